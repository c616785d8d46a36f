/*
 * Saripaar adapter that checks every rating row in a Lang_add_view has its first star showing the
 * filled glyph, returning "hello" if so and an empty string otherwise, including when there are no
 * rows.
 */
package com.elraro.merojobapp.utils;

import android.text.TextUtils;
import android.view.View;

import com.elraro.merojobapp.R;
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;
import com.mobsandgeeks.saripaar.exception.ConversionException;

public class AdapterMyLangView implements ViewDataAdapter<Lang_add_view, String> {
 private String favIcon;

    @Override
    public String getData(Lang_add_view myCustomView) throws ConversionException {
        String testResult = "";
        // Read from the view's resources on each call; it is the same string
        // Lang_add_view.selectStar writes into star 1 for any picked rating.
        favIcon = myCustomView.getContext().getResources().getString(R.string.fa_icon_fav);

        int childcount=myCustomView.getChildCount();

        if (childcount<1){
            testResult = "";
        }
        else{
            testResult = "hello";
        }

        for(int i=0;i<childcount;i++){

            View view=myCustomView.getChildAt(i);

            IconView iconView = view.findViewById(R.id.iv_star_1_s);
            String val= iconView.getText().toString();
            if(TextUtils.isEmpty(val.trim()))
            {

               testResult="";
            }
            else{
                // The comparison ignores case; any star-1 text other than the filled glyph, such
                // as the empty one, fails the row.
                if(!val.equalsIgnoreCase(favIcon)){
                    testResult="";
                }

            }




        }





        return testResult;
    }
}

/*
 * Saripaar adapter that checks every address row in a MycustomView is non-blank, flagging each
 * blank field with an error.
 */
package com.elraro.merojobapp.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.elraro.merojobapp.R;
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

public class AdapterMyCustomViewLocation implements ViewDataAdapter<MycustomView, String> {

    @Override
    public String getData(MycustomView myCustomView) {
        // The non-empty "hello" survives only when there is at least one row and none is blank; no
        // rows or any blank row give an empty string.
        String testResult = "hello";

        int childcount=myCustomView.getChildCount();

        if (childcount<1){
            testResult = "";
        }


        for(int i=0;i<childcount;i++){

            View view=myCustomView.getChildAt(i);
            EditText editText=view.findViewById(R.id.edi_loc);

            if(TextUtils.isEmpty(editText.getText().toString().trim()))
            {

                editText.setError("Address can't be empty ");
                testResult="";
            }




        }





        return testResult;

    }
}

/*
 * Saripaar adapter that validates every phone-number row inside a MycustomView, marking bad fields
 * with an error and returning "done" only when all rows pass, or an empty string otherwise.
 */
package com.elraro.merojobapp.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.elraro.merojobapp.R;
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

public class AdapterMyCustomView implements ViewDataAdapter<MycustomView, String> {

    @Override
    public String getData(MycustomView myCustomView) {
        String testResult = "";

        int childcount=myCustomView.getChildCount();


        for(int i=0;i<childcount;i++){

            View view=myCustomView.getChildAt(i);
            EditText editText=view.findViewById(R.id.edi_loc);
            // Trimmed text is checked in order: empty, length outside 7 to 10, then numbers
            // starting 98 or 97 must be exactly 10, so "9812345" fails only the last rule.
            String editTextString=editText.getText().toString().trim();
            if(TextUtils.isEmpty(editTextString.trim()))
            {
                editText.setError("This field is required.");
                testResult = "";
            }
              else  if(editTextString.length() < 7 || editTextString.length() > 10){
                 editText.setError("Phone number must have 7-10 characters..");
                 testResult = "";
            }
            else  if((  editTextString.startsWith("98")  || editTextString.startsWith("97")) && editTextString.length() != 10){
                editText.setError("Phone number must have 10 characters..");
                testResult = "";
            }
            else {


                // Once a row fails, testResult stays empty for the rest, so rows valid, invalid,
                // valid give "". With no rows the result is also empty.
                if (i == 0 || !TextUtils.isEmpty(testResult)) {
                    testResult = "done";
                }
            }


        }





        return testResult;

    }
}

/*
 * Shows a given ProgressDialog after setting its message to a standard waiting text.
 */
package com.elraro.merojobapp.utils;

import android.app.ProgressDialog;

public class AppUtils {

    public  void showProgressDialog(ProgressDialog dialog) throws Exception{

        dialog.setMessage("Please wait..");
        dialog.show();   /*show progress*/
    }


}

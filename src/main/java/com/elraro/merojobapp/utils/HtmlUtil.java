/*
 * Converts an HTML string to trimmed plain text, using legacy mode on Android 7.0 and above so the
 * output matches the one-argument form used on older versions.
 */
package com.elraro.merojobapp.utils;

import android.os.Build;
import android.text.Html;

public class HtmlUtil {

    public static String getStringFromHtml(String htmlStr){
        String finalText ="";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            finalText=  Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY).toString().trim();
        }else {
            finalText=  Html.fromHtml(htmlStr).toString().trim();
        }
        return  finalText;
    }




}

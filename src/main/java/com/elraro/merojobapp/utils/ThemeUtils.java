/*
 * Sets an activity's theme from the app's employer flag: the employer style when it is set, the
 * job seeker style otherwise.
 */
package com.elraro.merojobapp.utils;

import android.app.Activity;

import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;

public class ThemeUtils {

    public static void onActivityCreateSetTheme(Activity activity){
        if (ElraRoApp.getInstance().isEmployer()) {
            activity.setTheme(R.style.AppThemeEmployer);
        } else {
            activity.setTheme(R.style.AppThemeJobSeeker);
        }
    }
}

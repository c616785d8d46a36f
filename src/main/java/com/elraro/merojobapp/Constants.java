/*
 * Holds app-wide static values: mutable reload and error flags, request and fragment codes,
 * storage key names, option arrays for pickers, posted-date and sort labels, and one shared Gson
 * instance. The mutable flags and profileReadOnly are plain statics, so every class in the process
 * shares one copy and nothing here synchronizes or persists them. ElraRoApp uses the key names
 * with Hawk, and SplashScreenActivity uses REQ_STORAGE as its permission request code. Several
 * arrays put a prompt label at index 0, and YEAR and durationData build their arrays fresh on each
 * call.
 */
package com.elraro.merojobapp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.elraro.merojobapp.adapter.RealmIntegerListTypeAdapter;
import com.elraro.merojobapp.adapter.RealmStringListTypeAdapter;
import com.elraro.merojobapp.model.RealmInteger;
import com.elraro.merojobapp.model.RealmString;

import io.realm.RealmList;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class Constants {

    /**
     * Public and mutable, so any class can set or clear these flags; their values last only as
     * long as the process.
     */
    public static boolean RELOAD_JOB_LIST = false;
    /**
     * Starts true; because the type is boxed, a null passed to setProfileReadOnly is stored and
     * returned as is.
     */
    private static Boolean profileReadOnly = true;
    public static boolean RELOAD_JOB_LIST_LOCAL = false;
    public static boolean RELOAD_SAVEDJOB = false;
    public static boolean SHOW_ERROR = true;

    public static final int LOGGED_IN = 55;
    public static final int LOGGED_OUT = 44;
    public static final int PASSWORD_CHANGED = 444;

    public static final String BASE_URL = "https://jobsite.example";

    public static final String WEB_CONTACT = "https://jobsite.example/contact/";
    public static final String WEB_FAQ = "https://jobsite.example/faq/";
    public static final String WEB_PRIVACY = "https://jobsite.example/privacy-policy/";
    public static final String WEB_TERMS = "https://jobsite.example/terms-and-conditions/";

    public static final String SLUG = "Slug";
    public static final String JOB_CODE = "JobCode";

    /**
     * Index 0 holds a prompt label rather than a value, so real choices start at index 1.
     */
    public static final String[] Status = new String[]{"Select status ", "Married", "Unmarried"};
    public static final String[] Gender = new String[]{"Select gender", "Male", "Female", "Other"};
    /**
     * Because of the leading prompt, each month's index equals its calendar number: January is 1
     * and December is 12.
     */
    public static final String[] MONTH_EDU = new String[]{"Month", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    public static final String[] durationtype = new String[]{"Select Type", "Day", "Week", "Month", "Year"};
    /**
     * Unlike the arrays above, these have no prompt entry, so index 0 is already a real option,
     * for example "Percentage" or "Monthly".
     */
    public static final String[] MARK_TYPE = new String[]{"Percentage", "CGPA"};
    public static final String[] SALARY_TYPE = new String[]{"Monthly", "Hourly", "Daily", "Weekly", "Yearly"};
    public static final String[] CURRENCY_TYPE = new String[]{"NRs", "$", "IRs"};
    public static final String[] SALARY_RANGE = new String[]{"Above", "Equals", "Below"};
    public static final String[] OWNERSHIP_TYPE = new String[]{"Select ownership", "Government", "Private", "Public", "Non-profit"};
    public static final String[] ORG_SIZE = new String[]{"Select size", "1 - 10 employees", "10 - 50 employees", "50 - 100 employees", "100 - 200 employees", "200 - 500 employees", "500 - 1000 employees", "1000+ employees", "Confidential"};
    public static int MAX_SIZE = 733184;

    /**
     * Key names for values that ElraRoApp stores with Hawk; changing one leaves data saved under
     * the old key unreachable.
     */
    public static final String TOKEN = "token";
    public static final String USER_ID = "user_id";
    public static final String USER_ROLE = "user_role";
    public static final String F_TOKEN = "F_TOKEN";
    public static final String PROFILE_ID = "profile_id";
    public static final String LAST_SYNCED_DATE_TIME = "last_synced_date_time";

    public static final int REQ_CODE_LOGIN = 33;
    public static final int REQ_CODE_SETTING = 333;

    /**
     * The FRAGMENT_ and TYPE_ codes from 99 to 118 are all distinct, with REQ_STORAGE placed among
     * them; any new code must avoid these values.
     */
    public static final int FRAGMENT_JOB_PREFERENCES = 99;
    public static final int FRAGMENT_BASIC_INFO = 100;
    public static final int FRAGMENT_CONTACT = 101;
    public static final int FRAGMENT_EDUCATION = 102;
    public static final int FRAGMENT_TRAINING = 103;
    public static final int FRAGMENT_WORK_EXPERIENCE = 104;
    public static final int FRAGMENT_LANGUAGE = 105;
    public static final int FRAGMENT_SOCIAL_ACCOUNT = 106;
    public static final int FRAGMENT_REFERENCE = 107;
    public static final int FRAGMENT_OTHER_INFO = 108;
    public static final int FRAGMENT_SERVICE = 109;
    public static final int TYPE_CATEGORIES = 110;
    public static final int TYPE_INDUSTRIES = 111;
    public static final int TYPE_LEVEL = 112;
    public static final int TYPE_EDUCATION = 113;
    public static final int TYPE_TYPE = 114;
    public static final int TYPE_LOCATION = 115;
    /**
     * Matched in SplashScreenActivity.onRequestPermissionsResult to identify the storage and
     * network permission request.
     */
    public static final int REQ_STORAGE = 117;
    public static final int FRAGMENT_DOCUMENT = 116;
    public static final int FRAGMENT_PERSON = 118;

    //JOB SORT BY
    public static final String TODAY = "Today";
    public static final String YESTERDAY = "Yesterday";
    public static final String LAST7DAYS = "Last 7 Days";
    public static final String LAST30DAYS = "Last 30 Days";
    public static final String LAST_MONTH = "Last Month";
    public static final String THIS_MONTH = "This Month";
    public static final String ALL_TIME = "All Time";
    public static final String NEWEST = "Newest";
    public static final String OLDEST = "Oldest";
    public static final String JOB_NAME = "JobName";

    /**
     * Arrays.asList gives fixed-size lists, so add or remove on these throws
     * UnsupportedOperationException, while set still replaces an element in place.
     */
    public static final List<String> sortByList = Arrays.asList(OLDEST, NEWEST);
    public static final List<String> postedDateList = Arrays.asList(
            ALL_TIME, TODAY, YESTERDAY, LAST7DAYS, LAST30DAYS, THIS_MONTH, LAST_MONTH
    );
    /**
     * The adapters apply only to the exact generic types RealmList<RealmString> and
     * RealmList<RealmInteger>; every other type gets Gson's default handling.
     */
    public static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
            }.getType(), RealmStringListTypeAdapter.INSTANCE)
            .registerTypeAdapter(new TypeToken<RealmList<RealmInteger>>() {
            }.getType(), RealmIntegerListTypeAdapter.INSTANCE)
            .create();

    public static String Start = "start";

    /**
     * Returns 101 entries: "Year" at index 0, then the device's current year counting down. If the
     * current year is Y, index 1 is Y and index 100 is Y minus 99.
     */
    public static final String[] YEAR() {
        String[] toreturn = new String[100 + 1];
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int itr_count = 0; itr_count < 100; itr_count++) {
            toreturn[itr_count + 1] = year + "";
            year--;
        }
        toreturn[0] = "Year";
        return toreturn;
    }

    /**
     * Returns 101 entries with no prompt, where index i holds i plus 1, so the values run from "1"
     * to "101".
     */
    public static final String[] durationData() {
        String[] toreturn = new String[100 + 1];
        int dura = 1;
        for (int itr_count = 0; itr_count < 100 + 1; itr_count++) {
            toreturn[itr_count] = dura + "";
            dura = dura + 1;
        }
        return toreturn;
    }

    public static void setProfileReadOnly(Boolean profileReadOnly) {
        Constants.profileReadOnly = profileReadOnly;
    }

    public static Boolean isProfileReadOnly() {
        return profileReadOnly;
    }
}

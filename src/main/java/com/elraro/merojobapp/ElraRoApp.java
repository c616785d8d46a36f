/*
 * Application subclass that, on start, sets up crash reporting, Hawk key-value storage, Realm's
 * default configuration and Firebase Analytics. It also wraps Hawk for session data: the auth
 * token, user id, profile id, role and the last sync timestamp. Hawk.init must run in onCreate
 * before any of these helpers are called. Login state depends only on whether the token key exists
 * in Hawk.
 */
package com.elraro.merojobapp;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elraro.merojobapp.utils.ConnectivityReceiver;
import com.orhanobut.hawk.Hawk;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElraRoApp extends MultiDexApplication {
    private FirebaseAnalytics mFirebaseAnalytics;
    public static ElraRoApp mInstance;

    /**
     * Creates the instance on the first call and returns the same object afterwards; the session
     * helpers call only static Hawk methods, so they work on it once onCreate has initialized
     * Hawk.
     */
    public static ElraRoApp getInstance() {
        if (mInstance == null) {
            mInstance = new ElraRoApp();
        }
        return mInstance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        Hawk.init(this).build();
        Realm.init(this);
        // With schema version 3 and deleteRealmIfMigrationNeeded, a schema change wipes the local
        // database instead of migrating it, so cached data such as ConstantData must be fetched
        // again.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(3)
                .build();
        Realm.setDefaultConfiguration(config);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }


    /**
     * Keeps a single static listener on ConnectivityReceiver, so each call replaces the one set
     * before.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    @Override
    public void onTerminate() {
        Realm realm = Realm.getDefaultInstance();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onTerminate();
    }

    // CHECK FOR TOKEN
    public void saveToken(String token) {
        Hawk.put(Constants.TOKEN, token);
    }

    /**
     * Prefixes the stored token, so "abc" becomes "Token abc"; returns an empty string when no
     * token is saved.
     */
    public String getToken() {
        String token = Hawk.get(Constants.TOKEN);
        return token != null ? "Token ".concat(token) : "";
    }

    public Boolean hasToken() {
        return Hawk.contains(Constants.TOKEN);
    }

    public void saveId(int id) {
        Hawk.put(Constants.USER_ID, id);
    }

    public void saveProfileId(int profile_id) {
        if (Hawk.contains(Constants.PROFILE_ID)) {
            Hawk.delete(Constants.PROFILE_ID);
        }
        Hawk.put(Constants.PROFILE_ID, profile_id);
    }

    /**
     * Returns 0 when no profile id has been saved.
     */
    public int getProfileId() {
        if (Hawk.contains(Constants.PROFILE_ID)) {
            return Hawk.get(Constants.PROFILE_ID);
        }
        return 0;
    }

    public void saveUserRole(String role) {
        Hawk.put(Constants.USER_ROLE, role);
    }

    public String getUserRole() {
        if (Hawk.contains(Constants.USER_ROLE)) {
            return Hawk.get(Constants.USER_ROLE);
        }
        return "";
    }

    public boolean isLoggedIn() {
        return Hawk.contains(Constants.TOKEN);
    }

    /**
     * The comparison ignores case; with no stored role, getUserRole returns "" and this is false.
     */
    public boolean isEmployer() {
        return getUserRole().equalsIgnoreCase("employer");
    }

    public void setLastSyncedDateTime() {
        // SimpleDateFormat treats S as milliseconds, so SSSSSS zero-pads them to six digits (123
        // ms becomes "000123"), and Z writes the offset, for example +0545.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.getDefault());
        String dateString = formatter.format(System.currentTimeMillis());
        Hawk.put(Constants.LAST_SYNCED_DATE_TIME, dateString);
    }

    /**
     * Returns "" when nothing has been synced; SplashScreenActivity.CheckData deletes this key
     * when no constants are cached.
     */
    public String getLastSyncedDateTime() {
        if (Hawk.contains(Constants.LAST_SYNCED_DATE_TIME)) {
            return Hawk.get(Constants.LAST_SYNCED_DATE_TIME);
        }
        return "";
    }
}

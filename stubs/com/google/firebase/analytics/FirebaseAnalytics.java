/*
 * Stand-in for Firebase Analytics (one of Google's services, not reachable here; see README).
 * Records nothing and sends nothing.
 *
 * One duty beyond the real class: the app gives its Application to getInstance in
 * ElraRoApp.onCreate, at process start. The real Facebook SDK captures the application context at
 * process start on its own (through a content provider of its own); its stand-in has none, so this
 * call hands the context over to com.facebook.FacebookSdk, whose getApplicationContext() the
 * app's adapters use.
 */
package com.google.firebase.analytics;

import android.content.Context;

import com.facebook.FacebookSdk;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        FacebookSdk.sdkInitialize(context);
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}

/*
 * Stand-in for the Facebook SDK's entry class (Facebook Login is a sign-in service, not rebuilt
 * here; see README). It only keeps the application context, which the app's adapters read.
 *
 * Where the context comes from: the real SDK captures it at process start through its own content
 * provider. This stand-in has no provider (and takes nothing from Android internals); instead the
 * Firebase Analytics stand-in passes on the Application that ElraRoApp.onCreate hands to
 * FirebaseAnalytics.getInstance(this), so the context is set before any screen is shown.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    /**
     * Keeps the application context of the given context. A different Application than the one
     * kept stands for a new process, so the signed-in token (which the real SDK keeps in the old
     * app's storage) is forgotten.
     */
    public static synchronized void sdkInitialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (applicationContext != null && applicationContext != app) {
            AccessToken.setCurrentAccessToken(null);
        }
        applicationContext = app;
    }

    public static Context getApplicationContext() {
        Context context = applicationContext;
        if (context == null) {
            throw new IllegalStateException("FacebookSdk stand-in: no application context yet "
                    + "(it is handed over by FirebaseAnalytics.getInstance(Context) in the Application's onCreate)");
        }
        return context;
    }
}

/*
 * Stand-in for the Facebook SDK's entry class (Facebook Login is a sign-in service, not rebuilt
 * here; see README). It only gives the application context, which the app's adapters read.
 *
 * The real SDK captures the context at process start through a content provider of its own; this
 * stand-in asks the platform for the running Application instead.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("FacebookSdk stand-in: no running Application", e);
        }
    }
}

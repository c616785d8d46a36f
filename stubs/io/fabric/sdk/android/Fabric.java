/*
 * Stand-in for Fabric (a crash reporting service that is shut down and not served; see README).
 * Fabric.with accepts the app's kits and does nothing: no crash reports are collected or sent.
 */
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private Fabric() {
    }

    /** Called once from the Application; starts nothing. */
    public static void with(Context context, Kit... kits) {
    }
}

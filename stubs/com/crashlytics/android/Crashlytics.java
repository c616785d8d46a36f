/*
 * Stand-in for the Crashlytics kit (a crash reporting service that is shut down and not served;
 * see README). A plain Kit that does nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public Crashlytics() {
    }
}

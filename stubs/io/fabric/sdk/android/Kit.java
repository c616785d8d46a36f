/*
 * Stand-in for Fabric's Kit type (Fabric/Crashlytics is a crash reporting service that is shut
 * down and not served; see README). Only the type the app hands to Fabric.with; it does nothing.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}

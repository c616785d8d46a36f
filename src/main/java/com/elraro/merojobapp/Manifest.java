/*
 * Declares the permission name string INTERACT_ACROSS_USERS_FULL as a constant.
 */
package com.elraro.merojobapp;

public final class Manifest {
    public final static class permission {

        public static final java.lang.String INTERACT_ACROSS_USERS_FULL =
                "android.permission.INTERACT_ACROSS_USERS_FULL";
    }
}

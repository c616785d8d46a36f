/*
 * Stand-in for the Facebook SDK's CallbackManager (Facebook Login is a sign-in service, not
 * rebuilt here; see README). The real SDK delivers the login result through the login screen's
 * activity result, which the app forwards here. The stand-in opens no login screen, so it has no
 * activity result of its own: LoginManager posts the answer straight to the registered callback,
 * and onActivityResult handles nothing (returns false).
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new Impl();
        }

        private static final class Impl implements CallbackManager {
            @Override
            public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                return false;
            }
        }
    }
}

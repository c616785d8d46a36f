/*
 * Stand-in for the Facebook SDK's LoginManager (Facebook Login is a sign-in service, not rebuilt
 * here; see README). No login screen is shown and no account is asked for: a login answers
 * onCancel, unless a current access token has been set (only a caller's, e.g. a test's, own
 * AccessToken.setCurrentAccessToken does that); then onSuccess with a LoginResult holding it.
 * The answer goes to the callback registered last, posted to the main looper (the real SDK
 * answers later too, on the main thread, once its login screen returns), and only while the
 * fragment that asked is still added.
 */
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Signs out: clears the current access token. */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** The permissions are not checked. */
    public void logInWithReadPermissions(final Fragment fragment, Collection<String> permissions) {
        final FacebookCallback<LoginResult> target = callback;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fragment != null && !fragment.isAdded()) {
                    return;
                }
                AccessToken token = AccessToken.getCurrentAccessToken();
                if (token == null) {
                    target.onCancel();
                } else {
                    target.onSuccess(new LoginResult(token));
                }
            }
        });
    }
}

/*
 * Stand-in for the Facebook SDK's result callback (Facebook Login is a sign-in service, not
 * rebuilt here; see README).
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}

/*
 * Stand-in for the Facebook SDK's login result (Facebook Login is a sign-in service, not rebuilt
 * here; see README). Holds the signed-in token.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}

/*
 * Stand-in for the Facebook SDK's access token (Facebook Login is a sign-in service, not rebuilt
 * here; see README). No token is ever issued by the stand-in: the only way to be signed in is a
 * caller's (a test's) own call to setCurrentAccessToken with a token it built.
 */
package com.facebook;

public final class AccessToken {
    private static volatile AccessToken current;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /** Signs in with the given token, or signs out with null. */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    String userId() {
        return userId;
    }
}

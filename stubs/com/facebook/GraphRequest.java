/*
 * Stand-in for the Facebook SDK's Graph API request (Facebook's Graph API is a remote service,
 * not rebuilt here; see README). Only the "/me" request: for the currently signed-in token it
 * answers {"id": <the token's user id>}; for any other token the response has no JSON. The
 * answer is posted to the main looper, where the real SDK delivers it too.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /** Kept; the stand-in answers only the id, whatever "fields" asks for. */
    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject json = answer();
                if (callback != null) {
                    callback.onCompleted(json, new GraphResponse(json));
                }
            }
        });
    }

    private JSONObject answer() {
        AccessToken current = AccessToken.getCurrentAccessToken();
        if (accessToken == null || current == null || accessToken.getToken() == null
                || !accessToken.getToken().equals(current.getToken())) {
            return null;
        }
        try {
            return new JSONObject().put("id", current.userId());
        } catch (JSONException e) {
            return null;
        }
    }
}

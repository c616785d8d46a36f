/*
 * Stand-in for the Facebook SDK's Graph API response (Facebook's Graph API is a remote service,
 * not rebuilt here; see README).
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /** The answer's JSON, or null when the request was not answered (token not signed in). */
    public JSONObject getJSONObject() {
        return jsonObject;
    }
}

/*
 * Stand-in for Firebase Cloud Messaging's message type (one of Google's services, not reachable
 * here; see README). Built from a Bundle, as the real class can be: the Bundle's String extras
 * become the data payload.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new LinkedHashMap<>();

    /** Each String extra of the bundle becomes one data entry; other extras are left out. */
    public RemoteMessage(Bundle bundle) {
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    data.put(key, (String) value);
                }
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}

/*
 * Stand-in for Firebase Instance ID (one of Google's services, not reachable here; see README).
 * getToken() gives a stand-in device token: a random id made once per process, not registered
 * anywhere.
 */
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}

/*
 * Stand-in for Firebase Cloud Messaging's service base class (one of Google's services, not
 * reachable here; see README). Nothing delivers messages to it on its own; a caller (a test)
 * creates the service and calls onMessageReceived with a RemoteMessage it built.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called with each incoming message; does nothing unless overridden. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called with a new registration token; does nothing unless overridden. */
    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}

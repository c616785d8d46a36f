/*
 * Turns incoming Firebase data messages into system notifications and stores refreshed
 * registration tokens in Hawk. check reads title and body from the JSON string under the
 * notification key, targets JobDetailActivity for action JOB_DETAIL or MainActivity otherwise, and
 * hands the Intent to CreateNotification. Any failure on that path is caught and logged, so a
 * malformed message shows nothing.
 */
package com.elraro.merojobapp.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.JobDetailActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.orhanobut.hawk.Hawk;

import java.util.Map;

import org.json.JSONObject;

public class CustomFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data map is read; the message's own notification section is ignored.
        check(remoteMessage.getData());

    }
    private void check(Map<String,String> param){
        try {

            //extract the fields from the map param
            String data = param.get("notification");
            String id = param.get("action_id");
            String action = param.get("click_action");

            // A missing click_action is raised as an exception so it lands in the catch below and
            // no notification is shown.
            if(action == null)
            {
                throw new Exception("Error in notification");
            }
            else if(action.equals("JOB_DETAIL"))
            {
                JSONObject off = new JSONObject(data);
                String title = off.getString("title");
                String body = off.getString("body");

                Intent intent = new Intent(this, JobDetailActivity.class);
                // A null or non-numeric action_id makes parseInt throw into the catch; "42" gives
                // jobId 42.
                intent.putExtra("jobId", Integer.parseInt(id));
                intent.putExtra("title", title);
                intent.putExtra("body", body);
                CreateNotification(intent, title, body);
            }
            else
            {
                JSONObject off = new JSONObject(data);
                String title = off.getString("title");
                String body = off.getString("body");
                Intent intent = new Intent(this, MainActivity.class);
                CreateNotification(intent, title, body);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onNewToken(String s) {
        // A new token overwrites the one stored under F_TOKEN.
        Hawk.put("F_TOKEN",s);
    }

    public void CreateNotification(Intent intent, String title, String body) {
        // With request code 0 and FLAG_UPDATE_CURRENT all notifications share one PendingIntent,
        // whose extras become the latest message's.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        /*Setup notification channel for Android O and above*/

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            // An existing channel id is not reset by this call, so repeating it on each message
            // only keeps the channel registered.
            NotificationChannel channel=new NotificationChannel(getString(R.string.default_notification_channel_id),"Notification",NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        
        NotificationCompat.Builder builder=new NotificationCompat.Builder(this,getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_notification_android)
                .setContentTitle(title)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The fixed id 1 makes each notification replace the previous one rather than stack.
        notificationManager.notify(1,builder.build());
    }

}

/*
 * Feeds data messages straight into the push service and reads the notification it posts through
 * Robolectric's notification manager shadow. Each message carries a JSON title and body plus a
 * click action and an action id. Firing the notification's content intent starts an activity that
 * the tests read: the job screen with the id for JOB_DETAIL, the main screen for NEW_APPLICANT,
 * and for a later message its own job id.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elraro.merojobapp.activity.JobDetailActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.services.CustomFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages (services/CustomFirebaseMessagingService). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private CustomFirebaseMessagingService service;

    @Before
    public void setUp() {
        Run.setUp();
        // Creates the service and runs its onCreate, as the system does before delivering
        // messages.
        service = Robolectric.setupService(CustomFirebaseMessagingService.class);
    }

    @After
    public void tearDown() {
        Run.tearDown();
    }

    /** The message arrives; returns the notification it shows. */
    private Notification receive(String clickAction, String actionId) {
        // The data bundle becomes the message's data map; the notification text travels as a JSON
        // string under "notification".
        Bundle data = new Bundle();
        data.putString("notification", "{\"title\":\"New job\",\"body\":\"Senior Android Developer at Acme\"}");
        data.putString("action_id", actionId);
        data.putString("click_action", clickAction);
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts under id 1, so every message replaces the last and this returns the
        // newest one.
        return shadowOf(manager).getNotification(1);
    }

    @Test
    public void pushMessageIsShownAsANotificationThatOpensTheJobOrTheMainScreen() throws PendingIntent.CanceledException {
        Notification shown = receive("JOB_DETAIL", "304");
        assertEquals("New job", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Senior Android Developer at Acme", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Robolectric's PendingIntent starts the wrapped activity on send, so it shows up as the
        // next started activity.
        shown.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(304, opened.getIntExtra("jobId", 0));

        // Same action id with a different click action must lead to the main screen instead of the
        // job.
        receive("NEW_APPLICANT", "304").contentIntent.send();
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void laterJobMessageOpensItsOwnJob() throws PendingIntent.CanceledException {
        receive("JOB_DETAIL", "304");
        // Both messages share notification id 1; the content intent of the later one must carry
        // 305, not the 304 posted first.
        receive("JOB_DETAIL", "305").contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(305, opened.getIntExtra("jobId", 0));
    }
}

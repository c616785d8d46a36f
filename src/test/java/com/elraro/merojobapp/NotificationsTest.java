/*
 * Checks the Notifications tab against the test back end and the adapter that draws its rows. The
 * first test signs in, opens the tab, waits for the answer to fill the list, checks the Realm
 * copy, then taps the first row and reads the job-screen intent it started. The second test binds
 * one row holder to two items in turn.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elraro.merojobapp.activity.JobDetailActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.adapter.NotificationAdapter;
import com.elraro.merojobapp.model.notification.JobData;
import com.elraro.merojobapp.model.notification.NotificationModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import io.realm.Realm;

/** The Notifications tab of the main screen (E1). */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Before
    public void setUp() {
        // Must run before any screen is built: it starts the shared back end and clears clicks and
        // EventBus subscribers left by earlier tests.
        Run.setUp();
    }

    @After
    public void tearDown() {
        // Handles REST answers still in flight here, so they cannot write into the next test's
        // session or store.
        Run.tearDown();
    }

    @Test
    public void listsTheUsersNotificationsAndARowOpensTheJob() {
        // Logs in by a direct back-end call and saves role, token and ids, so the main screen
        // opens as this seeded account.
        Run.signIn("seeker@jobs.example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_notifications).performClick();
        // Runs the work the click posted, so the pager has switched before its position is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, main.homePager.getCurrentItem());
        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>; position
        // 3 is the page just selected.
        View tab = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_pager + ":3").getView();
        RecyclerView list = tab.findViewById(R.id.home_job_recycler);
        // Rows appear only once the back end's answer is handled on the main looper, so this loops
        // it (up to 15 s) until the three seeded rows show.
        Run.until(() -> list.getChildCount() == 3);
        assertEquals(3, Realm.getDefaultInstance().where(NotificationModel.class).findFirst().getNotifications().size()); // kept for offline use

        View newest = list.getChildAt(0);
        assertEquals("Backend Developer (Java)", ((TextView) newest.findViewById(R.id.viewer_tv_name)).getText().toString());
        assertEquals("Acme Technologies Pvt. Ltd.", ((TextView) newest.findViewById(R.id.viewer_tv_status)).getText().toString());
        newest.performClick();
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), job.getComponent().getClassName());
        // Default 0 makes a missing extra fail the check instead of passing silently.
        assertEquals(305, job.getIntExtra("jobId", 0));
    }

    @Test
    public void recycledRowOfANotificationWithoutCompanyOrTitleKeepsNoOldText() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Gson gson = new Gson();
        // Gson leaves absent fields null, so the second item carries only job_id 2.
        NotificationAdapter adapter = new NotificationAdapter(Arrays.asList(
                gson.fromJson("{\"client_name\": \"Acme\", \"job_title\": \"Tester\", \"job_id\": 1}", JobData.class),
                gson.fromJson("{\"job_id\": 2}", JobData.class)), main);
        NotificationAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(main), 0);
        adapter.onBindViewHolder(row, 0);
        // Rebinding the same holder mimics RecyclerView recycling; the fields must be overwritten
        // with empty text, not keep "Acme" and "Tester".
        adapter.onBindViewHolder(row, 1);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.viewer_tv_status)).getText().toString());
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.viewer_tv_name)).getText().toString());
    }
}

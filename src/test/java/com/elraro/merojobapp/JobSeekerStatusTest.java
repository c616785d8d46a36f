/*
 * Drives a signed-in job seeker's status screen through its four tabs and checks the rows the back
 * end fills in. setUp signs in, launches the main screen, opens the More tab and taps its status
 * entry, then keeps the status controller in the shared field. Each test calls tab() with a
 * position and the title it expects there. tab() switches to that page, finds its fragment and
 * waits until the list has loaded. names() and text() then read the attached row views.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elraro.merojobapp.activity.JobDetailActivity;
import com.elraro.merojobapp.activity.JobSeekerStatusActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A job seeker's "My Status" screen, opened from the More tab, with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class JobSeekerStatusTest {
    /**
     * Pattern each time label must match in full: a capitalised three-letter month, a two-digit
     * day, a comma, a four-digit year, " @ ", two-digit hours and minutes, and AM or PM.
     * String.matches needs the whole text to fit, so extra words around the time fail.
     */
    private static final String SHOWN_TIME = "[A-Z][a-z]{2} \\d\\d, \\d{4} @ \\d\\d:\\d\\d [AP]M";

    /**
     * Set once per test in setUp; tab() and every test read the screen through it.
     */
    private ActivityController<JobSeekerStatusActivity> status;

    @Before
    public void setUp() {
        Run.setUp();
        Run.signIn("seeker@jobs.example.com");
        ActivityController<MainActivity> main = Run.launch();
        main.get().findViewById(R.id.menu_more).performClick();
        // Runs the work the More tap posted so the More page, with its status entry, exists before
        // that entry is found and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.get().findViewById(R.id.ll_job_seeker_status).performClick();
        // Run.cover takes the main controller and the class of the screen the tap opened.
        status = Run.cover(main, JobSeekerStatusActivity.class);
    }

    @After
    public void tearDown() {
        Run.tearDown();
    }

    @Test
    public void profileVisitorsAreListedNewestFirst() {
        RecyclerView rows = tab(0, "Profile Visited");

        assertEquals(Arrays.asList("Acme Technologies Pvt. Ltd.", "Himal Bank Ltd."), names(rows, R.id.viewer_tv_name));
        assertTrue(text(rows.getChildAt(0), R.id.viewer_tv_status).matches(SHOWN_TIME));
    }

    @Test
    public void appliedJobsAreListedAndOpenTheJob() {
        RecyclerView rows = tab(1, "Applied Jobs");

        List<String> titles = names(rows, R.id.job_tv_title);
        assertTrue(titles.containsAll(Arrays.asList("Senior Android Developer", "Relationship Manager")));
        // Only membership is asserted for applied jobs, not order, so the row is found by its
        // title's index; names() and getChildAt use the same child order.
        View applied = rows.getChildAt(titles.indexOf("Senior Android Developer"));
        assertEquals("Acme Technologies Pvt. Ltd.", text(applied, R.id.job_tv_employer));
        applied.findViewById(R.id.ll_job_container).performClick();
        // getNextStartedActivity hands back, and removes, the intent the row tap started; if
        // nothing had started it would be null and the next line would throw.
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), job.getComponent().getClassName());
        // The default 0 is returned when the extra is missing, so an intent without a job id fails
        // here instead of passing silently.
        assertEquals(304, job.getIntExtra("jobId", 0));
    }

    @Test
    public void resumeDownloadsAreListed() {
        RecyclerView rows = tab(2, "Downloads");

        assertEquals(Arrays.asList("Acme Technologies Pvt. Ltd."), names(rows, R.id.viewer_tv_name));
        assertTrue(text(rows.getChildAt(0), R.id.viewer_tv_status).matches(SHOWN_TIME));
    }

    @Test
    public void followedEmployersAreListedNewestFirst() {
        RecyclerView rows = tab(3, "Following");

        assertEquals(Arrays.asList("Summit Hospital", "Himal Bank Ltd."), names(rows, R.id.viewer_tv_name));
        assertTrue(text(rows.getChildAt(0), R.id.viewer_tv_status).matches(SHOWN_TIME));
    }

    /** Taps the tab with this title; returns its list once the back end's answer is shown. */
    private RecyclerView tab(int position, String title) {
        TabLayout tabs = status.get().findViewById(R.id.status_tab);
        // The title is checked before the click, so tabs that were moved or renamed fail here
        // rather than yielding another page's rows.
        assertEquals(title, tabs.getTabAt(position).getText().toString());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position;
        // position 2, for instance, gives the Downloads page.
        View page = status.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_jobSeeker + ":" + position).getView();
        RecyclerView rows = page.findViewById(R.id.status_recycler);
        SwipeRefreshLayout refresh = page.findViewById(R.id.srl_status);
        // Both conditions must hold. A list drawn while the refresh spinner still runs does not
        // end the wait, and neither does a finished refresh with no rows.
        Run.until(() -> !refresh.isRefreshing() && rows.getChildCount() > 0);
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> names(RecyclerView rows, int id) {
        List<String> names = new ArrayList<>();
        // RecyclerView children are only the row views laid out now, so this lists what is on
        // screen, not every adapter item.
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(text(rows.getChildAt(i), id));
        }
        return names;
    }
}

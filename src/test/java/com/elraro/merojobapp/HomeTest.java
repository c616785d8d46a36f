/*
 * Exercises the main screen's Home tab against the back end through the Run helper. openMain
 * builds MainActivity and waits until refreshing has stopped and the top job is listed. row finds
 * a job's card by scrolling each adapter position into view. Tests prepare saves or applications
 * through the API, or seed Realm and the last-sync time in Hawk, before opening the screen. They
 * then check the heart text on cards, the detail screen, or the bottom navigation and pager.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elraro.merojobapp.activity.JobDetailActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.activity.SearchJobActivity;
import com.elraro.merojobapp.model.job.Job;
import com.elraro.merojobapp.model.job.JobServiceEntity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;

import io.realm.Realm;

/** The main screen's Home tab (job list, sync, hearts) and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        Run.setUp();
    }

    @After
    public void tearDown() {
        Run.tearDown();
    }

    /** Opens the main screen and waits until Home lists the top job from the back end. */
    private static MainActivity openMain() {
        // setup takes the activity through create, start and resume, so Home's first sync begins
        // here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SwipeRefreshLayout swipe = main.findViewById(R.id.home_swipe_refresh);
        RecyclerView list = main.findViewById(R.id.home_job_recycler);
        // The wait ends only when the refresh indicator is off and the top job's row can be found.
        Run.until(() -> !swipe.isRefreshing() && row(list, "Senior Android Developer") != null);
        return main;
    }

    /** The list row showing the job with this title (null when none does); EmployerJobsTest uses it too. */
    static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only bound rows have a view holder, so each position is scrolled to and the looper
            // idled before its holder is read. Without this, findViewHolderForAdapterPosition
            // could return null for rows off screen.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View card = list.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(((TextView) card.findViewById(R.id.job_tv_title)).getText().toString())) {
                return card;
            }
        }
        // Null comes back only after every item has been checked, which lets laterSync prove that
        // a job is absent.
        return null;
    }

    private static String heart(RecyclerView list, String title) {
        // The heart is a TextView showing ★ when saved and ☆ when not. A missing row throws
        // NullPointerException here.
        return ((TextView) row(list, title).findViewById(R.id.job_iv_fav)).getText().toString();
    }

    @Test
    public void firstSyncShowsTheJobsWithTheSeekersSavesAndApplications() {
        String token = Run.signIn(Run.register("jobseeker"));
        // Job 305 is saved and job 310 applied to before the app starts, so the first sync must
        // bring both back.
        Run.call("POST", "/api/v1/jobseekers/me/favorite-jobs/", token, "{\"job_id\":305}");
        Run.call("POST", "/api/v1/jobs/job-apply/", token, "{\"job_id\":310}");

        MainActivity main = openMain();
        RecyclerView list = main.findViewById(R.id.home_job_recycler);
        assertEquals("6 jobs are available", ((TextView) main.findViewById(R.id.tv_job_size)).getText().toString());
        assertEquals("Senior Android Developer", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.job_tv_title)).getText().toString());
        // The saved job 305 is the Backend Developer (Java) row, so its heart is filled; Staff
        // Nurse was not saved, so its heart stays empty.
        assertEquals("★", heart(list, "Backend Developer (Java)"));
        assertEquals("☆", heart(list, "Staff Nurse"));

        // This is the job applied to above, so its detail shows the applied marker and hides the
        // apply button.
        row(list, "Relationship Manager").performClick();
        JobDetailActivity detail = Run.next(JobDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_applied).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_apply_for_job).getVisibility());
    }

    @Test
    public void pullToRefreshFetchesASaveMadeElsewhere() {
        String token = Run.signIn(Run.register("jobseeker"));
        MainActivity main = openMain();
        RecyclerView list = main.findViewById(R.id.home_job_recycler);
        assertEquals("☆", heart(list, "Staff Nurse"));

        // The save is made through the API after the list has loaded, so only a refresh can show
        // it.
        Run.call("POST", "/api/v1/jobseekers/me/favorite-jobs/", token, "{\"job_id\":312}");
        SwipeRefreshLayout swipe = main.findViewById(R.id.home_swipe_refresh);
        pull(swipe);
        Run.until(() -> heart(list, "Staff Nurse").equals("★"));
    }

    @Test
    public void laterSyncDropsUnpublishedAndExpiredJobs() {
        // Realm is seeded before the app starts: one job the back end no longer publishes, and one
        // whose deadline has passed.
        cache(314, "Teller", "2099-01-01T00:00:00");
        cache(399, "Expired Post", "2020-01-01T00:00:00");
        // A last sync twelve hours ago makes this a later sync rather than the first one. In
        // SimpleDateFormat, SSSSSS pads the milliseconds to six digits.
        Hawk.put(Constants.LAST_SYNCED_DATE_TIME, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.US)
                .format(System.currentTimeMillis() - Duration.ofHours(12).toMillis()));

        MainActivity main = openMain();
        RecyclerView list = main.findViewById(R.id.home_job_recycler);
        assertNull(row(list, "Teller"));
        assertNull(row(list, "Expired Post"));
    }

    @Test
    public void heartSavesAndUnsavesAJob() {
        String token = Run.signIn(Run.register("jobseeker"));
        MainActivity main = openMain();
        RecyclerView list = main.findViewById(R.id.home_job_recycler);

        // Each tap saves or unsaves through the back end; the API check after each wait confirms
        // that the change reached it.
        row(list, "Staff Nurse").findViewById(R.id.job_iv_fav).performClick();
        Run.until(() -> heart(list, "Staff Nurse").equals("★"));
        assertTrue(Run.call("GET", "/api/v1/jobseekers/me/favorite-jobs", token, null).contains("\"job_id\":312"));

        row(list, "Staff Nurse").findViewById(R.id.job_iv_fav).performClick();
        Run.until(() -> heart(list, "Staff Nurse").equals("☆"));
        assertFalse(Run.call("GET", "/api/v1/jobseekers/me/favorite-jobs", token, null).contains("\"job_id\":312"));
    }

    @Test
    public void signedOutHeartAsksToLogIn() {
        MainActivity main = openMain();
        RecyclerView list = main.findViewById(R.id.home_job_recycler);
        row(list, "Staff Nurse").findViewById(R.id.job_iv_fav).performClick();
        // Signed out, the tap only shows a toast, and the heart stays empty.
        assertEquals("You must log in first to save a job.", ShadowToast.getTextOfLatestToast());
        assertEquals("☆", heart(list, "Staff Nurse"));
    }

    @Test
    public void tabsFollowTheBottomNavigationAndThePager() {
        Run.signIn("employer@jobs.example.com");
        MainActivity main = openMain();
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav_view);

        // Navigation and pager follow each other both ways: the more item selects page 2, setting
        // page 1 selects the profile item, and home returns to page 0.
        nav.findViewById(R.id.menu_more).performClick();
        assertEquals(2, main.homePager.getCurrentItem());
        main.homePager.setCurrentItem(1);
        assertEquals(R.id.menu_profile, nav.getSelectedItemId());
        nav.findViewById(R.id.menu_home).performClick();
        assertEquals(0, main.homePager.getCurrentItem());
        // With an employer signed in, the navigation's text uses the employer colour selector.
        assertEquals(main.getResources().getColorStateList(R.color.selector_employer, main.getTheme()),
                nav.getItemTextColor());

        main.findViewById(R.id.iv_search).performClick();
        // The search icon must start SearchJobActivity; Run.next fails the test otherwise.
        Run.next(SearchJobActivity.class);
    }

    private static void cache(int id, String title, String deadline) {
        // Only the fields the list needs are filled in, with date and deadline taking the same
        // value, and an empty JobServiceEntity.
        Job job = new Job();
        job.setId(id);
        job.setTitle(title);
        job.setDeadline(deadline);
        job.setDate(deadline);
        job.setPosted_at("2026-01-01T00:00:00.000000");
        job.setJob_service(new JobServiceEntity());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // copyToRealmOrUpdate replaces any stored job with the same id; Realm requires the
        // surrounding transaction for the write.
        realm.copyToRealmOrUpdate(job);
        realm.commitTransaction();
    }

    /** A finger pulling the list down and letting go. */
    private static void pull(SwipeRefreshLayout swipe) {
        // All events share the down time t, and their event times step by 10 ms.
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // The touch goes down at y 10, moves through 60 to 1000, and lifts there: a drag of 990
        // pixels.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 60, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, 1000, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, 1000, 0));
        // A second of idle time lets the release start the refresh and run the work it queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric draws nothing, so the spinner's animation never ends by itself: end it.
        try {
            // View.onAnimationEnd is protected, so it is reached through reflection.
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            for (int i = 0; i < swipe.getChildCount(); i++) {
                // Every child except the list, which leaves the refresh spinner, gets the call.
                if (!(swipe.getChildAt(i) instanceof RecyclerView)) {
                    end.invoke(swipe.getChildAt(i));
                }
            }
        } catch (ReflectiveOperationException e) {
            // A failed reflective call fails the test instead of silently leaving the spinner
            // running.
            throw new AssertionError(e);
        }
    }
}

/*
 * Signs in as an employer and walks the job management screens: the More tab opens Manage Jobs,
 * each of its tiles opens the jobs of one status, a job in that list opens its applicant counts,
 * and Home's job detail opens the applicants. The dashboard and applicants helpers start the app
 * afresh with Run.launch and move screen by screen with Run.cover, idling the main looper after
 * each tap so it takes effect before the next step. The expected counts rest on this employer's
 * jobs; the last test adds an applicant through direct calls to the back end.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elraro.merojobapp.activity.EmployerJobDetailActivity;
import com.elraro.merojobapp.activity.EmployerManageJobsActivity;
import com.elraro.merojobapp.activity.EmployerMyJobsActivity;
import com.elraro.merojobapp.activity.JobDetailActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.activity.ViewerActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The employer's job management: dashboard, jobs of one status, applicant counts, applicants. */
@RunWith(RobolectricTestRunner.class)
public class EmployerJobsTest {

    @Before
    public void setUp() {
        Run.setUp();
        // Every test runs as this employer, whose jobs the dashboard counts and whose own job
        // offers View Applicants.
        Run.signIn("employer@jobs.example.com");
    }

    @After
    public void tearDown() {
        Run.tearDown();
    }

    /**
     * Searches the whole activity; the overload below searches within one row or layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper runs what the click posted, such as starting the next screen, before
     * the test goes on.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Manage Jobs, opened from the More tab, once it shows the counts. */
    private ActivityController<EmployerManageJobsActivity> dashboard() {
        ActivityController<MainActivity> main = Run.launch();
        tap(main.get().findViewById(R.id.menu_more));
        tap(main.get().findViewById(R.id.ll_my_jobs));
        ActivityController<EmployerManageJobsActivity> dashboard = Run.cover(main, EmployerManageJobsActivity.class);
        // The counts read "0" until the answer is in, so a nonzero total marks the dashboard as
        // loaded.
        Run.until(() -> !text(dashboard.get(), R.id.alljobs_count).equals("0"));
        return dashboard;
    }

    @Test
    public void dashboardCountsJobsByStatusAndEachTileOpensItsList() {
        EmployerManageJobsActivity dashboard = dashboard().get();
        assertEquals("1", text(dashboard, R.id.drafted_count));
        assertEquals("1", text(dashboard, R.id.pendingjobs_count));
        assertEquals("1", text(dashboard, R.id.denied_count));
        assertEquals("2", text(dashboard, R.id.activejobs_count));
        assertEquals("1", text(dashboard, R.id.expired_count));
        // All Jobs is the sum of the five statuses above: 1 + 1 + 1 + 2 + 1 = 6.
        assertEquals("6", text(dashboard, R.id.alljobs_count));

        // The tiles are listed in JobCode order, not screen order (Drafted 0, All 1, Pending 2,
        // Active 3, Denied 4, Expired 5), so the loop index is the expected code.
        int[] tiles = {R.id.ll_drafted_jobs, R.id.ll_all_jobs, R.id.ll_pending_jobs, R.id.ll_active_jobs, R.id.ll_denied, R.id.ll_expired};
        String[] titles = {"Drafted Jobs", "All Jobs", "Pending Jobs", "Active Jobs", "Denied", "Expired"};
        for (int i = 0; i < tiles.length; i++) {
            tap(dashboard.findViewById(tiles[i]));
            // Each tap queues one started Intent and getNextStartedActivity takes it off, so every
            // pass of the loop reads its own tile's Intent.
            Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(titles[i], list.getStringExtra("JobName"));
            assertEquals(i, list.getIntExtra("JobCode", -1));
        }
    }

    @Test
    public void activeJobsListOpensAJobsApplicantCounts() {
        ActivityController<EmployerManageJobsActivity> dashboard = dashboard();
        tap(dashboard.get().findViewById(R.id.ll_active_jobs));
        ActivityController<EmployerMyJobsActivity> shown = Run.cover(dashboard, EmployerMyJobsActivity.class);
        EmployerMyJobsActivity list = shown.get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The active list holds two jobs, and the title and rows are checked only once the adapter
        // reports both.
        Run.until(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Active Jobs", list.getSupportActionBar().getTitle());
        assertNotNull(HomeTest.row(rows, "Backend Developer (Java)"));

        tap(HomeTest.row(rows, "Senior Android Developer"));
        EmployerJobDetailActivity counts = Run.cover(shown, EmployerJobDetailActivity.class).get();
        // The counts are read only after the title names this job.
        Run.until(() -> counts.getSupportActionBar().getTitle().toString().equals("Action for Senior Android Developer"));
        int[] screened = {R.id.tv_count_shortlisted, R.id.tv_count_interviewed, R.id.tv_count_selected,
                R.id.tv_count_flagged, R.id.tv_count_rejected, R.id.tv_count_screened};
        // Each screened state (shortlisted, interviewed, selected, flagged, rejected, screened)
        // holds exactly one applicant for this job.
        for (int id : screened) {
            assertEquals("1", text(counts, id));
        }
        // New applications (other tests may apply) are "Applied", which is what stays unscreened.
        assertEquals(text(counts, R.id.tv_count_applied), text(counts, R.id.tv_count_unscreened));
    }

    /** Starts the app, opens Senior Android Developer from Home once the sync ends and taps View Applicants. */
    private static RecyclerView applicants() {
        ActivityController<MainActivity> main = Run.launch();
        RecyclerView jobs = main.get().findViewById(R.id.home_job_recycler);
        SwipeRefreshLayout swipe = main.get().findViewById(R.id.home_swipe_refresh);
        // The tap waits until the refresh has ended and the job is listed, so it lands on a
        // settled list.
        Run.until(() -> !swipe.isRefreshing() && HomeTest.row(jobs, "Senior Android Developer") != null);
        tap(HomeTest.row(jobs, "Senior Android Developer"));
        ActivityController<JobDetailActivity> detail = Run.cover(main, JobDetailActivity.class);
        Button viewApplicants = detail.get().findViewById(R.id.btn_apply_for_job);
        // On the employer's own job the apply button is shown, relabelled View Applicants.
        assertEquals(View.VISIBLE, viewApplicants.getVisibility());
        assertEquals("View Applicants", viewApplicants.getText().toString());

        tap(viewApplicants);
        ViewerActivity applicants = Run.cover(detail, ViewerActivity.class).get();
        assertEquals("Applicants for Senior Android Developer", applicants.getSupportActionBar().getTitle());
        return applicants.findViewById(R.id.recycler_view);
    }

    @Test
    public void ownJobsDetailOffersItsApplicantsWithThoseOfLaterStarts() {
        RecyclerView rows = applicants();
        // Sita Sharma is expected at position 0 before anyone new applies.
        assertEquals("Sita Sharma", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.viewer_tv_name));
        int before = rows.getAdapter().getItemCount();

        // A new job seeker applies; the employer's next start brings the applicant.
        String seeker = JsonParser.parseString(Run.call("POST", "/api/v1/authentication/", null,
                "{\"email\":\"" + Run.register("jobseeker") + "\",\"password\":\"password1\"}")).getAsJsonObject().get("token").getAsString();
        // The new seeker applies with its own token; job_id 304 has to be Senior Android Developer
        // for the count below to rise.
        Run.call("POST", "/api/v1/jobs/job-apply/", seeker, "{\"job_id\":304}");
        // A fresh start of the app loads the applicants again and so picks up the new application.
        RecyclerView later = applicants();
        assertEquals(before + 1, later.getAdapter().getItemCount());
        // The new applicant comes after the earlier ones, at index before; with 3 earlier rows it
        // sits at position 3. Scrolling there and idling binds that row so its view holder can be
        // found.
        later.scrollToPosition(before);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Test jobseeker", text(later.findViewHolderForAdapterPosition(before).itemView, R.id.viewer_tv_name));
    }
}

/*
 * Signs a new job seeker in, saves job 312 through the back end, then goes from Home through the
 * More tab to the saved-jobs screen. It checks that the saved row shows Staff Nurse with a filled
 * star. It then checks that the star unsaves the job on the back end while the row stays in place,
 * and that tapping that row still opens the job's detail.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elraro.merojobapp.activity.JobDetailActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.activity.SavedJobActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The job seeker's saved jobs, opened from the More tab. */
@RunWith(RobolectricTestRunner.class)
public class SavedJobsTest {

    @Before
    public void setUp() {
        Run.setUp();
    }

    @After
    public void tearDown() {
        Run.tearDown();
    }

    @Test
    public void moreTabOpensTheSavedJobsWhereTheHeartUnsavesAndARowOpensTheJob() {
        String token = Run.signIn(Run.register("jobseeker"));
        // Saving before launch gives the screen one entry to load. The trailing slash makes no
        // difference, as the back end skips empty path segments and matches the same favorite-jobs
        // route.
        Run.call("POST", "/api/v1/jobseekers/me/favorite-jobs/", token, "{\"job_id\":312}");
        ActivityController<MainActivity> main = Run.launch();
        TextView count = main.get().findViewById(R.id.tv_job_size);
        // The test waits for Home's count of six jobs, so the job sync has run before the More tab
        // is used.
        Run.until(() -> count.getText().toString().equals("6 jobs are available"));

        main.get().findViewById(R.id.menu_more).performClick();
        main.get().findViewById(R.id.ll_job_seeker_fav_jobs).performClick();
        SavedJobActivity saved = Run.cover(main, SavedJobActivity.class).get();
        RecyclerView list = saved.findViewById(R.id.recycler_view);
        SwipeRefreshLayout refresh = saved.findViewById(R.id.swipe_refresh_layout);
        // The stored list shows at once; the tap waits for the screen's own refresh to end.
        Run.until(() -> !refresh.isRefreshing() && list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Staff Nurse", ((TextView) row.findViewById(R.id.job_tv_title)).getText().toString());
        TextView heart = row.findViewById(R.id.job_iv_fav);
        // A filled star marks a saved job and an empty star an unsaved one.
        assertEquals("★", heart.getText().toString());

        heart.performClick();
        Run.until(() -> ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.job_iv_fav))
                .getText().toString().equals("☆"));
        // Gson writes compact JSON, so an entry for this job would appear as "job_id":312 with no
        // space after the colon.
        assertFalse(Run.call("GET", "/api/v1/jobseekers/me/favorite-jobs", token, null).contains("\"job_id\":312"));

        // The unsaved row is still at position 0, so unsaving does not drop it from the list at
        // once.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        JobDetailActivity detail = Run.next(JobDetailActivity.class);
        Run.until(() -> "Staff Nurse".equals(((TextView) detail.findViewById(R.id.job_detail_tv_title)).getText().toString()));
    }
}

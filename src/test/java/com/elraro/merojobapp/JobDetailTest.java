/*
 * Checks the job detail screen against the back end reached through Run, opened either from the
 * Home list or built from just a jobId extra, as open does. Each test waits with Run.until for the
 * title or the error view to appear. It then reads the screen's TextViews, toasts, dialogs,
 * started intents or the clipboard. Apply and save outcomes are confirmed with a direct API call
 * using the signed-in token.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elraro.merojobapp.activity.JobDetailActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.model.Token;
import com.elraro.merojobapp.utils.TokenCompletionView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A job's detail screen: what it shows, apply, save, share and copy. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailTest {

    @Before
    public void setUp() {
        Run.setUp();
    }

    @After
    public void tearDown() {
        Run.tearDown();
    }

    /** Opens a job's detail from its id, as a notification does; the job is fetched when not cached. */
    private static JobDetailActivity open(int jobId) {
        // Only the jobId extra is given, so the screen must load the job itself, from cache or
        // from the back end.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobDetailActivity.class).putExtra("jobId", jobId);
        JobDetailActivity detail = Robolectric.buildActivity(JobDetailActivity.class, intent).setup().get();
        // An empty title means the job has not loaded yet; any text at all ends the wait.
        Run.until(() -> text(detail, R.id.job_detail_tv_title).length() > 0);
        return detail;
    }

    private static String text(JobDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void detailFromTheListShowsTheJob() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.home_job_recycler);
        // The top job heads the list.
        Run.until(() -> list.findViewHolderForAdapterPosition(0) != null && "Senior Android Developer".equals(
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.job_tv_title)).getText().toString()));
        // Clicking the first row's item view opens the detail screen, which Run.next returns.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        JobDetailActivity detail = Run.next(JobDetailActivity.class);

        assertEquals("Senior Android Developer", text(detail, R.id.job_detail_tv_title));
        assertEquals("Acme Technologies Pvt. Ltd.", text(detail, R.id.job_detail_tv_employer_name));
        // Amounts use en-IN grouping, so the expected text matches the screen's format: 120000
        // prints as 1,20,000.
        NumberFormat rupees = NumberFormat.getNumberInstance(new Locale("en", "IN"));
        assertEquals("NRs. " + rupees.format(120000) + " - " + rupees.format(180000) + " Monthly",
                text(detail, R.id.job_detail_tv_salary));
        // The deadline is shown as a time relative to now rather than as a date.
        assertEquals("3 weeks from now", text(detail, R.id.job_detail_tv_deadline));
        assertEquals("Putalisadak, Kathmandu", text(detail, R.id.job_detail_tv_location));
        assertTrue(text(detail, R.id.job_detail_tv_description).length() > 0);
        List<String> skills = new ArrayList<>();
        // The skills view holds Token objects, and their names are collected in display order.
        for (Object token : ((TokenCompletionView) detail.findViewById(R.id.tcv_job_skills)).getObjects()) {
            skills.add(((Token) token).getName());
        }
        assertEquals("[Java, Kotlin, Android SDK]", skills.toString());
    }

    @Test
    public void detailOfAnUncachedJobIsFetched() {
        JobDetailActivity detail = open(312);
        assertEquals("Staff Nurse", text(detail, R.id.job_detail_tv_title));
        assertEquals("Lakeside, Pokhara", text(detail, R.id.job_detail_tv_location));
        assertEquals("Negotiable", text(detail, R.id.job_detail_tv_salary));
        // The employment types are joined with a comma and a space.
        assertEquals("Full Time, Temporary", text(detail, R.id.employment_type));
    }

    /** Job 314 was unpublished: the back end answers 404, every time it is asked. */
    @Test
    public void jobNoLongerPublishedShowsNotFoundOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobDetailActivity.class).putExtra("jobId", 314);
        JobDetailActivity detail = Robolectric.buildActivity(JobDetailActivity.class, intent).setup().get();
        Run.until(() -> detail.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        // Half a second more after the error view appears gives a repeated 404 time to show a
        // second toast before the count is checked.
        long halfASecondLater = System.currentTimeMillis() + 500;
        Run.until(() -> System.currentTimeMillis() > halfASecondLater);
        assertEquals(1, ShadowToast.shownToastCount());
        // The content container stays hidden while the error view shows.
        assertEquals(View.GONE, detail.findViewById(R.id.job_detail_container).getVisibility());
    }

    @Test
    public void applyAsksThenRecordsTheApplication() {
        String token = Run.signIn(Run.register("jobseeker"));
        JobDetailActivity detail = open(305);
        detail.findViewById(R.id.btn_apply_for_job).performClick();
        // The confirm dialog is the AndroidX AlertDialog, and its message names both the job and
        // the employer.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to apply for Backend Developer (Java) at Acme Technologies Pvt. Ltd. ?",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After confirming, the applied marker appears once the back end accepts the application.
        Run.until(() -> detail.findViewById(R.id.ll_applied).getVisibility() == View.VISIBLE);
        assertEquals("You have successfully applied for Backend Developer (Java).", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_apply_for_job).getVisibility());
        // The back end's application list must now hold job 305.
        assertTrue(Run.call("GET", "/api/v1/jobseekers/me/applications/", token, null).contains("\"id\":305"));
    }

    @Test
    public void signedOutApplyAsksToLogIn() {
        JobDetailActivity detail = open(305);
        detail.findViewById(R.id.btn_apply_for_job).performClick();
        // Signed out, the tap only shows a toast, and no dialog is checked.
        assertEquals("Please log in to apply for a job.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heartSavesAndUnsavesTheJob() {
        String token = Run.signIn(Run.register("jobseeker"));
        JobDetailActivity detail = open(311);
        assertEquals("☆", text(detail, R.id.iv_fav));
        // The specification text is kept so the test can check that toggling the heart leaves it
        // unchanged.
        String specification = text(detail, R.id.job_detail_tv_specification);

        detail.findViewById(R.id.iv_fav).performClick();
        Run.until(() -> text(detail, R.id.iv_fav).equals("★"));
        assertEquals(specification, text(detail, R.id.job_detail_tv_specification));
        assertTrue(Run.call("GET", "/api/v1/jobseekers/me/favorite-jobs", token, null).contains("\"job_id\":311"));

        detail.findViewById(R.id.iv_fav).performClick();
        Run.until(() -> text(detail, R.id.iv_fav).equals("☆"));
        assertFalse(Run.call("GET", "/api/v1/jobseekers/me/favorite-jobs", token, null).contains("\"job_id\":311"));
    }

    @Test
    public void shareSendsTheLinkAndLongPressCopiesTheDescription() {
        JobDetailActivity detail = open(304);
        detail.findViewById(R.id.iv_share).performClick();
        // Share starts a chooser, and the ACTION_SEND intent travels inside its EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the start of the shared text is checked, since the link continues past the job id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://jobs.example/jobs/304/"));

        TextView description = detail.findViewById(R.id.job_detail_tv_description);
        // A long press copies the description, and the clip's first item must equal the text shown
        // on screen.
        description.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(description.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

/*
 * Drives the search screen over Home's six synced jobs. It covers text queries with their "Found n
 * items" messages, the filter sheet with its option picker, the posted-date and sort spinners,
 * reset, and the heart on a found job. Each test first calls start, which signs a new job seeker
 * in, launches the main screen and sets the main field that openSearch needs. The helpers wait for
 * RecyclerView rows to be laid out before reading them, and tearDown restores the default time
 * zone that one test moves.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.elraro.merojobapp.activity.FilterOptionsSelectionActivity;
import com.elraro.merojobapp.activity.JobDetailActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.activity.SearchJobActivity;
import com.elraro.merojobapp.utils.TimeIntervalUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

/** Searching the jobs by text, and the filter sheet with its option picker. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    /**
     * Set by start and read by openSearch, so start must run first in every test that searches.
     */
    private ActivityController<MainActivity> main;
    /**
     * The default zone as it was before any test changed it. The local ZoneOffset also named zone
     * in the today-filter test hides this field, and tearDown restores this one.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        Run.setUp();
    }

    @After
    public void tearDown() {
        Run.tearDown();
        TimeZone.setDefault(zone);
    }

    /** Starts the app signed in (a new job seeker) and lets Home sync the jobs; returns the session's token. */
    private String start() {
        String token = Run.signIn(Run.register("jobseeker"));
        main = Run.launch();
        TextView count = main.get().findViewById(R.id.tv_job_size);
        Run.until(() -> count.getText().toString().equals("6 jobs are available"));
        return token;
    }

    /** Taps the main screen's search icon. */
    private ActivityController<SearchJobActivity> openSearch() {
        main.get().findViewById(R.id.iv_search).performClick();
        return Run.cover(main, SearchJobActivity.class);
    }

    private static String message(SearchJobActivity search) {
        return ((TextView) search.findViewById(R.id.tv_search_message)).getText().toString();
    }

    private static String title(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A RecyclerView binds only rows it has laid out, so the list is scrolled first and the
        // holder waited for before its title is read.
        Run.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.job_tv_title)).getText().toString();
    }

    /** Types a query and waits for the search that runs once typing pauses. */
    private static void type(SearchJobActivity search, String query) {
        ((SearchView) search.findViewById(R.id.search_view_job)).setQuery(query, false);
        // setQuery with submit false types without pressing search. Waiting on the quoted query at
        // the end, as in Found 2 items for 'developer', keeps the previous query's message from
        // passing the check.
        Run.until(() -> message(search).startsWith("Found") && message(search).endsWith("'" + query + "'"));
    }

    @Test
    public void searchByTitleOrEmployerCountsAndOpensTheJob() {
        start();
        SearchJobActivity search = openSearch().get();
        RecyclerView list = search.findViewById(R.id.search_recycler);
        // Before any text is typed, the screen lists all six synced jobs.
        assertTrue(message(search).startsWith("Showing all available jobs."));
        assertEquals(6, list.getAdapter().getItemCount());

        type(search, "developer");
        assertEquals("Found 2 items for 'developer'", message(search));
        type(search, "himal bank");
        assertEquals("Found 2 items for 'himal bank'", message(search));
        // After a text search the filter icon is visible, which the filter taps below depend on.
        assertEquals(View.VISIBLE, search.findViewById(R.id.iv_filter).getVisibility());
        // Apply with no option chosen keeps what the text search found.
        tap(search.findViewById(R.id.iv_filter));
        apply(search);
        assertEquals("Found 2 items for 'himal bank'", message(search));

        Run.until(() -> title(list, 0).equals("Relationship Manager"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        JobDetailActivity detail = Run.next(JobDetailActivity.class);
        Run.until(() -> "Relationship Manager".equals(((TextView) detail.findViewById(R.id.job_detail_tv_title)).getText().toString()));
    }

    @Test
    public void filterByPickedOptionsPostedDateAndSortThenReset() {
        start();
        ActivityController<SearchJobActivity> searchController = openSearch();
        SearchJobActivity search = searchController.get();
        RecyclerView list = search.findViewById(R.id.search_recycler);
        // A search is run first, as the filter icon is needed; the text is then cleared so the
        // filter works over all jobs, as the later count of six after reset shows.
        type(search, "e");
        ((SearchView) search.findViewById(R.id.search_view_job)).setQuery("", false);
        tap(search.findViewById(R.id.iv_filter));

        tap(search.findViewById(R.id.ll_filter_categories));
        ActivityController<FilterOptionsSelectionActivity> options = Run.cover(searchController, FilterOptionsSelectionActivity.class);
        // Select all followed by save marks every category, and the count row then reads 8.
        tap(options.get().findViewById(R.id.btn_select_all));
        shadowOf(options.get()).clickMenuItem(R.id.filter_save);
        Run.uncover(searchController, options);
        assertEquals("8", text(search, R.id.tv_filter_count_categories));

        tap(search.findViewById(R.id.ll_filter_categories));
        options = Run.cover(searchController, FilterOptionsSelectionActivity.class);
        RecyclerView choices = options.get().findViewById(R.id.select_options_recycler);
        // Reopening the picker shows the saved choice: the first option is still checked.
        assertTrue(checked(choices, 0));
        tap(options.get().findViewById(R.id.btn_clear_all));
        assertFalse(checked(choices, 0));
        View healthcare = option(choices, "Healthcare / Pharma / Biotech / Medical R&D");
        healthcare.performClick();
        assertTrue(((CheckBox) healthcare.findViewById(R.id.filter_checkbox)).isChecked());
        shadowOf(options.get()).clickMenuItem(R.id.filter_save);
        Run.uncover(searchController, options);
        assertEquals("1", text(search, R.id.tv_filter_count_categories));

        // With only Healthcare chosen, two jobs match and Medical Receptionist comes first in the
        // default order.
        apply(search);
        assertEquals("Found 2 jobs using filter", message(search));
        assertEquals("Medical Receptionist", title(list, 0));

        ((Spinner) search.findViewById(R.id.spinner_filter_sort_by)).setSelection(1);
        // After sort choice 1 is applied, the same two jobs come back with Staff Nurse first.
        apply(search);
        assertEquals("Staff Nurse", title(list, 0));

        ((Spinner) search.findViewById(R.id.spinner_filter_posted)).setSelection(3);
        // Posted-date choice 3 narrows the two Healthcare jobs to one.
        apply(search);
        assertEquals("Found 1 jobs using filter", message(search));

        // Reset brings the category count back to 0, and Apply then finds all six jobs.
        tap(search.findViewById(R.id.ll_filter_reset));
        assertEquals("0", text(search, R.id.tv_filter_count_categories));
        apply(search);
        assertEquals("Found 6 jobs using filter", message(search));

        tap(search.findViewById(R.id.ll_filter_location));
        options = Run.cover(searchController, FilterOptionsSelectionActivity.class);
        // Kathmandu alone as location matches four of the six jobs.
        option(options.get().findViewById(R.id.select_options_recycler), "Kathmandu").performClick();
        shadowOf(options.get()).clickMenuItem(R.id.filter_save);
        Run.uncover(searchController, options);
        apply(search);
        assertEquals("Found 4 jobs using filter", message(search));
    }

    @Test
    public void todayFilterKeepsThisMorningsPostsAndYesterdaysDoesNot() {
        start();
        // On a device in a zone where it is now mid-afternoon, Senior Android Developer was posted
        // this morning (seeded five hours before the back end started; the app reads posted_at as
        // UTC and moves it into the device's zone).
        ZoneOffset zone = ZoneOffset.ofHours(Math.floorMod(15 - ZonedDateTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12);
        // Worked example: at 09:xx UTC the offset is floorMod(15 - 9 + 12, 24) - 12 = +6, and at
        // 20:xx UTC it is floorMod(7, 24) - 12 = -5. Either way the device clock reads 15:xx, and
        // the offset stays within -12 to +11 hours.
        TimeZone.setDefault(TimeZone.getTimeZone(zone));

        SearchJobActivity search = openSearch().get();
        type(search, "Senior");
        tap(search.findViewById(R.id.iv_filter));
        ((Spinner) search.findViewById(R.id.spinner_filter_posted)).setSelection(1);
        // With posted choice 1, the today filter, the one Senior job posted this morning is still
        // found.
        apply(search);
        assertEquals("Found 1 items for 'Senior'", message(search));

        ((Spinner) search.findViewById(R.id.spinner_filter_posted)).setSelection(2);
        // Choice 2, yesterday, drops it, because the post falls on today's date.
        apply(search);
        assertEquals("Found 0 items for 'Senior'", message(search));
    }

    @Test
    public void lastMonthFilterEndsWhereThisMonthBegins() {
        // The end of last month's interval must equal the start of this month's, so no instant
        // falls between the two ranges.
        assertEquals(TimeIntervalUtil.getThisMonthInterval()[0], TimeIntervalUtil.getLastMonthInterval()[1]);
    }

    @Test
    public void heartSavesAndUnsavesAFoundJob() {
        String token = start();
        SearchJobActivity search = openSearch().get();
        RecyclerView list = search.findViewById(R.id.search_recycler);
        // The nurse search puts Staff Nurse, job 312, in row 0, and its heart is tapped twice.
        type(search, "nurse");

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.job_iv_fav).performClick();
        Run.until(() -> heart(list).equals("★"));
        // The save reaches the back end: this token's favorite-jobs list now holds job 312.
        assertTrue(Run.call("GET", "/api/v1/jobseekers/me/favorite-jobs", token, null).contains("\"job_id\":312"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.job_iv_fav).performClick();
        Run.until(() -> heart(list).equals("☆"));
        assertFalse(Run.call("GET", "/api/v1/jobseekers/me/favorite-jobs", token, null).contains("\"job_id\":312"));
    }

    /** A tap, and the frame after it (ButterKnife takes one click per frame). */
    private static void tap(View view) {
        view.performClick();
        // Idling runs the frame posted after the click, so the next tap is taken rather than
        // dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An option's row, once the list has laid it out. */
    private static View option(RecyclerView choices, int position) {
        choices.scrollToPosition(position);
        Run.until(() -> choices.findViewHolderForAdapterPosition(position) != null);
        return choices.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View option(RecyclerView choices, String name) {
        for (int i = 0; i < choices.getAdapter().getItemCount(); i++) {
            if (((TextView) option(choices, i).findViewById(R.id.filter_name)).getText().toString().equals(name)) {
                return option(choices, i);
            }
        }
        // No row carries the name, so the test fails and names the missing option.
        throw new AssertionError("no option " + name);
    }

    /** Presses Apply and waits for the filtering in the background to end. */
    private static void apply(SearchJobActivity search) {
        tap(search.findViewById(R.id.btn_filter_apply));
        // Filtering runs behind a dialog; results are read only once the latest dialog has closed.
        Run.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static String heart(RecyclerView list) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.job_iv_fav)).getText().toString();
    }

    private static boolean checked(RecyclerView choices, int position) {
        return ((CheckBox) option(choices, position).findViewById(R.id.filter_checkbox)).isChecked();
    }

    private static String text(SearchJobActivity search, int id) {
        return ((TextView) search.findViewById(id)).getText().toString();
    }
}

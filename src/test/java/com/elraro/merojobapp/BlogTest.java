/*
 * Drives the blog screens under Robolectric: the More tab leads to the categories, a category to
 * its posts, and a post to its detail, whose share button starts a chooser. Each test begins with
 * Run.setUp and ends with Run.tearDown. Content that arrives later is awaited through Run.until
 * conditions rather than a fixed wait. The second test holds the back end's monitor so that the
 * post's answer comes only after the detail screen has stopped.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elraro.merojobapp.activity.BlogCategoryActivity;
import com.elraro.merojobapp.activity.BlogDetailActivity;
import com.elraro.merojobapp.activity.BlogListActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.utils.TokenCompletionView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The blog ("Job Kurakani") that the More tab opens (E2). */
@RunWith(RobolectricTestRunner.class)
public class BlogTest {

    @Before
    public void setUp() {
        Run.setUp();
    }

    @After
    public void tearDown() {
        Run.tearDown();
    }

    /**
     * Looks the id up inside the given view only, so a row's or the detail layout's own field is
     * read; a missing id or a view that is not a TextView ends in an exception.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void readsAPostOfACategoryAndSharesItsLink() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_more).performClick();
        main.findViewById(R.id.ll_blog).performClick();

        BlogCategoryActivity categories = Run.next(BlogCategoryActivity.class);
        RecyclerView categoryList = categories.findViewById(R.id.rv_blog);
        // Both category rows must be laid out before the first is read, or the list could still be
        // empty.
        Run.until(() -> categoryList.getChildCount() == 2);
        assertEquals("Career Advice", text(categoryList.getChildAt(0), R.id.tv_blog_category_name));
        categoryList.getChildAt(0).performClick();

        BlogListActivity posts = Run.next(BlogListActivity.class);
        RecyclerView postList = posts.findViewById(R.id.rv_blog_list);
        // The first of the two posts is expected to be the newest one.
        Run.until(() -> postList.getChildCount() == 2);
        View newest = postList.getChildAt(0);
        assertEquals("Switching careers in your thirties", text(newest, R.id.tv_blog_post_title));
        assertEquals("It is never too late to change direction.", text(newest, R.id.tv_blog_post_subtitle));
        newest.performClick();

        BlogDetailActivity post = Run.next(BlogDetailActivity.class);
        // The progress overlay turns GONE once the post is shown, so the checks below find its
        // fields filled.
        Run.until(() -> post.findViewById(R.id.rl_progress).getVisibility() == View.GONE);
        assertEquals("Switching careers in your thirties", text(post.findViewById(R.id.cl_main_blog_detail), R.id.tv_blog_detail_title));
        TokenCompletionView category = post.findViewById(R.id.tcv_job_category);
        assertEquals("Career Advice", category.getObjects().get(0).getName());
        // The body goes into the WebView as data with a base URL, so the shadow's last such call
        // holds the post's HTML.
        assertTrue(shadowOf(post.<WebView>findViewById(R.id.webViewBody)).getLastLoadDataWithBaseURL().data
                .contains("Start by listing the skills that transfer."));
        ImageView header = post.findViewById(R.id.iv_blog_detail_header);
        Run.until(() -> header.getDrawable() != null);
        // The header must show a loaded image, not a drawable created from ic_default_employer.
        assertNotEquals("the error placeholder", R.drawable.ic_default_employer, shadowOf(header.getDrawable()).getCreatedFromResId());

        post.findViewById(R.id.iv_share_blog).performClick();
        // Sharing starts a chooser whose EXTRA_INTENT carries the ACTION_SEND intent, with the
        // post's public link, built from its slug, as the text.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://jobportal.example/jobkurakani/post/detail/switching-careers-in-your-thirties",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void postAnsweredWhileTheUserIsAwayIsShownOnReturn() {
        // Opens the detail straight from an Intent carrying the slug, without going through the
        // category and post lists.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BlogDetailActivity.class)
                .putExtra("Slug", "switching-careers-in-your-thirties");
        ActivityController<BlogDetailActivity> post;
        // While this thread holds the monitor the answer is held back, so setup, pause and stop
        // all happen with the request still open.
        synchronized (Run.backend()) { // the back end answers once the user has left
            post = Robolectric.buildActivity(BlogDetailActivity.class, open).setup();
            post.pause().stop();
        }
        // Run.settle lets the answer arrive while the activity is stopped.
        Run.settle();
        post.restart().resume();

        // On return the post must be shown and the progress overlay gone.
        assertEquals(View.GONE, post.get().findViewById(R.id.rl_progress).getVisibility());
        assertEquals("Switching careers in your thirties",
                text(post.get().findViewById(R.id.cl_main_blog_detail), R.id.tv_blog_detail_title));
    }
}

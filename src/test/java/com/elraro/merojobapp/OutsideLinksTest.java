/*
 * Checks the links that leave the app: the More tab's web pages, About us, and a profile's phone,
 * social account, employer mail and website. Each test installs only the outside apps it needs
 * through Robolectric's package manager, taps a view and reads the intent the app started. With
 * activity checking on, a start that nothing resolves fails, which drives the no-browser toast
 * test.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elraro.merojobapp.activity.AboutActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.activity.ViewProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** About us, the More tab's web links (E5), and the outside apps a profile hands on to (E6). */
@RunWith(RobolectricTestRunner.class)
public class OutsideLinksTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Run.setUp();
        shadowOf(app).checkActivities(true); // starting an intent no installed app takes fails, as on a device
    }

    @After
    public void tearDown() {
        Run.tearDown();
    }

    /** Installs an outside app that takes the action for the data type (or, with none, the scheme). */
    private void install(String name, String action, String type, String scheme) {
        // With a MIME type the filter matches by type; without one, a scheme added below does the
        // matching.
        IntentFilter filter = type != null ? IntentFilter.create(action, type) : new IntentFilter(action);
        // Implicit starts only resolve to activities whose filter carries the DEFAULT category, so
        // without it the app would find nothing.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        // Names derive from the given name so each installed app is a distinct component;
        // addActivityIfNotPresent lets a repeated install reuse it.
        ComponentName activity = new ComponentName("example." + name, "example." + name + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    /** Taps the view, as a user does (one tap at a time), and returns what the app started. */
    private Intent tap(Activity screen, int id) {
        // Runs the task an earlier click posted, which turns ButterKnife clicks back on; otherwise
        // a second tap would be ignored.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        // Lets work the click posted run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the intent off the queue, so consecutive taps each return their own; null when
        // nothing started.
        return shadowOf(app).getNextStartedActivity();
    }

    private MainActivity moreTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No sign-in is needed; the More tab's links do not depend on a session.
        main.findViewById(R.id.menu_more).performClick();
        return main;
    }

    @Test
    public void moreTabLinksOpenTheSiteInABrowser() {
        install("browser", Intent.ACTION_VIEW, null, "https");
        MainActivity main = moreTab();
        // Each tap consumes one intent, so every URL pairs with the row just tapped.
        assertEquals("https://jobsite.example/contact/", tap(main, R.id.ll_contact_us).getDataString());
        assertEquals("https://jobsite.example/terms-and-conditions/", tap(main, R.id.ll_terms_condition).getDataString());
        assertEquals("https://jobsite.example/faq/", tap(main, R.id.ll_faq).getDataString());
        assertEquals("https://jobsite.example/privacy-policy/", tap(main, R.id.ll_privacy).getDataString());
    }

    @Test
    public void withoutABrowserTheUserIsTold() {
        // No browser is installed here, so the start fails and the app must show this toast
        // instead.
        tap(moreTab(), R.id.ll_faq);
        assertEquals("Please install any browser app in your device to view in webpage", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsLinksToTheSite() {
        install("browser", Intent.ACTION_VIEW, null, "https");
        moreTab().findViewById(R.id.ll_about_us).performClick();
        // Fails unless the last started activity is AboutActivity, then builds and shows it.
        AboutActivity about = Run.next(AboutActivity.class);
        assertEquals("About Us", about.getSupportActionBar().getTitle());
        Intent site = tap(about, R.id.tv_copyright);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://jobportal.example", site.getDataString());
    }

    private static TextView row(RecyclerView list, int position, int id) {
        // The list fills only after the back end answers, so this waits until the row at that
        // position is bound.
        Run.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aPhoneNumberOpensTheDialer() {
        install("dialer", Intent.ACTION_DIAL, null, "tel");
        // Signs in, opens the Profile tab, taps the row titled "Basic Info" and returns the
        // section screen shown on top.
        ViewProfileActivity basicInfo = Run.section(Run.profileTab("seeker@jobs.example.com"), "Basic Info").get();
        row(basicInfo.findViewById(R.id.rv_phone), 0, R.id.tv_number_value).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9851012345", dial.getDataString());
    }

    @Test
    public void aSocialAccountOpensItsLink() {
        install("browser", Intent.ACTION_VIEW, null, "https");
        ViewProfileActivity accounts = Run.section(Run.profileTab("seeker@jobs.example.com"), "Social Account").get();
        row(accounts.findViewById(R.id.social_account_recycler), 0, R.id.tv_social_account_link).performClick();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://github.com/sita-sharma-example", link.getDataString());
    }

    @Test
    public void theEmployersMailAndWebsiteOpenOutsideApps() {
        // The mail address is sent through a chooser, so the chooser action itself must resolve or
        // the start fails.
        install("chooser", Intent.ACTION_CHOOSER, null, null);
        install("mail", Intent.ACTION_SEND, "*/*", null);
        install("browser", Intent.ACTION_VIEW, null, "https");
        ViewProfileActivity basicInfo = Run.section(Run.profileTab("employer@jobs.example.com"), "Basic Info").get();

        Intent chooser = tap(basicInfo, R.id.tv_employer_email);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("employer@jobs.example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The intent wrapped in the chooser must itself resolve to the installed mail app.
        assertFalse("a mail app is offered", app.getPackageManager().queryIntentActivities(mail, 0).isEmpty());

        assertEquals("https://acme.example", tap(basicInfo, R.id.tv_employer_website).getDataString());
    }
}

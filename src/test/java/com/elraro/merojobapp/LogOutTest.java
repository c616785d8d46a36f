/*
 * Checks that logging out from the More tab of a signed-in main screen ends the session, removes
 * the stored role and id keys, and deletes the cached profile and notification rows from Realm. It
 * also checks that the pager returns to its first page and the login prompt shows.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.model.notification.JobData;
import com.elraro.merojobapp.model.notification.NotificationModel;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/** Logging out from the More tab. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    @Before
    public void setUp() {
        Run.setUp();
    }

    @After
    public void tearDown() {
        Run.tearDown();
    }

    @Test
    public void logOutClearsTheSessionAndTheCachedUserDataAndShowsTheLoginPrompt() {
        Run.signIn("seeker@jobs.example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Realm realm = Realm.getDefaultInstance();
        // Waits until the profile and a notification are cached. The later assertNull checks would
        // pass trivially if these rows had never been written.
        Run.until(() -> realm.where(JobSeekerProfileAllData.class).findFirst() != null
                && realm.where(NotificationModel.class).findFirst() != null);
        // Run.settle is called before the More tab is tapped.
        Run.settle();
        ViewPager tabs = main.findViewById(R.id.home_pager);
        main.findViewById(R.id.menu_more).performClick();
        // The More tab is page index 2 of the home pager; logging out must bring it back to 0.
        assertEquals(2, tabs.getCurrentItem());

        main.findViewById(R.id.ll_log_out).performClick();
        // Lets the logout's posted work, the toast and the page change, run before anything is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Logged out successfully.", ShadowToast.getTextOfLatestToast());
        assertFalse(ElraRoApp.getInstance().isLoggedIn());
        // Hawk.get returns null for a key that is not stored, so these three lines pass only if
        // logout deleted each key.
        assertNull(Hawk.get(Constants.USER_ROLE));
        assertNull(Hawk.get(Constants.USER_ID));
        assertNull(Hawk.get(Constants.PROFILE_ID));
        assertNull(realm.where(JobSeekerProfileAllData.class).findFirst());
        assertNull(realm.where(NotificationModel.class).findFirst());
        assertNull(realm.where(JobData.class).findFirst());
        assertEquals(0, tabs.getCurrentItem());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_log_in).getVisibility());
    }
}

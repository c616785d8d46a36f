/*
 * Covers the splash screen's start routes. A first start stores the back end's constants in Realm
 * and opens the tutorial; a refused constants request shows a retry dialog. The remaining tests
 * cover a signed-in start, a start with constants already stored, and a start from a tapped job
 * notification. Most tests start the splash through Run.splash; three build it directly with
 * Robolectric to control its input first.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elraro.merojobapp.activity.JobDetailActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.activity.TutorialActivity;
import com.elraro.merojobapp.model.ConstantData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Run.setUp();
    }

    @After
    public void tearDown() {
        Run.tearDown();
    }

    @Test
    public void firstStartCachesConstantsAndOpensTheTutorial() {
        Run.splash();
        TutorialActivity tutorial = Run.next(TutorialActivity.class);
        assertNotNull(tutorial);
        ConstantData constants = Realm.getDefaultInstance().where(ConstantData.class).findFirst();
        // The cached constants must carry a non-empty job category list.
        assertFalse(constants.getJOB_CATEGORIES().isEmpty());
    }

    @Test
    public void refusedConstantsShowTheRetryDialogWhoseOkTriesAgain() {
        // The splash is built directly here so the wrong key is in place first, with its
        // permissions granted by hand beforehand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE");
        // The back end does not match this key, so it answers the constants request with 403.
        System.setProperty("elraro.api.key", "not-the-app-key");
        SplashScreenActivity splash;
        try {
            splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            // Half a second of main-looper time lets the splash's delayed steps run before the
            // dialog is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Run.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // The right key is put back before OK is pressed, so the retry that OK starts gets
            // through to the tutorial and later tests are unaffected.
            System.setProperty("elraro.api.key", Run.KEY);
        }
        assertFalse(splash.isFinishing());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Run.until(splash::isFinishing);
        Run.next(TutorialActivity.class);
    }

    @Test
    public void signedInStartOpensTheMainScreenWithItsFourTabs() {
        // A saved token, one the back end did not issue, is enough for the splash to choose the
        // main screen.
        ElraRoApp.getInstance().saveToken("some-token");
        Run.splash();
        MainActivity main = Run.next(MainActivity.class);
        assertEquals(4, main.homePagerAdapter.getCount());
    }

    @Test
    public void cachedConstantsLetALaterStartGoOnAtOnce() {
        Run.splash();
        Run.next(TutorialActivity.class);
        ConstantData cached = Realm.getDefaultInstance().where(ConstantData.class).findFirst();

        SplashScreenActivity again = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // With the constants already stored, half a second of looper time is enough for the splash
        // to finish.
        assertTrue(again.isFinishing());
        Run.next(TutorialActivity.class);
        // ... and the constants are refreshed behind it.
        Run.until(() -> Realm.getDefaultInstance().where(ConstantData.class).findFirst() != cached);
    }

    @Test
    public void tappedJobNotificationOpensTheJobsDetail() {
        // The extras match a tapped push: click_action JOB_DETAIL routes to the detail screen and
        // action_id 304 names the job.
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)
                .putExtra("notification", "{\"title\":\"New job\",\"body\":\"A job that suits you\"}")
                .putExtra("action_id", "304").putExtra("click_action", "JOB_DETAIL");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, tapped).setup().get();

        // The splash is already finishing after setup, with no looper time advanced.
        assertTrue(splash.isFinishing());
        JobDetailActivity detail = Run.next(JobDetailActivity.class);
        TextView title = detail.findViewById(R.id.job_detail_tv_title);
        // Job 304's title comes from the back end, so the test waits for it to appear.
        Run.until(() -> title.getText().toString().equals("Senior Android Developer"));
    }
}

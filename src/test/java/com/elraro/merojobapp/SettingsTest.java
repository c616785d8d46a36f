/*
 * Tests the Settings screen against the back end for a newly registered job seeker: changing the
 * password and deactivating the account, each with its refused case. openSettings signs the user
 * in and sends one application. It then waits until the main screen has stored applications and
 * notifications in Realm and opens Settings, so later null checks show that sign-out cleared them.
 * Back-end calls made straight from the test, such as login, confirm the server's side of each
 * change.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.elraro.merojobapp.activity.LoginActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.activity.PasswordChange;
import com.elraro.merojobapp.activity.SettingActivity;
import com.elraro.merojobapp.model.job.AppliedJobList;
import com.elraro.merojobapp.model.notification.NotificationModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/** Settings, opened from the More tab: change the password (E3), deactivate the account (E4). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Realm read by the checks on cached applications and notifications; opened when the test
     * instance is created.
     */
    private final Realm realm = Realm.getDefaultInstance();
    /**
     * Set by openSettings; the deactivation test returns to it after Settings closes.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        Run.setUp();
    }

    @After
    public void tearDown() {
        Run.tearDown();
    }

    /**
     * Signs the job seeker in (with an application sent), waits until the main screen has cached
     * the user's applications and notifications, and opens Settings from the More tab.
     */
    private ActivityController<SettingActivity> openSettings(String email) {
        String token = Run.signIn(email);
        // An application to job 305 gives the account something to cache and then to clear.
        Run.call("POST", "/api/v1/jobs/job-apply/", token, "{\"job_id\":305}");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Run.until(() -> realm.where(AppliedJobList.class).findFirst() != null && realm.where(NotificationModel.class).findFirst() != null);
        main.get().findViewById(R.id.menu_more).performClick();
        main.get().findViewById(R.id.ll_setting).performClick();
        return Run.cover(main, SettingActivity.class);
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static String login(String email, String password) {
        // The body is built by string concatenation. A successful login answers with a token and a
        // refused one with non_field_errors, so callers test for the token key.
        return Run.call("POST", "/api/v1/authentication/", null, "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
    }

    private ActivityController<PasswordChange> openPasswordChange(ActivityController<SettingActivity> settings) {
        settings.get().findViewById(R.id.ll_change_Password).performClick();
        return Run.cover(settings, PasswordChange.class);
    }

    private static void changePassword(PasswordChange screen, String current, String password, String again) {
        type(screen, R.id.c_password, current);
        type(screen, R.id.n_password, password);
        type(screen, R.id.n_password_again, again);
        shadowOf(Looper.getMainLooper()).idle(); // a user's taps are apart: the button takes one tap at a time
        screen.findViewById(R.id.ll_change_Password).performClick();
    }

    @Test
    public void changingThePasswordSignsTheUserOutAndOpensTheLoginScreen() {
        String email = Run.register("jobseeker");
        ActivityController<SettingActivity> settings = openSettings(email);
        ActivityController<PasswordChange> screen = openPasswordChange(settings);

        // password2 is nine characters, past the eight the back end requires, and both new fields
        // match.
        changePassword(screen.get(), "password1", "password2", "password2");
        Run.until(screen.get()::isFinishing);
        Run.uncover(settings, screen);

        // Success opens the login screen and finishes Settings too, with the session and both
        // Realm caches cleared.
        Run.next(LoginActivity.class);
        assertTrue(settings.get().isFinishing());
        assertFalse(ElraRoApp.getInstance().isLoggedIn());
        assertNull(realm.where(AppliedJobList.class).findFirst());
        assertNull(realm.where(NotificationModel.class).findFirst());
        // The back end kept the change: the new password now signs in.
        assertTrue(login(email, "password2").contains("\"token\""));
    }

    @Test
    public void aShortNewPasswordOrAWrongOldOneIsRefused() {
        PasswordChange screen = openPasswordChange(openSettings(Run.register("jobseeker"))).get();

        // A five-character new password is stopped with an error on the new-password field.
        changePassword(screen, "password1", "short", "short");
        assertEquals("Ensure your new password has at least 8 characters.",
                ((EditText) screen.findViewById(R.id.n_password)).getError().toString());

        // The back end refuses a wrong old password with a 400 naming old_password. The app shows
        // that message as a toast, stays on the screen and keeps the user signed in.
        changePassword(screen, "wrong-password", "password2", "password2");
        Run.until(() -> "Your old password was entered incorrectly. Please enter it again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertTrue(ElraRoApp.getInstance().isLoggedIn());
    }

    /** Types the password into the deactivation dialog and presses "Deactivate". */
    private static void deactivate(SettingActivity settings, String password) {
        settings.findViewById(R.id.l1_deactivated).performClick();
        // The dialog opens after the click; its password field is reached only once it is showing.
        Run.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void deactivatingTheAccountClearsTheSession() {
        String email = Run.register("jobseeker");
        ActivityController<SettingActivity> settings = openSettings(email);

        // The right password makes the back end mark the account inactive and drop its token.
        deactivate(settings.get(), "password1");
        Run.until(settings.get()::isFinishing);
        Run.uncover(main, settings);
        assertFalse(ElraRoApp.getInstance().isLoggedIn());
        // Back on the main screen, the More tab offers sign-in again and hides Settings.
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.ll_log_in).getVisibility());
        assertEquals(View.GONE, main.get().findViewById(R.id.ll_setting).getVisibility());
        assertNull(realm.where(AppliedJobList.class).findFirst());
        assertNull(realm.where(NotificationModel.class).findFirst());
        // Login refuses an inactive account, so the old password no longer yields a token.
        assertFalse(login(email, "password1").contains("\"token\""));
    }

    @Test
    public void aWrongPasswordDoesNotDeactivate() {
        SettingActivity settings = openSettings(Run.register("jobseeker")).get();

        deactivate(settings, "wrong-password");
        // A wrong password gets a 400 naming password with the text Incorrect password., which the
        // app shows as a toast.
        Run.until(() -> "Incorrect password.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(settings.isFinishing());
        assertTrue(ElraRoApp.getInstance().isLoggedIn());
    }
}

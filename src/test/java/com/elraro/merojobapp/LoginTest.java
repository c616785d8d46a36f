/*
 * Walks the sign-in paths from the tutorial's last page and from the login screen: e-mail sign-in
 * for both roles, a refused password, a Facebook sign-in needing extra details, password reset,
 * account creation and a rotated screen. Small helpers set text directly, tap and then idle the
 * main looper, and read dialogs through ShadowDialog. Accounts come from Run.register or from the
 * sign-up form, whose e-mails carry System.nanoTime(), so each test works with a fresh account.
 * Completion is detected with Run.until on a finishing screen, a toast or a dialog, and
 * assertOpened then reads the next started activity once.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.elraro.merojobapp.activity.CreateAccountActivity;
import com.elraro.merojobapp.activity.LoginActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.activity.TutorialActivity;
import com.elraro.merojobapp.fragment.LoginFragment;
import com.elraro.merojobapp.model.ConstantData;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.facebook.AccessToken;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.BackendServer;
import io.realm.Realm;

/** The tutorial and the login form (TutorialActivity's last page, LoginActivity): e-mail, Facebook, reset, sign-up. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        Run.setUp();
    }

    @After
    public void tearDown() {
        Run.tearDown();
        // The Facebook test sets a static current token; clearing it here stops that token
        // reaching later tests.
        AccessToken.setCurrentAccessToken(null);
    }

    /** The screen the app started last (not built: the test ends there). */
    private static void assertOpened(Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so a second call in the same test
        // sees the next start or null.
        assertEquals(screen.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * performClick only runs the listener; idling the main looper afterwards runs what the
     * listener posted, such as dialogs and toasts.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets text directly, with no key events, so only code that reads the field's text sees the
     * value.
     */
    private static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /**
     * Works on any screen whose layout holds the e-mail sign-in form, the tutorial's last page or
     * LoginActivity.
     */
    private static void signIn(Activity screen, String email, String password) {
        type(screen.findViewById(R.id.ed_jobseeker_email), email);
        type(screen.findViewById(R.id.ed_jobseeker_password), password);
        tap(screen.findViewById(R.id.btn_jobseeker_sign_in));
    }

    /**
     * Index 3 is the last of the tutorial's four pages; the page's views may attach after
     * setCurrentItem returns, so the sign-in button is awaited.
     */
    private static TutorialActivity tutorialLastPage() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ((ViewPager) tutorial.findViewById(R.id.tutorial_pager)).setCurrentItem(3);
        Run.until(() -> tutorial.findViewById(R.id.btn_jobseeker_sign_in) != null);
        return tutorial;
    }

    /** The constants the splash caches (job categories, industries), which the sign-up forms list. */
    private static void cacheConstants() {
        // Fetches the constants directly instead of through the splash, then waits until at least
        // one ConstantData row is in Realm.
        ElraRoRestAPI.getInstance().getConstants(false, null);
        Run.until(() -> Realm.getDefaultInstance().where(ConstantData.class).findFirst() != null);
    }

    /** A finger on the "Create Account" label, delivered to the bar that holds it, as the window would. */
    private static void touchCreateAccount(CreateAccountActivity form) {
        ViewGroup bar = form.findViewById(R.id.ll_create_new_account);
        View label = form.findViewById(R.id.btn_create);
        // getLeft and getTop are relative to the label's parent, so this is the label's centre in
        // that parent's coordinates; for example left 40 and width 200 give x 140.
        float x = label.getLeft() + label.getWidth() / 2f, y = label.getTop() + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap, which the bar then routes
        // through its own touch handling.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the sign-up form and taps "Create Account"; returns the e-mail. */
    private static String submit(CreateAccountActivity form) {
        // nanoTime gives every call a new address, so repeated sign-ups never reuse an existing
        // account.
        String email = "new" + System.nanoTime() + "@mail.example.com";
        ((Spinner) form.findViewById(R.id.sign_up_spinner)).setSelection(2);
        type(form.findViewById(R.id.ed_full_name), "New Account");
        type(form.findViewById(R.id.ed_contact_no), "9800000002");
        type(form.findViewById(R.id.ed_email_id), email);
        type(form.findViewById(R.id.ed_password), "password1");
        type(form.findViewById(R.id.ed_confirm_password), "password1");
        touchCreateAccount(form);
        return email;
    }

    /** Fills the sign-up form, creates the account and closes the success dialog; returns the e-mail. */
    private static String register(CreateAccountActivity form) {
        String email = submit(form);
        // The progress dialog stays the latest dialog while the request runs, so the wait ends
        // once another dialog has replaced it.
        Run.until(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));

        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Registration successful. We have sent a confirmation email to your account: " + email
                        + ". Please confirm to continue using elraro.\n\nThank You.",
                ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        // Closing the success dialog clears the form; the empty e-mail field is checked next.
        tap(done.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("", ((TextView) form.findViewById(R.id.ed_email_id)).getText().toString());
        return email;
    }

    private static Dialog dialogWith(int viewId) {
        // The three checks keep a dialog that has closed, or an earlier dialog without this view,
        // from satisfying the wait.
        Run.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void tutorialPagesEndWithTheLoginFormWhoseRoleChoiceChangesIt() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.tutorial_pager);
        // Four pages, so index 3 is the last; on the first page the role choice is still hidden.
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(((TextView) tutorial.findViewById(R.id.tv_tutorial_text)).getText().length() > 0);
        assertEquals(View.INVISIBLE, tutorial.findViewById(R.id.rl_user_type_holder).getVisibility());

        pager.setCurrentItem(3);
        Run.until(() -> tutorial.findViewById(R.id.btn_jobseeker_sign_in) != null);
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.rl_user_type_holder).getVisibility());
        Button signIn = tutorial.findViewById(R.id.btn_jobseeker_sign_in);
        assertEquals("Sign in as Job Seeker", signIn.getText().toString());

        // Choosing Employer relabels the button and hides the Facebook button; choosing Job Seeker
        // again restores the label.
        tap(tutorial.findViewById(R.id.fl_employer));
        assertEquals("Sign in as Employer", signIn.getText().toString());
        assertEquals(View.INVISIBLE, tutorial.findViewById(R.id.btn_jobseeker_fb_sign_in).getVisibility());
        tap(tutorial.findViewById(R.id.fl_job_seeker));
        assertEquals("Sign in as Job Seeker", signIn.getText().toString());

        // Skip finishes the tutorial and starts MainActivity.
        tap(tutorial.findViewById(R.id.btn_skip));
        assertTrue(tutorial.isFinishing());
        assertOpened(MainActivity.class);
    }

    @Test
    public void jobSeekerLogsInFromTheTutorialsLastPage() {
        String email = Run.register("jobseeker");
        TutorialActivity tutorial = tutorialLastPage();

        signIn(tutorial, email, "password1");
        Run.until(tutorial::isFinishing);

        // Signs in again straight through the back end with the same credentials, to learn the
        // token and ids the app should have stored.
        JsonObject session = JsonParser.parseString(Run.call("POST", "/api/v1/authentication/", null,
                "{\"email\":\"" + email + "\",\"password\":\"password1\"}")).getAsJsonObject();
        ElraRoApp app = ElraRoApp.getInstance();
        // The app keeps the token with the "Token " prefix.
        assertEquals("Token " + session.get("token").getAsString(), app.getToken());
        assertEquals("jobseeker", app.getUserRole());
        assertEquals(session.get("id").getAsInt(), (int) Hawk.get(Constants.USER_ID));
        assertEquals(session.get("profile_id").getAsInt(), app.getProfileId());
        assertOpened(MainActivity.class);
    }

    @Test
    public void employerLogsInFromTheLoginScreenAndTheDeviceTokenIsSent() {
        String email = Run.register("employer");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.fl_employer));

        signIn(login, email, "password1");
        Run.until(login::isFinishing);

        ElraRoApp app = ElraRoApp.getInstance();
        assertTrue(app.isEmployer());
        assertTrue(app.getProfileId() > 0);
        assertOpened(MainActivity.class);
        // The device token is registered only after sign-in, so the wait ends once the user's
        // stored devices text contains it.
        String regId = FirebaseInstanceId.getInstance().getToken();
        Run.until(() -> devices(email).contains(regId));
    }

    @Test
    public void turnedLoginScreenKeepsOneForm() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // After recreate the fragment manager restores the LoginFragment, so a second one added in
        // onCreate would make the count 2.
        login.recreate();
        assertEquals(1, login.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof LoginFragment).count());
    }

    /** The back end keeps the devices a login registers (push-notifications/user_devices) with no call to list them. */
    private static String devices(String email) {
        // Reads the back end's private db field by reflection while holding the backend's lock. It
        // returns the matching user's devices as JSON text, or "" when no user has this e-mail. A
        // reflection failure becomes an AssertionError, which fails the test.
        try {
            Field db = BackendServer.class.getDeclaredField("db");
            db.setAccessible(true);
            synchronized (Run.backend()) {
                for (JsonElement user : ((JsonObject) db.get(Run.backend())).getAsJsonArray("users")) {
                    if (email.equals(user.getAsJsonObject().get("email").getAsString())) {
                        return user.getAsJsonObject().get("devices").toString();
                    }
                }
            }
            return "";
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void refusedLoginShowsTheServersMessageAndStaysOnTheForm() {
        String email = Run.register("jobseeker");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        signIn(login, email, "wrong-password");
        // The toast is the only sign that the refused request finished; the wait ends on it.
        Run.until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Unable to log in with provided credentials.", ShadowToast.getTextOfLatestToast());
        // A refused sign-in empties the password field, keeps the screen open, stores no session
        // and starts no other activity.
        assertEquals("", ((TextView) login.findViewById(R.id.ed_jobseeker_password)).getText().toString());
        assertFalse(login.isFinishing());
        assertFalse(ElraRoApp.getInstance().isLoggedIn());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void newFacebookUserGivesMobileCategoryAndEmailThenLogsIn() {
        // The constants are cached first, since the details dialog offers the job categories they
        // hold.
        cacheConstants();
        // An installed app is signed; the button logs the signing key's hash before it signs in.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.elraro.merojobapp").signatures = new Signature[]{new Signature("0102")};
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A fresh current token for each run stands in for the Facebook user, so the sign-in
        // button uses it instead of starting a Facebook login.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token-" + System.nanoTime(), "fb-user"));

        tap(login.findViewById(R.id.btn_jobseeker_fb_sign_in));
        // idleFor also runs main-looper tasks posted up to one second ahead, so delayed steps of
        // the Facebook flow take place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The details dialog is recognised by its contact-number field; the category, name, phone
        // and a unique e-mail are filled in before it is submitted.
        Dialog dialog = dialogWith(R.id.ed_contact_no);
        ((Spinner) dialog.findViewById(R.id.sign_up_spinner)).setSelection(1);
        type(dialog.findViewById(R.id.ed_full_name), "Sita Facebook");
        type(dialog.findViewById(R.id.ed_contact_no), "9800000001");
        type(dialog.findViewById(R.id.ed_email_id), "fb" + System.nanoTime() + "@mail.example.com");
        tap(dialog.findViewById(R.id.btn_create_new_account));
        Run.until(login::isFinishing);

        assertEquals("jobseeker", ElraRoApp.getInstance().getUserRole());
        assertOpened(MainActivity.class);
    }

    @Test
    public void resetPasswordFromTheLoginFormsDialog() {
        String email = Run.register("jobseeker");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        tap(login.findViewById(R.id.tv_forgot_password));
        Dialog form = dialogWith(R.id.reset_email);
        type(form.findViewById(R.id.reset_email), email);
        tap(form.findViewById(R.id.btn_reset));
        // The reset's progress dialog is awaited away; the confirmation text is read from the
        // dialog that replaces it.
        Run.until(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));

        assertEquals("We've sent an email to verify your address, please click the link in that Email to continue.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void jobSeekerCreatesAnAccountAndLogsInWithIt() {
        cacheConstants();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.btn_create_account));
        CreateAccountActivity form = Run.next(CreateAccountActivity.class);
        // Submitting the empty form marks the name and contact fields and asks for a category by
        // toast; no dialog opens, so no request is sent.
        touchCreateAccount(form);
        assertEquals("Full name is required", ((TextInputLayout) form.findViewById(R.id.til_full_name)).getError());
        assertEquals("Contact number is required", ((TextInputLayout) form.findViewById(R.id.til_contact_number)).getError());
        assertEquals("Select job category and try again.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // register() creates the account through the form; the login screen built earlier is still
        // open and signs in with that e-mail.
        signIn(login, register(form), "password1");
        Run.until(login::isFinishing);

        assertEquals("jobseeker", ElraRoApp.getInstance().getUserRole());
        assertOpened(MainActivity.class);
    }

    @Test
    public void employerCreatesAnAccountAndLogsInWithIt() {
        cacheConstants();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.fl_employer));
        tap(login.findViewById(R.id.btn_create_account));
        CreateAccountActivity form = Run.next(CreateAccountActivity.class);
        // Once Employer is chosen, the name field's hint changes to the organisation's name.
        assertEquals("Organization Name", ((TextInputLayout) form.findViewById(R.id.til_full_name)).getHint().toString());

        signIn(login, register(form), "password1");
        Run.until(login::isFinishing);

        assertTrue(ElraRoApp.getInstance().isEmployer());
        assertOpened(MainActivity.class);
    }

    @Test
    public void accountCreatedWhileTheUserIsAwayIsConfirmedOnReturn() {
        cacheConstants();
        ActivityController<CreateAccountActivity> form = Robolectric.buildActivity(CreateAccountActivity.class).setup();
        String email;
        synchronized (Run.backend()) { // the back end answers once the user has left
            email = submit(form.get());
            // Pausing and stopping happen while the backend lock is held, so the activity is
            // stopped before the answer comes back.
            form.pause().stop();
        }
        Run.settle();
        // After the answer arrives, restarting and resuming the form should leave no progress
        // dialog showing and should show the success message with this e-mail.
        form.restart().resume();

        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .contains("confirmation email to your account: " + email));
    }
}

/*
 * Drives the employer's profile screens end to end under Robolectric, talking to the back end
 * through the Run helper. Each test registers an employer and starts the main screen on the
 * profile tab. It then opens a section, edits it and checks both the toast and the EmployerAllData
 * stored in Realm. The main field holds the main screen, and shown holds whichever section screen
 * open last laid over it; saved and delete read shown, so each must follow an open call. Waits
 * poll Realm until the reloaded profile meets a predicate, so assertions never run before the
 * reload lands.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Predicate;

import io.realm.Realm;

/** The employer's profile: summary and section list, basic info, contact details, contact persons, services. */
@RunWith(RobolectricTestRunner.class)
public class EmployerProfileTest {

    /**
     * The main screen's controller; section screens are laid over it and removed again through
     * Run.cover and Run.uncover.
     */
    private ActivityController<MainActivity> main;
    /**
     * Controller of the section screen most recently opened by open. It is replaced on each open,
     * and saved, delete and the rotation test act on whatever it holds.
     */
    private ActivityController<ViewProfileActivity> shown;

    @Before
    public void setUp() {
        Run.setUp();
    }

    @After
    public void tearDown() {
        Run.tearDown();
    }

    /** Starts the app from its launcher with the employer signed in and shows the profile tab. */
    private void start(String email) {
        // Sign-in comes before launch, so the app starts already holding the employer's session.
        Run.signIn(email);
        main = Run.launch();
        // Tapping the profile item of the bottom navigation switches tabs; tap also idles the main
        // looper so the switch completes.
        tap(main.get(), R.id.menu_profile);
        // The predicate accepts any data, so this only waits until the first profile load has
        // reached Realm.
        Run.until(() -> stored(data -> true));
    }

    private static boolean stored(Predicate<EmployerAllData> condition) {
        // Only the first stored EmployerAllData is checked. With none stored the result is false
        // and the condition is never called.
        EmployerAllData data = Realm.getDefaultInstance().where(EmployerAllData.class).findFirst();
        return data != null && condition.test(data);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The first view under root that shows the text, or null. */
    private static View find(View root, String text) {
        // The search is depth-first: a node is tested before its children, and children in index
        // order, so the first match in that order wins. The text must match exactly.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a section of the profile tab and shows the screen it opens. */
    private ViewProfileActivity open(String section) {
        ((View) find(main.get().findViewById(R.id.profile_recycler), section).getParent()).performClick();
        // The row's click starts ViewProfileActivity. Run.cover brings it up over main, and its
        // controller replaces shown, so later saved or delete calls act on this screen.
        shown = Run.cover(main, ViewProfileActivity.class);
        return shown.get();
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted to the main thread before the
        // caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void choose(Spinner spinner, String item) {
        // Items are compared with equals, so the spinner's items must be the strings themselves.
        // For example, choosing Banks selects the first position whose item equals Banks.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                return;
            }
        }
        // A missing item fails the test at once, instead of silently leaving the previous
        // selection in place.
        throw new AssertionError("no item " + item);
    }

    /** Adds a phone row to the form's phone list and fills it in. */
    private static void addPhone(Activity screen, String number, String type) {
        ViewGroup phones = screen.findViewById(R.id.rv_phone_edit);
        // The add button appends a row, and the idle inside tap lets the list lay it out, so the
        // last child is the new row.
        tap(screen, R.id.add_Action);
        View row = phones.getChildAt(phones.getChildCount() - 1);
        ((EditText) row.findViewById(R.id.edi_loc)).setText(number);
        choose(row.findViewById(R.id.loc), type);
    }

    /** Waits for the form's answer and its screen to close, then for the profile to reload. */
    private void saved(String toast, Predicate<EmployerAllData> reloaded) {
        // The section screen finishes only once the back end has answered, so the toast is read
        // after this wait and not right after the tap.
        Run.until(shown.get()::isFinishing);
        // The toast text differs between sections, for example Update success against Update
        // Success for contact persons, so callers pass it exactly.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Removing the finished screen brings main back; the predicate then tells when its reload
        // has reached Realm.
        Run.uncover(main, shown);
        Run.until(() -> stored(reloaded));
    }

    /** Presses the form's delete button and confirms; the screen closes when the back end has deleted. */
    private void delete(String button, Predicate<EmployerAllData> reloaded) {
        // The button is found by its label anywhere under the section's frame, then the
        // confirmation dialog's positive button is pressed.
        find(shown.get().findViewById(R.id.profile_frame), button).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // No toast is checked here; finishing the screen is the only sign that the delete went
        // through.
        Run.until(shown.get()::isFinishing);
        Run.uncover(main, shown);
        Run.until(() -> stored(reloaded));
    }

    @Test
    public void summaryShowsTheEmployerItsPictureAndSections() throws Exception {
        String email = Run.register("employer");
        String token = Run.signIn(email);
        // Profile fields are set through the API before the app starts, so the summary's first
        // load already carries them. Industry 2 appears as Banks in the asserts below.
        Run.call("PATCH", "/api/v1/clients/basic_info/me/", token, "{\"industry\":2}");
        Run.call("PATCH", "/api/v1/clients/contact-detail/me/", token, "{\"location\":{\"address\":\"Baneshwor, Kathmandu\"}}");
        start(email);
        MainActivity profile = main.get();
        // As the next two asserts show, the summary puts the address in the email view and the
        // industry in the experience view.
        Run.until(() -> text(profile, R.id.tv_profile_name).equals("Test employer"));
        assertEquals("Baneshwor, Kathmandu", text(profile, R.id.tv_profile_email));
        assertEquals("Banks", text(profile, R.id.tv_profile_experience));
        RecyclerView sections = profile.findViewById(R.id.profile_recycler);
        // Each section label only has to appear somewhere in the recycler; the order of the rows
        // is not checked.
        for (String section : new String[]{"Basic Info", "Contact Detail", "Contact Person", "Service", "Social Account"}) {
            assertNotNull(section, find(sections, section));
        }

        tap(profile, R.id.edit_img);
        // The edit icon starts the cropper, which Run.cover brings up over main.
        ActivityController<CropImageActivity> crop = Run.cover(main, CropImageActivity.class);
        // A real 200 by 100 PNG is written to the app cache for the crop result to point at.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The request the cropper started is answered with RESULT_OK and the file's Uri, the way a
        // picked image would be returned.
        shadowOf(crop.get()).receiveResult(shadowOf(crop.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // Removing the cropper returns to main, which then uploads the picture; the toast and the
        // stored picture are awaited next.
        Run.uncover(main, crop);
        Run.until(() -> "Profile picture updated".equals(ShadowToast.getTextOfLatestToast()));
        Run.until(() -> stored(data -> data.getUsers().get(0).getDisplay_picture() != null));
        // Tapping the picture starts a viewer whose filePath extra must be a served address. The
        // pattern accepts http or https, any host, and a .jpg under media/display_pictures, even
        // though a PNG was written.
        tap(profile, R.id.iv_profile_image);
        String picture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("filePath");
        assertTrue(picture, picture.matches("https?://[^/]+/media/display_pictures/.+\\.jpg"));
    }

    @Test
    public void basicInfoIsShownAndEdited() {
        String email = Run.register("employer");
        start(email);
        ViewProfileActivity screen = open("Basic Info");
        assertEquals("Test employer", text(screen, R.id.tv_employer_org_name));
        assertEquals(email, text(screen, R.id.tv_employer_email));

        tap(screen, R.id.iv_edit);
        // Pausing and resuming between opening the form and filling it in requires the form to
        // stay in edit mode across the two.
        shown.pause().resume(); // the user looks something up in another app
        choose(screen.findViewById(R.id.tv_employer_industry_edit), "Banks");
        choose(screen.findViewById(R.id.tv_employer_ownership_edit), "Private");
        choose(screen.findViewById(R.id.tv_employer_org_size_edit), "10 - 50 employees");
        type(screen, R.id.tv_employer_website_edit, "https://test.example");
        type(screen, R.id.tv_employer_summary_edit, "We test apps.");
        // The same iv_edit button switched the form into edit mode and, pressed a second time,
        // submits it.
        tap(screen, R.id.iv_edit);
        saved("Update success", data -> "Banks".equals(data.getIndustry()));

        screen = open("Basic Info");
        assertEquals("Banks", text(screen, R.id.tv_employer_industry));
        assertEquals("Private", text(screen, R.id.tv_employer_ownership));
        assertEquals("10 - 50 employees", text(screen, R.id.tv_employer_org_size));
        assertEquals("https://test.example", text(screen, R.id.tv_employer_website));
        // trim lets the shown summary carry surrounding whitespace.
        assertEquals("We test apps.", text(screen, R.id.tv_employer_summary).trim());
    }

    @Test
    public void websiteWithoutSchemeIsRefused() {
        start(Run.register("employer"));
        ViewProfileActivity screen = open("Basic Info");
        tap(screen, R.id.iv_edit);
        // A website without a scheme is refused when the form is submitted: the second tap leaves
        // the form open with an error set on the field.
        type(screen, R.id.tv_employer_website_edit, "test.example");
        tap(screen, R.id.iv_edit);
        assertEquals("Invalid Url", ((EditText) screen.findViewById(R.id.tv_employer_website_edit)).getError().toString());
    }

    @Test
    public void contactDetailsAreShownAndEdited() {
        start(Run.register("employer"));
        ViewProfileActivity screen = open("Contact Detail");
        tap(screen, R.id.iv_edit);
        type(screen, R.id.tv_current_address_edit, "Baneshwor, Kathmandu");
        addPhone(screen, "014400000", "Work");
        tap(screen, R.id.iv_edit);
        // Any stored location counts as the reload having arrived.
        saved("Update success", data -> data.getLocation() != null);

        screen = open("Contact Detail");
        assertEquals("Baneshwor, Kathmandu", text(screen, R.id.tv_current_address));
        assertNotNull(find(screen.findViewById(R.id.rv_phone), "014400000"));
    }

    @Test
    public void contactPersonIsAddedEditedAndDeleted() {
        start(Run.register("employer"));
        ViewProfileActivity screen = open("Contact Person");
        tap(screen, R.id.iv_edit);
        type(screen, R.id.ref_name, "Hari Prasad");
        type(screen, R.id.designation, "HR Officer");
        type(screen, R.id.email, "hari@test.example.com");
        addPhone(screen, "9812345678", "Mobile");
        tap(screen, R.id.iv_edit);
        // Exactly one stored contact marks the reload after the first save.
        saved("Update Success", data -> data.getContacts().size() == 1);

        screen = open("Contact Person");
        RecyclerView cards = screen.findViewById(R.id.contact_person_recycler);
        assertNotNull(find(cards, "Hari Prasad"));
        assertNotNull(find(cards, "9812345678"));
        // The card's edit button opens the form for that contact, so only the designation is
        // retyped before submitting.
        tap(screen, R.id.edit);
        type(screen, R.id.designation, "HR Manager");
        tap(screen, R.id.iv_edit);
        saved("Update Success", data -> "HR Manager".equals(data.getContacts().get(0).getDesignation()));

        screen = open("Contact Person");
        assertNotNull(find(screen.findViewById(R.id.contact_person_recycler), "HR Manager"));
        tap(screen, R.id.edit);
        // Contact persons use a longer delete label than services, which use just Delete.
        delete("Delete this contact person", data -> data.getContacts().isEmpty());
        // Once the last contact is gone, reopening the section shows its error view for the empty
        // list.
        assertEquals(View.VISIBLE, open("Contact Person").findViewById(R.id.error_view).getVisibility());
    }

    /** Adds the service "Web Design" with the Service section's form. */
    private void addService() {
        ViewProfileActivity screen = open("Service");
        tap(screen, R.id.iv_edit);
        // The service form reuses the social account field ids, for the name and the description.
        type(screen, R.id.tv_social_account_name_edit, "Web Design");
        type(screen, R.id.tv_social_account_link_edit, "Websites for small shops.");
        tap(screen, R.id.iv_edit);
        saved("Update success", data -> data.getServices().size() == 1);
    }

    @Test
    public void serviceIsAddedEditedAndDeleted() {
        start(Run.register("employer"));
        addService();

        ViewProfileActivity screen = open("Service");
        assertNotNull(find(screen.findViewById(R.id.service_recycler), "Web Design"));
        // Editing only the name is enough; the reload is recognised by the first stored service
        // carrying the new name.
        tap(screen, R.id.edit);
        type(screen, R.id.tv_social_account_name_edit, "Web and App Design");
        tap(screen, R.id.iv_edit);
        saved("Update success", data -> "Web and App Design".equals(data.getServices().get(0).getName()));

        screen = open("Service");
        assertNotNull(find(screen.findViewById(R.id.service_recycler), "Web and App Design"));
        tap(screen, R.id.edit);
        delete("Delete", data -> data.getServices().isEmpty());
    }

    @Test
    public void serviceFormTurnedWhileEditingStillEditsThatService() {
        start(Run.register("employer"));
        addService();

        tap(open("Service"), R.id.edit);
        // Recreating the screen with the form open requires it to keep the service being edited:
        // the Delete button must still be visible and must still delete that service.
        shown.recreate(); // the device is turned
        assertEquals(View.VISIBLE, find(shown.get().findViewById(R.id.profile_frame), "Delete").getVisibility());
        delete("Delete", data -> data.getServices().isEmpty());
    }
}

/*
 * Drives a job seeker's Profile tab under Robolectric: one test checks the summary lines and
 * section rows of an existing account, and the others take the profile picture through the
 * cropper, the upload and the preview screen. The picture tests chain screens with Run.cover and
 * Run.uncover. The screen below starts the next one, the test drives that screen, then uncovers it
 * to return control to the screen below. The image, crop, uploaded, openPicture and pictureShown
 * helpers share the main field, so a test must assign it through Run.profileTab before it calls
 * them.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elraro.merojobapp.activity.ImagePreviewActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** A job seeker's Profile tab: the summary with its section list, and the profile picture. */
@RunWith(RobolectricTestRunner.class)
public class JobSeekerProfileTest {
    /**
     * The Profile tab's activity under test; each test assigns it first, and the picture helpers
     * read it without checking.
     */
    private ActivityController<MainActivity> main;

    /**
     * Set-up and tear-down go to Run, the same pair the sections tests use, so both classes start
     * and end each test alike.
     */
    @Before
    public void setUp() {
        Run.setUp();
    }

    @After
    public void tearDown() {
        Run.tearDown();
    }

    @Test
    public void profileTabShowsTheSummaryAndTheSections() {
        // An existing account that these tests only read, so its name, e-mail and experience can
        // be expected as constants.
        main = Run.profileTab("seeker@jobs.example.com");

        assertEquals("Sita Sharma", text(R.id.tv_profile_name));
        assertEquals("seeker@jobs.example.com", text(R.id.tv_profile_email));
        assertEquals("Experience: 5 years", text(R.id.tv_profile_experience));
        // Only rows the RecyclerView has laid out are its children, so all ten expected sections
        // must fit on the screen Robolectric lays out.
        RecyclerView rows = main.get().findViewById(R.id.profile_recycler);
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            sections.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_profile_menu_name)).getText().toString());
        }
        assertEquals(Arrays.asList("Job Preferences", "Basic Info", "Education", "Training", "Work Experience",
                "Document", "Language", "Social Account", "Reference", "Other Information"), sections);
    }

    @Test
    public void croppedPictureIsUploadedAndShownInThePreview() throws IOException {
        // A fresh account, so uploading a picture changes nothing the read-only tests rely on.
        main = Run.profileTab(Run.register("jobseeker"));

        // Cleared first so that uploaded(), which waits for any toast, sees the upload's toast and
        // not an earlier one.
        ShadowToast.reset();
        main.get().findViewById(R.id.edit_img).performClick();
        // A 300×200 single-colour image stays small after cropping, so the upload is accepted.
        crop(main, image(300, 200, false));
        assertEquals("Profile picture updated", uploaded());

        ActivityController<ImagePreviewActivity> preview = openPicture();
        // The progress view going away marks the end of the image load; the visibility and
        // drawable checks only mean something after that.
        Run.until(() -> preview.get().findViewById(R.id.preview_progress).getVisibility() == View.GONE);
        ImageView picture = preview.get().findViewById(R.id.iv_preview_image);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void previewedPictureIsCroppedAgainAndUploaded() throws IOException {
        main = Run.profileTab(Run.register("jobseeker"));
        main.get().findViewById(R.id.edit_img).performClick();
        crop(main, image(300, 200, false));
        uploaded();
        ActivityController<ImagePreviewActivity> preview = openPicture();
        // The path the first preview opened with; a later tap's path is compared with it to tell
        // that the new picture reached the screen.
        String first = preview.get().getIntent().getStringExtra("filePath");

        shadowOf(preview.get()).clickMenuItem(R.id.item_edit_option);
        crop(preview, image(200, 300, false));
        // Taking the new crop closes the preview by itself.
        assertTrue(preview.get().isFinishing());
        // Reset before returning to the main screen, so uploaded() waits for the second upload's
        // toast.
        ShadowToast.reset();
        Run.uncover(main, preview);

        assertEquals("Profile picture updated", uploaded());
        // Each check taps the picture again, until the path handed to the preview differs from the
        // first one.
        Run.until(() -> !first.equals(pictureShown()));
    }

    @Test
    public void tooBigPictureIsRefused() throws IOException {
        main = Run.profileTab(Run.register("jobseeker"));

        ShadowToast.reset();
        main.get().findViewById(R.id.edit_img).performClick();
        // 1200×1200 pixels of random colour barely compress, so the crop is large enough for the
        // screen's size check to refuse it.
        crop(main, image(1200, 1200, true));

        assertEquals("Image is too big. Please select small image ", ShadowToast.getTextOfLatestToast());
        // The picture gets a click listener only once a profile with a picture has loaded, so its
        // absence shows nothing was stored.
        assertFalse(main.get().findViewById(R.id.iv_profile_image).hasOnClickListeners());
    }

    private String text(int id) {
        return ((TextView) main.get().findViewById(id)).getText().toString();
    }

    /** A PNG in the app's cache folder, as a gallery would hand it over; noise makes its JPEG crop big. */
    private static File image(int width, int height, boolean noise) throws IOException {
        int[] pixels = new int[width * height];
        // Seeded with the width, so an image of a given size has the same noise on every run.
        Random random = new Random(width);
        for (int i = 0; i < pixels.length; i++) {
            // The alpha byte is fully opaque in both cases; without noise every pixel has the same
            // colour.
            pixels[i] = noise ? 0xff000000 | random.nextInt(0x1000000) : 0xff3366cc;
        }
        // Written to the app's own cache folder, so the cropper can read it through the file URI
        // it is handed.
        File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The cropper the screen below started: it asks for an image, gets this one, and returns its crop. */
    private static void crop(ActivityController<? extends Activity> below, File image) {
        ActivityController<CropImageActivity> crop = Run.cover(below, CropImageActivity.class);
        // The cropper's first step is a content request; the test answers that request itself
        // instead of a gallery app.
        Intent pick = shadowOf(crop.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(crop.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Finishes the cropper and hands its result to the screen below, which then starts the
        // upload.
        Run.uncover(below, crop);
    }

    /**
     * Waits for the upload's toast, then for the profile reloaded with a picture; returns the toast.
     * The reload that the screen's resume started can answer last, with the old picture, so the
     * screen is then shown again, as a user coming back to it sees it.
     */
    private String uploaded() {
        Run.until(() -> ShadowToast.getTextOfLatestToast() != null);
        String toast = ShadowToast.getTextOfLatestToast();
        // Waiting for this listener means waiting for a reload that carries a picture, not only
        // for the toast.
        Run.until(() -> main.get().findViewById(R.id.iv_profile_image).hasOnClickListeners());
        Run.settle();
        main.pause().resume();
        Run.settle();
        return toast;
    }

    /** Taps the profile picture; returns the preview screen it opens. */
    private ActivityController<ImagePreviewActivity> openPicture() {
        main.get().findViewById(R.id.iv_profile_image).performClick();
        return Run.cover(main, ImagePreviewActivity.class);
    }

    /** The picture the preview opens with, for a tap on the profile picture. */
    private String pictureShown() {
        main.get().findViewById(R.id.iv_profile_image).performClick();
        // Reads the started intent without building the preview activity, so repeated calls inside
        // a wait loop stack no screens.
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(preview);
        return preview.getStringExtra("filePath");
    }
}

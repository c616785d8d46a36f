/*
 * Exercises each section screen a job seeker opens from the Profile tab, under Robolectric and
 * against the back end that Run reaches. A test opens the tab with Run.profileTab and a section
 * with Run.section, then drives the section's form through helpers that tap the toolbar text (Add,
 * Edit, Done), fill text fields, spinners, token fields and star rows, and confirm dialogs.
 * Entries to be edited or deleted are posted first through accountWith, so the screens only see
 * them through their own load. The save, delete and deleteShown helpers wait for a toast or for
 * the screen to close, return to the Profile tab through the shared main field, and then poll the
 * stored profile in Realm until the change shows. Read-backs open the section again and compare
 * the displayed texts.
 */
package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elraro.merojobapp.activity.ImagePreviewActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.model.Token;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;
import com.elraro.merojobapp.utils.TokenCompletionView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

/**
 * A job seeker's profile sections, each opened from the Profile tab (ViewProfileActivity): job
 * preferences and basic info (shown, edited; a saved phone number deleted), the lists (education,
 * training, work experience, languages, social accounts, references: an entry added with "Add" and
 * shown on its card, edited from its card's "Edit", deleted from its form), other information and
 * documents.
 * Changes are made on new accounts; seeker@jobs.example.com is only read.
 */
@RunWith(RobolectricTestRunner.class)
public class JobSeekerSectionsTest {
    /**
     * JSON bodies that accountWith posts to create one entry before the tab opens. Here is_current
     * 1 marks ongoing study, so the edit form's current box starts ticked and the card labels the
     * year 2023 as a start year.
     */
    private static final String EDUCATION = "{\"institution\":{\"name\":\"Patan Campus\",\"institution_type\":\"Education\"},"
            + "\"program\":{\"degree_id\":4,\"name\":\"Computer Science\"},\"board\":\"Tribhuvan University\","
            + "\"grade_type\":\"Percentage\",\"marks_secured\":\"\",\"year\":2023,\"month\":3,\"is_current\":1}";
    /**
     * Duration 6 with type Week and completion month 6 of 2022 give the card's "6 Week" and "Jun,
     * 2022".
     */
    private static final String TRAINING = "{\"training\":\"Kotlin Course\",\"duration\":\"6\",\"duration_type\":\"Week\","
            + "\"objective\":\"\",\"institution\":{\"name\":\"Code Camp\",\"institution_type\":\"Vocation\"},"
            + "\"completion_date\":{\"year\":2022,\"month\":6,\"day\":1}}";
    /**
     * The edit form shows start_month 2 and end_month 7 as March and August, and is_current false
     * keeps a date range on the card until the edit test ticks the current box.
     */
    private static final String WORK = "{\"designation\":\"QA Engineer\",\"org_name\":\"Leapfrog\",\"industry\":\"Information Technology\","
            + "\"job_category\":\"IT & Telecommunication\",\"job_level\":\"Mid Level\",\"job_description\":\"Tested apps\","
            + "\"start_year\":2019,\"start_month\":2,\"start_day\":1,\"end_year\":2021,\"end_month\":7,\"end_day\":1,\"is_current\":false}";
    /**
     * Scores in the order Reading, Writing, Speaking, Listening, which the rating rows l1 to l4
     * follow, so the card reads 4, 3, 5 and 2 stars.
     */
    private static final String LANGUAGE = "{\"name\":\"Nepali\",\"proficiencies\":[{\"type\":\"Reading\",\"score\":4},"
            + "{\"type\":\"Writing\",\"score\":3},{\"type\":\"Speaking\",\"score\":5},{\"type\":\"Listening\",\"score\":2}]}";
    private static final String SOCIAL = "{\"account_name\":\"LinkedIn\",\"url\":\"https://www.linkedin.com/in/test\"}";
    /**
     * One number of type Mobile, so the card shows a single number row whose label and value the
     * tests check.
     */
    private static final String REFERENCE = "{\"name\":\"Hari Prasad\",\"email\":\"hari@acme.example.com\",\"designation\":\"Manager\","
            + "\"org_name\":\"Acme\",\"phone_numbers\":[{\"number\":\"9841234567\",\"number_type\":\"Mobile\"}]}";

    /**
     * The Profile tab's activity; each test assigns it, and save, delete and deleteShown return to
     * it after the section closes.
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

    // ---------------------------------------------------------------- job preferences

    @Test
    public void jobPreferencesAreShown() {
        // An existing account whose data these tests only read, so its values can be expected as
        // constants.
        main = Run.profileTab("seeker@jobs.example.com");
        // A section's view and its form both sit in profile_frame, so view checks and form edits
        // look up ids in the same container.
        View prefs = Run.section(main, "Job Preferences").get().findViewById(R.id.profile_frame);

        assertEquals("IT & Telecommunication", text(prefs, R.id.tv_basic_info_job_category));
        assertEquals("Mid Level", text(prefs, R.id.tv_basic_info_looking_for));
        assertEquals("Full Time", text(prefs, R.id.tv_basic_info_available_for));
        assertEquals(Arrays.asList("Java", "Kotlin", "Android SDK"), tokens(prefs, R.id.tcv_skills));
        assertEquals(Arrays.asList("Mobile Development"), tokens(prefs, R.id.tcv_specialization));
        // A salary line joins the currency, the comparison in brackets, the amount with two
        // decimals, and the period.
        assertEquals("NRs (Above) 120000.00 Monthly", text(prefs, R.id.tv_basic_info_expected_salary));
        assertEquals("NRs (Equals) 90000.00 Monthly", text(prefs, R.id.tv_basic_info_current_salary));
        assertEquals("Android developer with five years of experience building consumer apps.",
                text(prefs, R.id.tv_basic_info_career_objective));
        assertEquals("Kathmandu", text(prefs, R.id.loc));
    }

    @Test
    public void jobPreferencesAreEdited() {
        // Tests that change data use a fresh account, so the read-only account keeps its expected
        // values.
        main = Run.profileTab(Run.register("jobseeker"));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Job Preferences");
        View form = edit(section);

        // The job category is a token field with its own drop-down, so it is picked through the
        // adapter's rows and not through a spinner.
        pick(form, R.id.tv_basic_info_job_category_edit, "Accounting / Finance");
        TokenCompletionView availableFor = form.findViewById(R.id.tv_basic_info_available_for_edit);
        // Typing "Pa" filters the choices; the wait ends when the filter leaves exactly one entry,
        // which pick then selects.
        availableFor.append("Pa");
        Run.until(() -> availableFor.getAdapter().getCount() == 1);
        pick(form, R.id.tv_basic_info_available_for_edit, "Part Time");
        choose(form, R.id.tv_basic_info_looking_for_edit, "Senior Level");
        // Skills and specialization take free text, ended by a comma to become a token.
        write(form, R.id.tcv_skills_edit, "Kotlin");
        write(form, R.id.tcv_specialization_edit, "Mobile Apps");
        // Each salary widget holds its own salary field, so the id is looked up inside the widget,
        // here the expected-salary one.
        type(form.findViewById(R.id.tv_basic_info_expected_salary_edit), R.id.salary, "50000");
        TextView currentSalary = form.findViewById(R.id.tv_basic_info_current_salary_edit).findViewById(R.id.salary);
        // 1000000001 is above the limit the error message names, so the first Done is refused with
        // an error on this field.
        currentSalary.setText("1000000001");
        type(form, R.id.tv_basic_info_career_objective_edit, "Build reliable apps for many users.");
        // The added row's edi_loc field takes the location; idling first lets the new row be
        // built.
        form.findViewById(R.id.add_Action).performClick();
        idle();
        type(form, R.id.edi_loc, "Pokhara");
        // The first Done runs the checks; the oversized current salary keeps the form open and
        // sets the error read next.
        section.get().iv_edit.performClick();
        idle();
        assertEquals("Salary Must be less than 1000000000", currentSalary.getError().toString());
        // Within the limit now, so this Done saves; save waits until the stored job level shows
        // the change.
        currentSalary.setText("40000");
        save(section, "Update Success", () -> "Senior Level".equals(stored().getJob_level()));

        // A newly opened section reads back what the Profile tab reloaded, and not what the form
        // still holds.
        View prefs = Run.section(main, "Job Preferences").get().findViewById(R.id.profile_frame);
        assertEquals("Accounting / Finance", text(prefs, R.id.tv_basic_info_job_category));
        assertEquals("Senior Level", text(prefs, R.id.tv_basic_info_looking_for));
        assertEquals("Part Time", text(prefs, R.id.tv_basic_info_available_for));
        assertEquals(Arrays.asList("Kotlin"), tokens(prefs, R.id.tcv_skills));
        assertEquals(Arrays.asList("Mobile Apps"), tokens(prefs, R.id.tcv_specialization));
        assertEquals("NRs (Above) 50000.00 Monthly", text(prefs, R.id.tv_basic_info_expected_salary));
        assertEquals("NRs (Above) 40000.00 Monthly", text(prefs, R.id.tv_basic_info_current_salary));
        assertEquals("Build reliable apps for many users.", text(prefs, R.id.tv_basic_info_career_objective));
        assertEquals("Pokhara", text(prefs, R.id.loc));
    }

    // ---------------------------------------------------------------- basic info

    @Test
    public void basicInfoIsShown() {
        main = Run.profileTab("seeker@jobs.example.com");
        View info = Run.section(main, "Basic Info").get().findViewById(R.id.profile_frame);

        assertEquals("Sita Sharma", text(info, R.id.tv_basic_info_name));
        assertEquals("Nepalese", text(info, R.id.tv_basic_info_nationality));
        assertEquals("Female", text(info, R.id.tv_basic_info_gender));
        assertEquals("Mar 07, 1994", text(info, R.id.tv_basic_info_dob));
        assertEquals("Unmarried", text(info, R.id.tv_basic_info_marital_status));
        assertEquals("Hindu", text(info, R.id.tv_basic_info_religion));
        assertEquals("Baneshwor, Kathmandu", text(info, R.id.tv_current_address));
        assertEquals("Bharatpur, Chitwan", text(info, R.id.tv_permanent_address));
        assertEquals(Arrays.asList("Mobile 9851012345", "Home 014470000"), phones(info));
    }

    @Test
    public void basicInfoIsEdited() {
        main = Run.profileTab(Run.register("jobseeker"));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Basic Info");
        View form = edit(section);

        type(form, R.id.tv_basic_info_name_edit, "Asha Gurung");
        // Every field of the form is set, so the save passes the form's checks and the read-back
        // compares known values.
        choose(form, R.id.tv_basic_info_nationality_edit, "Nepalese");
        choose(form, R.id.tv_basic_info_gender_edit, "Female");
        // The date is set through the picker dialog the field opens, not typed.
        birthday(form, 1990, Calendar.MAY, 12);
        choose(form, R.id.tv_basic_info_marital_status_edit, "Married");
        type(form, R.id.tv_basic_info_religion_edit, "Buddhist");
        type(form, R.id.tv_current_address_edit, "Lalitpur");
        type(form, R.id.tv_permanent_address_edit, "Pokhara");
        // Adds a second phone row; the first row holds the account's number, which the read-back
        // expects as Mobile 9800000000.
        form.findViewById(R.id.add_Action).performClick();
        idle();
        // Child 1 is the row just added.
        View row = ((ViewGroup) form.findViewById(R.id.rv_phone_edit)).getChildAt(1);
        type(row, R.id.edi_loc, "014000000");
        choose(row, R.id.loc, "Home");
        // The expected toast reads "Update success" with a small s here, unlike some other
        // sections; it is matched exactly.
        save(section, "Update success", () -> "Buddhist".equals(stored().getReligion()));

        View info = Run.section(main, "Basic Info").get().findViewById(R.id.profile_frame);
        assertEquals("Asha Gurung", text(info, R.id.tv_basic_info_name));
        assertEquals("Nepalese", text(info, R.id.tv_basic_info_nationality));
        assertEquals("Female", text(info, R.id.tv_basic_info_gender));
        assertEquals("May 12, 1990", text(info, R.id.tv_basic_info_dob));
        assertEquals("Married", text(info, R.id.tv_basic_info_marital_status));
        assertEquals("Lalitpur", text(info, R.id.tv_current_address));
        assertEquals("Pokhara", text(info, R.id.tv_permanent_address));
        assertEquals(Arrays.asList("Mobile 9800000000", "Home 014000000"), phones(info));
        // The Profile tab's own name line changes too, so the edit reaches the summary and not
        // only the section.
        assertEquals("Asha Gurung", ((TextView) main.get().findViewById(R.id.tv_profile_name)).getText().toString());
    }

    @Test
    public void basicInfoRefusesABadPhoneNumberAndAnAgeUnderSixteen() {
        main = Run.profileTab(Run.register("jobseeker"));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Basic Info");
        View form = edit(section);
        choose(form, R.id.tv_basic_info_nationality_edit, "Nepalese");
        choose(form, R.id.tv_basic_info_gender_edit, "Male");
        choose(form, R.id.tv_basic_info_marital_status_edit, "Unmarried");
        type(form, R.id.tv_basic_info_religion_edit, "Hindu");
        type(form, R.id.tv_current_address_edit, "Lalitpur");
        type(form, R.id.tv_permanent_address_edit, "Pokhara");

        // Ten years before the current year is under the sixteen-year limit, so the age check
        // refuses once the phones pass.
        birthday(form, Calendar.getInstance().get(Calendar.YEAR) - 10, Calendar.JANUARY, 1);
        ViewGroup rows = form.findViewById(R.id.rv_phone_edit);
        // Five digits fall below the 7 to 10 characters the error asks for.
        type(rows.getChildAt(0), R.id.edi_loc, "12345");
        form.findViewById(R.id.add_Action).performClick();
        idle();
        type(rows.getChildAt(1), R.id.edi_loc, "014000000");
        section.get().iv_edit.performClick();
        idle();

        // The error sits on the first row's field, the one holding the short number.
        assertEquals("Phone number must have 7-10 characters..",
                ((TextView) rows.getChildAt(0).findViewById(R.id.edi_loc)).getError().toString());
        // No toast yet: the phone error stops the save before the age check runs.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Ten digits are within 7 to 10, so this time the age check is reached.
        type(rows.getChildAt(0), R.id.edi_loc, "9800000000");
        section.get().iv_edit.performClick();
        idle();

        assertEquals("Age must be 16 years or above.", ShadowToast.getTextOfLatestToast());
        // A refused save keeps the section open.
        assertFalse(section.get().isFinishing());
    }

    @Test
    public void savedPhoneNumberIsDeleted() {
        String email = Run.register("jobseeker");
        main = Run.profileTab(email);
        ActivityController<ViewProfileActivity> section = Run.section(main, "Basic Info");
        // The form opens with one phone row, the number the account was registered with.
        ViewGroup rows = edit(section).findViewById(R.id.rv_phone_edit);

        // The only row's delete icon; the confirmation dialog follows.
        rows.getChildAt(0).findViewById(R.id.delete).performClick();
        confirm("YES");
        // The row goes once the deletion finishes.
        Run.until(() -> rows.getChildCount() == 0);
        // Reads the server copy with a new sign-in token, so the deletion is proven on the back
        // end and not only on screen.
        assertFalse(Run.call("GET", "/api/v1/jobseekers/all-info/me", Run.signIn(email), null).contains("9800000000"));
        section.get().onBackPressed();
        section.get().onBackPressed();
        Run.uncover(main, section);
        // Waits until Realm holds the reloaded profile without numbers before the section is
        // reopened.
        Run.until(() -> stored().getPhone_numbers().isEmpty());

        // The reopened Basic Info shows no phone rows.
        assertTrue(phones(Run.section(main, "Basic Info").get().findViewById(R.id.profile_frame)).isEmpty());
    }

    // ---------------------------------------------------------------- education

    @Test
    public void educationIsAdded() {
        main = Run.profileTab(Run.register("jobseeker"));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Education");
        View form = add(section);

        type(form, R.id.edu_program, "Computer Science");
        type(form, R.id.edu_insti, "Patan Campus");
        choose(form, R.id.edu_degree, "Bachelor");
        type(form, R.id.edu_board, "Tribhuvan University");
        choose(form, R.id.edu_mark_type, "Percentage");
        type(form, R.id.edu_secured_mark, "72.5");
        choose(form, R.id.edu_year, "2020");
        choose(form, R.id.edu_month, "March");
        // Waits until one education is stored, which shows the tab's reload reached Realm.
        save(section, "Update Success", () -> stored().getUser_educations().size() == 1);

        View card = card(Run.section(main, "Education"), R.id.education_recycler);
        // The study is not current, so the card labels the year "Completion date" and shows the
        // chosen month and year, Mar, 2020.
        assertEquals(Arrays.asList("Computer Science", "Bachelor", "Patan Campus", "Tribhuvan University",
                        "Completion date", "Mar, 2020", "Percentage", "72.5"),
                texts(card, R.id.tv_program, R.id.tv_degree, R.id.tv_institution_name, R.id.tv_edu_board,
                        R.id.graduation_label, R.id.tv_grad_year, R.id.tv_marks_type, R.id.tv_percentage));
    }

    @Test
    public void educationStudiedNowIsEditedAndStaysCurrent() {
        main = Run.profileTab(accountWith("/api/v1/jobseekers/educations/", EDUCATION));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Education");
        View form = editCard(section, R.id.education_recycler);
        // The posted body's is_current 1 ticks this box when the form opens.
        assertTrue(((CompoundButton) form.findViewById(R.id.edu_current_studying)).isChecked());

        type(form, R.id.edu_board, "Kathmandu University");
        // Compares with the first stored education, the one posted by accountWith.
        save(section, "Update Success", () -> "Kathmandu University".equals(stored().getUser_educations().get(0).getBoard()));

        View card = card(Run.section(main, "Education"), R.id.education_recycler);
        // Still current after the edit, so the card says "Start year" and shows the posted 2023.
        assertEquals(Arrays.asList("Kathmandu University", "Start year", "2023"),
                texts(card, R.id.tv_edu_board, R.id.graduation_label, R.id.tv_grad_year));
    }

    @Test
    public void educationIsDeleted() {
        main = Run.profileTab(accountWith("/api/v1/jobseekers/educations/", EDUCATION));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Education");

        // The delete text lives in the card's edit form, hence the list id to open that form
        // first.
        delete(section, R.id.education_recycler, "Delete this education", () -> stored().getUser_educations().isEmpty());

        // With no entries left the section shows its error view instead of cards.
        assertTrue(Run.section(main, "Education").get().findViewById(R.id.error_view).isShown());
    }

    @Test
    public void educationFormTurnedWhileEditingStillDeletesThatEntry() {
        main = Run.profileTab(accountWith("/api/v1/jobseekers/educations/", EDUCATION));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Education");
        editCard(section, R.id.education_recycler);
        // The activity is rebuilt while the card's form is open; the delete that follows must
        // still remove the entry that form was editing.
        section.recreate(); // the device is turned

        deleteShown(section, "Delete this education", () -> stored().getUser_educations().isEmpty());
    }

    // ---------------------------------------------------------------- training

    @Test
    public void trainingIsAdded() {
        main = Run.profileTab(Run.register("jobseeker"));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Training");
        View form = add(section);

        type(form, R.id.tra_name, "Kotlin Course");
        type(form, R.id.tra_ins_name, "Code Camp");
        choose(form, R.id.tra_year, "2022");
        choose(form, R.id.tra_month, "June");
        // The duration count and its unit are separate inputs that the card joins as "6 Week".
        type(form, R.id.count_duration, "6");
        choose(form, R.id.count_type, "Week");
        save(section, "Update Success", () -> stored().getUser_trainings().size() == 1);

        View card = card(Run.section(main, "Training"), R.id.training_recycler);
        assertEquals(Arrays.asList("Kotlin Course", "Code Camp", "6 Week", "Jun, 2022"),
                texts(card, R.id.tv_training_name, R.id.tv_training_institute, R.id.tv_duration, R.id.tv_date));
    }

    @Test
    public void trainingIsEdited() {
        main = Run.profileTab(accountWith("/api/v1/jobseekers/trainings/", TRAINING));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Training");
        View form = editCard(section, R.id.training_recycler);

        type(form, R.id.tra_name, "Kotlin Advanced");
        // Only the name changes; the read-back checks that the other values survive the edit.
        save(section, "Update Success", () -> "Kotlin Advanced".equals(stored().getUser_trainings().get(0).getTraining()));

        View card = card(Run.section(main, "Training"), R.id.training_recycler);
        assertEquals(Arrays.asList("Kotlin Advanced", "Code Camp", "6 Week", "Jun, 2022"),
                texts(card, R.id.tv_training_name, R.id.tv_training_institute, R.id.tv_duration, R.id.tv_date));
    }

    @Test
    public void trainingIsDeleted() {
        main = Run.profileTab(accountWith("/api/v1/jobseekers/trainings/", TRAINING));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Training");

        delete(section, R.id.training_recycler, "Delete this training", () -> stored().getUser_trainings().isEmpty());

        assertTrue(Run.section(main, "Training").get().findViewById(R.id.error_view).isShown());
    }

    // ---------------------------------------------------------------- work experience

    @Test
    public void workExperienceIsAdded() {
        main = Run.profileTab(Run.register("jobseeker"));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Work Experience");
        View form = add(section);

        type(form, R.id.work_designation, "QA Engineer");
        type(form, R.id.work_org_name, "Leapfrog");
        choose(form, R.id.work_industry, "Information Technology");
        choose(form, R.id.work_job_category, "IT & Telecommunication");
        choose(form, R.id.work_job_level, "Mid Level");
        choose(form, R.id.work_location, "Lalitpur");
        choose(form, R.id.work_start_year, "2019");
        choose(form, R.id.work_start_month, "March");
        choose(form, R.id.work_end_year, "2021");
        choose(form, R.id.work_end_month, "August");
        type(form, R.id.work_description, "Tested apps");
        save(section, "Update Success", () -> stored().getWork_experiences().size() == 1);

        View card = card(Run.section(main, "Work Experience"), R.id.experience_recycler);
        assertEquals(Arrays.asList("QA Engineer", "Leapfrog", "Information Technology", "Mar, 2019 - Aug, 2021",
                        "Lalitpur", "Mid Level", "IT & Telecommunication", "Tested apps"),
                texts(card, R.id.tv_position, R.id.tv_org_name, R.id.tv_org_nature, R.id.tv_duration,
                        R.id.tv_job_location, R.id.tv_job_level, R.id.tv_job_category, R.id.tv_job_description));
    }

    @Test
    public void workExperienceIsEditedToCurrent() {
        main = Run.profileTab(accountWith("/api/v1/jobseekers/work-experiences/", WORK));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Work Experience");
        View form = editCard(section, R.id.experience_recycler);
        // The form opens with the months the posted body gave.
        assertEquals(Arrays.asList("March", "August"), Arrays.asList(chosen(form, R.id.work_start_month), chosen(form, R.id.work_end_month)));

        // Ticking current working turns the entry from a date range into an ongoing job.
        form.findViewById(R.id.work_current).performClick();
        // Waits for the stored first experience to read as current.
        save(section, "Update Success", () -> stored().getWork_experiences().get(0).is_current());

        View card = card(Run.section(main, "Work Experience"), R.id.experience_recycler);
        // For a current job the card shows "Currently working" where the dates were.
        assertEquals("Currently working", text(card, R.id.tv_duration));
    }

    @Test
    public void workExperienceIsDeleted() {
        main = Run.profileTab(accountWith("/api/v1/jobseekers/work-experiences/", WORK));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Work Experience");

        delete(section, R.id.experience_recycler, "Delete this experience", () -> stored().getWork_experiences().isEmpty());

        assertTrue(Run.section(main, "Work Experience").get().findViewById(R.id.error_view).isShown());
    }

    @Test
    public void languageIsAdded() {
        main = Run.profileTab(Run.register("jobseeker"));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Language");
        View form = add(section);

        type(form, R.id.exp_title, "Nepali");
        // Row l1 is Reading; its fourth star sets a score of 4, and the other rows follow in the
        // card's order.
        rate(form, R.id.l1, R.id.iv_star_4_s);
        rate(form, R.id.l2, R.id.iv_star_3_s);
        rate(form, R.id.l3, R.id.iv_star_5_s);
        rate(form, R.id.l4, R.id.iv_star_2_s);
        save(section, "Update success", () -> stored().getLanguages().size() == 1);

        View card = card(Run.section(main, "Language"), R.id.language_recycler);
        assertEquals("Nepali", text(card, R.id.tv_language_name));
        assertEquals(Arrays.asList("Reading 4", "Writing 3", "Speaking 5", "Listening 2"), stars(card));
    }

    @Test
    public void languageIsEdited() {
        main = Run.profileTab(accountWith("/api/v1/jobseekers/me/languages/", LANGUAGE));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Language");
        View form = editCard(section, R.id.language_recycler);

        rate(form, R.id.l1, R.id.iv_star_5_s);
        // Scores are stored as strings, so the check compares with the string "5".
        save(section, "Update success", () -> "5".equals(stored().getLanguages().get(0).getProficiencies().get(0).getScore()));

        View card = card(Run.section(main, "Language"), R.id.language_recycler);
        // Only Reading changed; the other three scores keep their posted values.
        assertEquals(Arrays.asList("Reading 5", "Writing 3", "Speaking 5", "Listening 2"), stars(card));
    }

    @Test
    public void languageIsDeleted() {
        main = Run.profileTab(accountWith("/api/v1/jobseekers/me/languages/", LANGUAGE));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Language");

        delete(section, R.id.language_recycler, "Delete this language", () -> stored().getLanguages().isEmpty());

        assertTrue(Run.section(main, "Language").get().findViewById(R.id.error_view).isShown());
    }

    // ---------------------------------------------------------------- social accounts

    @Test
    public void socialAccountIsAdded() {
        main = Run.profileTab(Run.register("jobseeker"));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Social Account");
        View form = add(section);

        type(form, R.id.tv_social_account_name_edit, "LinkedIn");
        type(form, R.id.tv_social_account_link_edit, "https://www.linkedin.com/in/test");
        // A save here also toasts "Update success" with a small s.
        save(section, "Update success", () -> stored().getSocial_accounts().size() == 1);

        View card = card(Run.section(main, "Social Account"), R.id.social_account_recycler);
        assertEquals(Arrays.asList("LinkedIn", "https://www.linkedin.com/in/test"),
                texts(card, R.id.tv_social_account_name, R.id.tv_social_account_link));
    }

    @Test
    public void socialAccountIsEdited() {
        main = Run.profileTab(accountWith("/api/v1/jobseekers/me/social-accounts/", SOCIAL));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Social Account");
        View form = editCard(section, R.id.social_account_recycler);

        type(form, R.id.tv_social_account_link_edit, "https://www.linkedin.com/in/other");
        // The link is the only field changed; endsWith is enough to tell the new link from the old
        // one.
        save(section, "Update success", () -> stored().getSocial_accounts().get(0).getUrl().endsWith("other"));

        View card = card(Run.section(main, "Social Account"), R.id.social_account_recycler);
        assertEquals(Arrays.asList("LinkedIn", "https://www.linkedin.com/in/other"),
                texts(card, R.id.tv_social_account_name, R.id.tv_social_account_link));
    }

    @Test
    public void socialAccountIsDeleted() {
        main = Run.profileTab(accountWith("/api/v1/jobseekers/me/social-accounts/", SOCIAL));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Social Account");

        // The social account form's delete text is just "Delete".
        delete(section, R.id.social_account_recycler, "Delete", () -> stored().getSocial_accounts().isEmpty());

        assertTrue(Run.section(main, "Social Account").get().findViewById(R.id.error_view).isShown());
    }

    @Test
    public void socialAccountFormTurnedWhileEditingStillDeletesThatAccount() {
        main = Run.profileTab(accountWith("/api/v1/jobseekers/me/social-accounts/", SOCIAL));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Social Account");
        editCard(section, R.id.social_account_recycler);
        // The same rebuild case as education, for a section with a different form.
        section.recreate(); // the device is turned

        deleteShown(section, "Delete", () -> stored().getSocial_accounts().isEmpty());
    }

    // ---------------------------------------------------------------- references

    @Test
    public void referenceIsAdded() {
        main = Run.profileTab(Run.register("jobseeker"));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Reference");
        View form = add(section);

        type(form, R.id.ref_name, "Hari Prasad");
        type(form, R.id.ref_title, "Manager");
        type(form, R.id.ref_org, "Acme");
        type(form, R.id.ref_email, "hari@acme.example.com");
        // Adds the phone row that ref_phone_edit then holds.
        form.findViewById(R.id.add_Action).performClick();
        idle();
        type(form.findViewById(R.id.ref_phone_edit), R.id.edi_loc, "9841234567");
        save(section, "Update success", () -> stored().getReferences().size() == 1);

        View card = card(Run.section(main, "Reference"), R.id.reference_recycler);
        // No number type was chosen, and the card labels the number Mobile.
        assertEquals(Arrays.asList("Hari Prasad", "Manager", "hari@acme.example.com", "Acme", "Mobile", "9841234567"),
                texts(card, R.id.tv_reference_name, R.id.tv_reference_designation, R.id.tv_reference_email,
                        R.id.tv_reference_org_name, R.id.tv_number_label, R.id.tv_number_value));
    }

    @Test
    public void referenceIsEdited() {
        main = Run.profileTab(accountWith("/api/v1/jobseekers/me/references/", REFERENCE));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Reference");
        View form = editCard(section, R.id.reference_recycler);

        type(form, R.id.ref_title, "Director");
        // Waits for the stored first reference to carry the new designation.
        save(section, "Update success", () -> "Director".equals(stored().getReferences().get(0).getDesignation()));

        View card = card(Run.section(main, "Reference"), R.id.reference_recycler);
        assertEquals(Arrays.asList("Hari Prasad", "Director", "9841234567"),
                texts(card, R.id.tv_reference_name, R.id.tv_reference_designation, R.id.tv_number_value));
    }

    @Test
    public void referenceIsDeleted() {
        main = Run.profileTab(accountWith("/api/v1/jobseekers/me/references/", REFERENCE));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Reference");

        delete(section, R.id.reference_recycler, "Delete this reference", () -> stored().getReferences().isEmpty());

        assertTrue(Run.section(main, "Reference").get().findViewById(R.id.error_view).isShown());
    }

    // ---------------------------------------------------------------- other information

    @Test
    public void otherInformationIsSavedTheFirstTime() {
        main = Run.profileTab(Run.register("jobseeker"));
        ActivityController<ViewProfileActivity> section = Run.section(main, "Other Information");
        // With nothing saved yet the toolbar reads Done at once: the switches are edited in place,
        // with no Add or Edit step.
        assertEquals("Done", section.get().iv_edit.getText().toString());

        // Turns on willing to travel and two-wheeler licence, the first and third entries of
        // switches().
        section.get().findViewById(R.id.tv_willing_travel).performClick();
        section.get().findViewById(R.id.tv_has_two_wheeler_license).performClick();
        // Waits until Realm holds other information at all, since the account started without any.
        save(section, "Update Success", () -> stored().getUserotherinfo() != null);

        View info = Run.section(main, "Other Information").get().findViewById(R.id.profile_frame);
        // Order: travel, relocate, two-wheeler licence, four-wheeler licence, two-wheeler,
        // four-wheeler.
        assertEquals(Arrays.asList(true, false, true, false, false, false), switches(info));
    }

    @Test
    public void otherInformationIsChanged() {
        String email = Run.register("jobseeker");
        String token = Run.signIn(email);
        // The path takes the profile id the app instance holds after signing in; travel and
        // own_four_wheeler start on.
        Run.call("POST", "/api/v1/jobseekers/" + ElraRoApp.getInstance().getProfileId() + "/user-other-info/", token,
                "{\"travel\":true,\"own_four_wheeler\":true}");
        main = Run.profileTab(email);
        ActivityController<ViewProfileActivity> section = Run.section(main, "Other Information");
        // The posted travel and own_four_wheeler values show as the first and last switches.
        assertEquals(Arrays.asList(true, false, false, false, false, true), switches(section.get().findViewById(R.id.profile_frame)));

        // Clicking a switch flips it: travel goes off and relocate goes on.
        section.get().findViewById(R.id.tv_willing_travel).performClick();
        section.get().findViewById(R.id.tv_willing_relocate).performClick();
        // Waits for the stored relocate flag, which only this save sets.
        save(section, "Update Success", () -> stored().getUserotherinfo().isRelocate());

        View info = Run.section(main, "Other Information").get().findViewById(R.id.profile_frame);
        assertEquals(Arrays.asList(false, true, false, false, false, true), switches(info));
    }

    // ---------------------------------------------------------------- documents

    @Test
    public void documentsAreListed() {
        main = Run.profileTab("seeker@jobs.example.com");
        ActivityController<ViewProfileActivity> section = Run.section(main, "Document");
        RecyclerView rows = section.get().findViewById(R.id.document_recycler);

        // Documents are only listed here, so the toolbar button is hidden.
        assertFalse(section.get().iv_edit.isShown());
        List<String> documents = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Document rows reuse the social account row's views: the name view holds the kind of
            // document and the link view holds the file name.
            documents.add(text(rows.getChildAt(i), R.id.tv_social_account_name) + " " + text(rows.getChildAt(i), R.id.tv_social_account_link));
        }
        assertEquals(Arrays.asList("Resume sita-sharma-cv.txt", "Certificate sita-sharma-certificate.png"), documents);
    }

    @Test
    public void imageDocumentOpensInThePreview() {
        main = Run.profileTab("seeker@jobs.example.com");
        ActivityController<ViewProfileActivity> section = Run.section(main, "Document");

        // tap returns false when no shown text matches, which the assertion turns into a failure.
        assertTrue(tap(section.get().findViewById(R.id.document_recycler), "sita-sharma-certificate.png"));
        ActivityController<ImagePreviewActivity> preview = Run.cover(section, ImagePreviewActivity.class);

        // The image opens from the back end's media path, built from the URL Run reports.
        assertEquals(Run.backend().url() + "/media/documents/sita-sharma-certificate.png",
                preview.get().getIntent().getStringExtra("filePath"));
        Run.until(() -> preview.get().findViewById(R.id.preview_progress).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, preview.get().findViewById(R.id.iv_preview_image).getVisibility());
        assertNotNull(((ImageView) preview.get().findViewById(R.id.iv_preview_image)).getDrawable());
    }

    @Test
    public void otherDocumentIsDownloaded() {
        main = Run.profileTab("seeker@jobs.example.com");
        ActivityController<ViewProfileActivity> section = Run.section(main, "Document");

        assertTrue(tap(section.get().findViewById(R.id.document_recycler), "sita-sharma-cv.txt"));
        // A file that is not an image asks first, and the download starts only after Download is
        // confirmed.
        confirm("Download");

        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request goes to the platform's download service, for the tapped file's media
        // URL.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(Run.backend().url() + "/media/documents/sita-sharma-cv.txt",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    // ---------------------------------------------------------------- helpers

    /** A new job seeker with one entry posted to the back end as another client would; returns its e-mail. */
    private static String accountWith(String path, String entry) {
        // The entry goes in through the API before the Profile tab opens, so the section screens
        // see it only through their own load.
        String email = Run.register("jobseeker");
        Run.call("POST", path, Run.signIn(email), entry);
        return email;
    }

    private static JobSeekerProfileAllData stored() {
        // The first profile in the default Realm, or null before any is stored; the wait
        // predicates call this on every check.
        return Realm.getDefaultInstance().where(JobSeekerProfileAllData.class).findFirst();
    }

    private static void idle() {
        // Runs the main thread's queued work, so the effects of a click, such as new rows, dialogs
        // or selection callbacks, happen before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        // Trimmed, so spaces around the displayed text don't break comparisons.
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }

    private static List<String> texts(View root, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(text(root, id));
        }
        return texts;
    }

    private static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    /**
     * Matches each item's string form exactly; idling lets the selection callback update the form.
     */
    private static void choose(View root, int id, String item) {
        Spinner spinner = root.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        // Fails with the missing value's name when the spinner doesn't offer it.
        throw new AssertionError(item + " is not offered");
    }

    private static String chosen(View root, int id) {
        return ((Spinner) root.findViewById(id)).getSelectedItem().toString();
    }

    /** Taps the shown text, as a finger on it does: the click goes to the view under it that takes clicks. */
    private static boolean tap(View root, String label) {
        // Only a shown TextView with exactly this text matches, so hidden copies of the same label
        // are skipped.
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().equals(label)) {
            View target = root;
            // Climbs to the nearest ancestor with a click listener, the view a finger on the text
            // would trigger.
            while (!target.hasOnClickListeners()) {
                target = (View) target.getParent();
            }
            target.performClick();
            idle();
            return true;
        }
        // Searches depth first; the first matching text wins and ends the search.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tap(((ViewGroup) root).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the latest dialog's positive button, which must read so. */
    private static void confirm(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog may be the platform AlertDialog or the AndroidX one, separate classes that
        // both give the positive button this way.
        TextView positive = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        // Checks the button's label before tapping, so a different dialog than expected fails
        // here.
        assertEquals(button, positive.getText().toString());
        positive.performClick();
        idle();
    }

    /** Taps Edit in the section's toolbar; returns the filled form it opens. */
    private static View edit(ActivityController<ViewProfileActivity> section) {
        // Checks the toolbar reads Edit first, so calling this on a section that offers Add fails
        // at once.
        assertEquals("Edit", section.get().iv_edit.getText().toString());
        section.get().iv_edit.performClick();
        idle();
        return section.get().findViewById(R.id.profile_frame);
    }

    /** Taps Add in the section's toolbar; returns the empty form it opens. */
    private static View add(ActivityController<ViewProfileActivity> section) {
        // The same toolbar button as edit; only its label tells the two modes apart.
        assertEquals("Add", section.get().iv_edit.getText().toString());
        section.get().iv_edit.performClick();
        idle();
        return section.get().findViewById(R.id.profile_frame);
    }

    /** The only card of the section's list. */
    private static View card(ActivityController<ViewProfileActivity> section, int list) {
        RecyclerView cards = section.get().findViewById(list);
        // Exactly one card is expected, as these tests create a single entry per account.
        assertEquals(1, cards.getChildCount());
        return cards.getChildAt(0);
    }

    /** Taps Edit on the card; returns the filled form it opens. */
    private static View editCard(ActivityController<ViewProfileActivity> section, int list) {
        // The card's edit icon opens the form, after which the toolbar reads Done.
        card(section, list).findViewById(R.id.edit).performClick();
        idle();
        assertEquals("Done", section.get().iv_edit.getText().toString());
        return section.get().findViewById(R.id.profile_frame);
    }

    /** Taps Done: the form shows the toast and closes; back on the Profile tab, waits for the reloaded profile. */
    private void save(ActivityController<ViewProfileActivity> section, String toast, BooleanSupplier reloaded) {
        // Cleared so the wait below ends on this save's toast.
        ShadowToast.reset();
        section.get().iv_edit.performClick();
        Run.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // A successful save closes the section by itself.
        assertTrue(section.get().isFinishing());
        // Back on the Profile tab, the reloaded predicate then polls Realm until the change is
        // stored.
        Run.uncover(main, section);
        Run.until(reloaded);
    }

    /** Opens the card's form, taps its delete text and confirms; the section closes and the profile reloads. */
    private void delete(ActivityController<ViewProfileActivity> section, int list, String label, BooleanSupplier reloaded) {
        editCard(section, list);
        deleteShown(section, label, reloaded);
    }

    /** Taps the shown form's delete text and confirms; the section closes and the profile reloads. */
    private void deleteShown(ActivityController<ViewProfileActivity> section, String label, BooleanSupplier reloaded) {
        // Finds the delete text anywhere in the shown form, by its label.
        assertTrue(tap(section.get().findViewById(R.id.profile_frame), label));
        assertEquals("Do you want to delete this ?", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
        confirm("YES");
        // The section closes only once the deletion has finished, so the wait comes before
        // returning to the tab.
        Run.until(() -> section.get().isFinishing());
        Run.uncover(main, section);
        Run.until(reloaded);
    }

    /** Picks an entry from the token field's drop-down. */
    private static void pick(View form, int id, String name) {
        TokenCompletionView field = form.findViewById(id);
        ListAdapter choices = field.getAdapter();
        for (int i = 0; i < choices.getCount(); i++) {
            // Builds each drop-down row from the adapter and clicks its container, as tapping that
            // row would; rows are told apart by their info_job_category text.
            View row = choices.getView(i, null, (ViewGroup) field.getParent());
            if (text(row, R.id.info_job_category).equals(name)) {
                row.findViewById(R.id.ll_container).performClick();
                return;
            }
        }
        throw new AssertionError(name + " is not offered");
    }

    /** Types a free-text token and the comma that ends it. */
    private static void write(View form, int id, String name) {
        TokenCompletionView field = form.findViewById(id);
        // The comma ends the token and turns the typed text into an object the field holds.
        field.append(name);
        field.append(",");
    }

    private static List<String> tokens(View root, int id) {
        List<String> names = new ArrayList<>();
        // Reads the field's token objects, not its displayed text, so the names come back without
        // separators.
        for (Token token : ((TokenCompletionView) root.findViewById(id)).getObjects()) {
            names.add(token.getName());
        }
        return names;
    }

    /** Taps the date of birth and sets this date in the picker. */
    private static void birthday(View form, int year, int month, int day) {
        form.findViewById(R.id.tv_basic_info_dob_edit).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date is set in the picker and confirmed with its positive button; the month counts
        // from zero, as Calendar's constants do.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static List<String> phones(View info) {
        RecyclerView rows = info.findViewById(R.id.rv_phone);
        List<String> phones = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each phone row reads as its label and number joined by a space, e.g. "Mobile
            // 9800000000".
            phones.add(text(rows.getChildAt(i), R.id.tv_number_label) + " " + text(rows.getChildAt(i), R.id.tv_number_value));
        }
        return phones;
    }

    /** Taps a star of a rating row. */
    private static void rate(View form, int row, int star) {
        // The star id is looked up inside the given row, since every row has the same star ids.
        form.findViewById(row).findViewById(star).performClick();
    }

    /** Each proficiency of a language card with its count of filled stars. */
    private static List<String> stars(View card) {
        RecyclerView rows = card.findViewById(R.id.proficiency_recycler);
        List<String> ratings = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            int filled = 0;
            for (int star : new int[]{R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4, R.id.iv_star_5}) {
                // A star counts as filled when its text is ★; a row with four ★ stars counts 4.
                filled += text(row, star).equals("★") ? 1 : 0;
            }
            // The section name and the count are joined by a space, e.g. "Reading 4".
            ratings.add(text(row, R.id.language_section_name) + " " + filled);
        }
        return ratings;
    }

    private static List<Boolean> switches(View info) {
        List<Boolean> states = new ArrayList<>();
        // The order of this list is the order the assertions expect: travel, relocate, two
        // licences, then the two vehicles.
        for (int id : new int[]{R.id.tv_willing_travel, R.id.tv_willing_relocate, R.id.tv_has_two_wheeler_license,
                R.id.tv_has_four_wheeler_license, R.id.tv_has_two_wheeler, R.id.tv_has_four_wheeler}) {
            states.add(((CompoundButton) info.findViewById(id)).isChecked());
        }
        return states;
    }
}

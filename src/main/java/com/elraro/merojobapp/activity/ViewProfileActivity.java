/*
 * Shows one profile section, picked by an int intent extra, in profile_frame, and turns the
 * toolbar button into an open-form-then-submit toggle. onCreate maps the id to a read-only
 * fragment and a short section tag. It then adds that fragment under the tag, or reuses the one
 * the fragment manager restored. A click while the button reads Edit or Add swaps in the section's
 * editable form under the same tag and relabels the button Done. A later click reaches that form
 * through a kept field or a tag lookup and calls its onDone, while the static read-only flag in
 * Constants carries the mode to the fragments.
 */
package com.elraro.merojobapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;
import com.elraro.merojobapp.fragment.profile.BasicInfoFragment;
import com.elraro.merojobapp.fragment.profile.ContactFragment;
import com.elraro.merojobapp.fragment.profile.ContactPersonFragment;
import com.elraro.merojobapp.fragment.profile.ContactPerson_add;
import com.elraro.merojobapp.fragment.profile.DocumentFragment;
import com.elraro.merojobapp.fragment.profile.EducationAddFrag;
import com.elraro.merojobapp.fragment.profile.EducationFragment;
import com.elraro.merojobapp.fragment.profile.EmployerServiceFragment;
import com.elraro.merojobapp.fragment.profile.JobPreferenceFragment;
import com.elraro.merojobapp.fragment.profile.LanguageAddFragment;
import com.elraro.merojobapp.fragment.profile.LanguageFragment;
import com.elraro.merojobapp.fragment.profile.OtherInfoFragment;
import com.elraro.merojobapp.fragment.profile.ReferenceFragment;
import com.elraro.merojobapp.fragment.profile.ReferenceFragment_add;
import com.elraro.merojobapp.fragment.profile.ServiceAddFrag;
import com.elraro.merojobapp.fragment.profile.SocialAccountAddFrag;
import com.elraro.merojobapp.fragment.profile.SocialAccountFragment;
import com.elraro.merojobapp.fragment.profile.TrainingAddFrag;
import com.elraro.merojobapp.fragment.profile.TrainingFragment;
import com.elraro.merojobapp.fragment.profile.WorkAddFrag;
import com.elraro.merojobapp.fragment.profile.WorkExperienceFragment;
import com.elraro.merojobapp.utils.IconView;

import tr.xip.errorview.ErrorView;

/**
 * ViewProfileActivity_ViewBinding fills the four view fields below from the layout, so they are
 * usable once the base onCreate has returned.
 */
public class ViewProfileActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.profile_frame)
    FrameLayout profileFrame;

    @BindView(R.id.error_view)
    ErrorView errorView;

    /**
     * The button's text is both its label and the toggle state. Edit or Add means the next click
     * opens a form, and any other text, such as Done, means the next click submits.
     */
    @BindView(R.id.iv_edit)
    public IconView iv_edit;

    /**
     * One tag names both the read-only fragment and the form that replaces it, and it is the key
     * of the submit switch; it stays empty when the intent id matches no section.
     */
    String sectionTag = "";

    /**
     * The form fields below are assigned only by the click listener. A freshly created activity
     * therefore has them all null, even when the fragment manager has restored a form, and most
     * submit cases fall back to a tag lookup for that reason.
     */
    JobPreferenceFragment jf;
    BasicInfoFragment bf;
    ContactFragment cf;
    EducationAddFrag ef;
    TrainingAddFrag tf;
    WorkAddFrag wf;
    LanguageAddFragment lf;
    SocialAccountAddFrag sf;
    ReferenceFragment_add rf;
    ServiceAddFrag sadd;

    /**
     * Form for the "conP" section, created and submitted like the others.
     */
    ContactPerson_add pf;


    @Override
    public int getLayoutId() {
        // Layout that holds the toolbar, profile_frame, the error view and the edit button bound
        // below.
        return R.layout.activity_view_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Stays 0 when the extra is absent. The switch then takes its default case, no fragment is
        // added and an "Error" toast is shown.
        int fragment_id = 0;

        // Title falls back to the app name unless the caller passes a toolbar_title extra.
        String toolbar_title = getResources().getString(R.string.app_name);
        if (intent != null && intent.hasExtra("profile_fragment_id")) {
            fragment_id = intent.getIntExtra("profile_fragment_id", 0);
        }

        if (intent != null && intent.hasExtra("toolbar_title")) {
            toolbar_title = intent.getStringExtra("toolbar_title");
        }
        setToolbar(toolbar_title);
        // The error view gets a fixed subtitle and no retry button, then is hidden so the fragment
        // frame shows first.
        errorView.setSubtitle("DETAILS NOT FOUND");
        errorView.showRetryButton(false);
        showErrorView(false);
        // Set visible before the switch so the document case below can hide it again; the order
        // matters.
        iv_edit.setVisibility(View.VISIBLE);
        // The shared read-only flag is true on entry and is set false once the button opens an
        // editable form.
        Constants.setProfileReadOnly(true);

        // Ids 99-109, 116 and 118 select a section, and any other id leaves profileFragment null.
        // For example, id 102 shows EducationFragment, sets sectionTag "edu" and labels the button
        // "Add".
        Fragment profileFragment = null;
        switch (fragment_id) {
            case Constants.FRAGMENT_JOB_PREFERENCES:
                profileFragment = new JobPreferenceFragment();
                sectionTag = "pref";
                break;
            case Constants.FRAGMENT_BASIC_INFO:
                profileFragment = new BasicInfoFragment();
                sectionTag = "basic";
                break;
            case Constants.FRAGMENT_CONTACT:
                profileFragment = new ContactFragment();
                sectionTag = "con";
                break;
            // Only the education and training sections relabel the button "Add". Every other
            // section keeps whatever text the IconView already has.
            case Constants.FRAGMENT_EDUCATION:
                profileFragment = new EducationFragment();
                sectionTag = "edu";
                iv_edit.setIcon("Add");
                break;
            case Constants.FRAGMENT_TRAINING:
                profileFragment = new TrainingFragment();
                iv_edit.setIcon("Add");
                sectionTag = "tra";
                break;
            case Constants.FRAGMENT_WORK_EXPERIENCE:
                profileFragment = new WorkExperienceFragment();
                sectionTag = "exp";
                break;
            case Constants.FRAGMENT_LANGUAGE:
                profileFragment = new LanguageFragment();
                sectionTag = "lan";
                break;
            case Constants.FRAGMENT_SOCIAL_ACCOUNT:
                profileFragment = new SocialAccountFragment();
                sectionTag = "acc";
                break;
            case Constants.FRAGMENT_REFERENCE:
                profileFragment = new ReferenceFragment();
                sectionTag = "ref";
                break;
            case Constants.FRAGMENT_OTHER_INFO:
                profileFragment = new OtherInfoFragment();
                sectionTag = "oth";
                break;
            case Constants.FRAGMENT_SERVICE:
                profileFragment = new EmployerServiceFragment();
                sectionTag = "ser";
                break;
            // Hiding the button means the document section can never enter the edit or submit
            // path.
            case Constants.FRAGMENT_DOCUMENT:
                profileFragment = new DocumentFragment();
                sectionTag = "doc";
                iv_edit.setVisibility(View.GONE);
                break;
            case Constants.FRAGMENT_PERSON:
                profileFragment = new ContactPersonFragment();
                sectionTag = "conP";
                break;
            // An empty tag leaves no fragment, so the toast below is shown and the click listener
            // gets a null fragment.
            default:
                sectionTag = "";
                break;
        }
        if (profileFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // After recreation the fragment manager has already restored the fragment under this
            // tag. Looking it up first keeps a second copy from being added over it, and on a
            // first launch the lookup is skipped and a new fragment is always added.
            Fragment restored = savedInstanceState != null ? fragmentManager.findFragmentByTag(sectionTag) : null;
            if (restored != null) {
                // The restored instance is used so that the listener reads the tag of the fragment
                // actually hosted.
                profileFragment = restored;
            } else {
                // The fragment is registered under sectionTag. The edit forms below replace it
                // under the same tag, and the submit branch finds them by that tag.
                fragmentManager.beginTransaction().add(R.id.profile_frame, profileFragment, sectionTag).commit();
            }
        } else
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();

        // profileFragment is reassigned above, so the anonymous listener captures this unchanging
        // copy instead.
        Fragment finalProfileFragment = profileFragment;
        // "Edit"/"Add" opens the editable form; otherwise the open form is submitted.
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every click first hides any error view and shows the button again.
                showErrorView(false);
                iv_edit.setVisibility(View.VISIBLE);
                // The comparison ignores case, so "EDIT" or "add" also opens a form.
                if (iv_edit.getText().toString().equalsIgnoreCase("Edit") || iv_edit.getText().toString().equalsIgnoreCase("Add")) {
                    // The flag is cleared before any form is committed, so the new form starts in
                    // editable mode.
                    Constants.setProfileReadOnly(false);
                    // A null fragment, from an unknown id, gives an empty tag, so no form is
                    // opened although the label still turns Done.
                    String tag_name = finalProfileFragment != null ? finalProfileFragment.getTag() : "";
                    // Set before the switch, so sections with no form ("doc", "oth") also move to
                    // submit mode on this click.
                    iv_edit.setIcon("Done");
                    if (tag_name != "") {

                        // Each case replaces the hosted fragment with its form under the same
                        // sectionTag and pushes a back-stack entry, so Back pops the form and
                        // shows the read-only fragment again.
                        switch (tag_name) {
                            case "pref":
                                // Preferences, basic info and contact reuse their own fragment
                                // class constructed with true, while the other sections switch to
                                // a separate add form.
                                jf = new JobPreferenceFragment(true);
                                getSupportFragmentManager().beginTransaction().replace(R.id.profile_frame, jf, sectionTag).addToBackStack(null).commit();
                                break;
                            case "basic":
                                bf = new BasicInfoFragment(true);
                                getSupportFragmentManager().beginTransaction().replace(R.id.profile_frame, bf, sectionTag).addToBackStack(null).commit();
                                break;
                            case "con":
                                cf = new ContactFragment(true);
                                getSupportFragmentManager().beginTransaction().replace(R.id.profile_frame, cf, sectionTag).addToBackStack(null).commit();
                                break;
                            case "edu":
                                ef = new EducationAddFrag();
                                getSupportFragmentManager().beginTransaction().replace(R.id.profile_frame, ef, sectionTag).addToBackStack(null).commit();
                                break;
                            case "tra":
                                tf = new TrainingAddFrag();
                                getSupportFragmentManager().beginTransaction().replace(R.id.profile_frame, tf, sectionTag).addToBackStack(null).commit();
                                break;
                            case "exp":
                                wf = new WorkAddFrag();
                                getSupportFragmentManager().beginTransaction().replace(R.id.profile_frame, wf, sectionTag).addToBackStack(null).commit();
                                break;
                            case "lan":
                                lf = new LanguageAddFragment();
                                getSupportFragmentManager().beginTransaction().replace(R.id.profile_frame, lf, sectionTag).addToBackStack(null).commit();
                                break;
                            case "acc":
                                sf = new SocialAccountAddFrag();
                                getSupportFragmentManager().beginTransaction().replace(R.id.profile_frame, sf, sectionTag).addToBackStack(null).commit();
                                break;
                            case "ref":
                                rf = new ReferenceFragment_add();
                                getSupportFragmentManager().beginTransaction().replace(R.id.profile_frame, rf, sectionTag).addToBackStack(null).commit();
                                break;
                            case "ser":
                                sadd = new ServiceAddFrag();
                                getSupportFragmentManager().beginTransaction().replace(R.id.profile_frame, sadd, sectionTag).addToBackStack(null).commit();
                                break;
                            case "per":
                                break;
                            case "conP":
                                pf = new ContactPerson_add();
                                getSupportFragmentManager().beginTransaction().replace(R.id.profile_frame, pf, sectionTag).addToBackStack(null).commit();
                                break;
                            case "doc":
                                break;
                            // Other info gets no form. The OtherInfoFragment already shown stays
                            // in place, and the next click submits it directly.
                            case "oth":
                                break;
                        }
                    }
                } else {

                    // Submit branch. It dispatches on sectionTag, which is shared by the read-only
                    // fragment and its form. This branch never resets the label itself.
                    switch (sectionTag) {
                        // Basic info, contact and preferences are submitted only through the field
                        // set by the edit branch in this instance. Any exception from onDone is
                        // printed and not rethrown, so the click returns normally and the label
                        // stays Done.
                        case "basic":
                            if (bf != null) {
                                try {
                                    bf.onDone();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case "con":
                            if (cf != null) {
                                try {
                                    cf.onDone();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case "edu":
                            // isVisible makes sure the kept form is the one on screen and not one
                            // already popped by Back. Otherwise the tag lookup finds a form
                            // restored after recreation, when ef is null.
                            if (ef != null && ef.isVisible()) {
                                try {
                                    ef.onDone();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // The tag lookup returns whichever fragment now holds "edu", which
                                // is cast to the form type before onDone is called.
                                EducationAddFrag fragment = (EducationAddFrag) getSupportFragmentManager().findFragmentByTag("edu");
                                if (fragment != null && fragment.isVisible()) {
                                    fragment.onDone();
                                }
                            }
                            break;
                        case "tra":
                            // Same field-then-tag pattern as education, for the training form.
                            if (tf != null && tf.isVisible()) {
                                try {
                                    tf.onDone();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                TrainingAddFrag fragment = (TrainingAddFrag) getSupportFragmentManager().findFragmentByTag("tra");
                                if (fragment != null && fragment.isVisible()) {
                                    fragment.onDone();
                                }

                            }
                            break;
                        case "exp":
                            // Same pattern for the work experience form under "exp".
                            if (wf != null && wf.isVisible()) {
                                try {
                                    wf.onDone();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                WorkAddFrag fragment = (WorkAddFrag) getSupportFragmentManager().findFragmentByTag("exp");
                                if (fragment != null && fragment.isVisible()) {
                                    fragment.onDone();
                                }
                            }
                            break;
                        case "lan":
                            // Same pattern for the language form under "lan".
                            if (lf != null && lf.isVisible()) {
                                try {
                                    lf.onDone();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                LanguageAddFragment fragment = (LanguageAddFragment) getSupportFragmentManager().findFragmentByTag("lan");
                                if (fragment != null && fragment.isVisible())
                                    fragment.onDone();
                            }
                            break;
                        case "acc":
                            // Same pattern for the social account form under "acc".
                            if (sf != null && sf.isVisible()) {
                                try {
                                    sf.onDone();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                SocialAccountAddFrag fragment = (SocialAccountAddFrag) getSupportFragmentManager().findFragmentByTag("acc");
                                if (fragment != null && fragment.isVisible())
                                    fragment.onDone();
                            }
                            break;
                        case "ref":
                            // Same pattern for the reference form under "ref".
                            if (rf != null && rf.isVisible()) {
                                try {
                                    rf.onDone();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ReferenceFragment_add fragment = (ReferenceFragment_add) getSupportFragmentManager().findFragmentByTag("ref");
                                if (fragment != null && fragment.isVisible()) {
                                    fragment.onDone();
                                }
                            }
                            break;
                        case "ser":
                            // Same pattern for the service form under "ser".
                            if (sadd != null && sadd.isVisible()) {
                                try {
                                    sadd.onDone();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ServiceAddFrag fragment = (ServiceAddFrag) getSupportFragmentManager().findFragmentByTag("ser");
                                if (fragment != null && fragment.isVisible()) {
                                    fragment.onDone();
                                }
                            }
                            break;
                        case "pref":
                            if (jf != null) {
                                try {
                                    jf.onDone();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case "per":
                            break;
                        case "conP":
                            // The kept contact-person form is submitted only when it is the
                            // fragment on screen.
                            if (pf != null && pf.isVisible()) {
                                try {
                                    pf.onDone();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ContactPerson_add fragment = (ContactPerson_add) getSupportFragmentManager().findFragmentByTag("con");
                                if (fragment != null && fragment.isVisible())
                                    fragment.onDone();
                            }
                            break;
                        case "doc":
                            break;
                        case "oth":
                            // Other info has no form field. The read-only OtherInfoFragment is
                            // found by its tag and submitted only while visible.
                            OtherInfoFragment fragment = (OtherInfoFragment) getSupportFragmentManager().findFragmentByTag("oth");
                            if (fragment != null && fragment.isVisible()) {
                                fragment.onDone();
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Installs the toolbar as the action bar with a white title. The title and up arrow are
     * applied only when the support action bar exists.
     */
    public void setToolbar(String title) {
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Keeps exactly one of the error view and the fragment frame visible; true shows the error,
     * false shows the frame.
     */
    public void showErrorView(boolean shouldShow) {
        if (shouldShow) {
            errorView.setVisibility(View.VISIBLE);
            profileFrame.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            profileFrame.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onResume() {
        // No extra work on resume beyond the superclass.
        super.onResume();
    }

}

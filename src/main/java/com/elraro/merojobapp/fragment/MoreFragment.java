/*
 * Shows the app's More menu and chooses which entries are visible from the login state and, when
 * logged in, whether the user is an employer. Taps on entries, bound by ButterKnife in
 * onCreateView, open other activities or web pages. Logging out wipes the local Realm cache and
 * the session keys stored in Hawk. It then tells the host MainActivity to reset its tab and
 * colours, and posts LOGGED_OUT on the default EventBus. A successful login result posts LOGGED_IN
 * after a delay. Several methods cast getActivity() to MainActivity, so the fragment must be
 * hosted by one.
 */
package com.elraro.merojobapp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.AboutActivity;
import com.elraro.merojobapp.activity.BlogCategoryActivity;
import com.elraro.merojobapp.activity.EmployerManageJobsActivity;
import com.elraro.merojobapp.activity.JobSeekerStatusActivity;
import com.elraro.merojobapp.activity.LoginActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.activity.SavedJobActivity;
import com.elraro.merojobapp.activity.SettingActivity;
import com.elraro.merojobapp.model.job.ApplicationJob;
import com.elraro.merojobapp.model.job.AppliedJobList;
import com.elraro.merojobapp.model.job.EmployerJob;
import com.elraro.merojobapp.model.job.JobEntity;
import com.elraro.merojobapp.model.job.JobListResponse;
import com.elraro.merojobapp.model.job.SavedJob;
import com.elraro.merojobapp.model.notification.JobData;
import com.elraro.merojobapp.model.notification.NotificationModel;
import com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntityViewer;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileView;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileViewer;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownload;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownloadViewer;
import com.orhanobut.hawk.Hawk;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

public class MoreFragment extends Fragment {


    /**
     * ButterKnife.bind in onCreateView assigns these views, and they are null before that.
     * onResume and the result handlers therefore depend on the view having been created.
     */
    @BindView(R.id.ll_log_out)
    LinearLayout llLogOut;
    @BindView(R.id.ll_log_in)
    LinearLayout llLogIn;
    @BindView(R.id.ll_my_jobs)
    LinearLayout llMyJobs;
    @BindView(R.id.ll_job_seeker_status)
    LinearLayout llJobSeekerStatus;
    @BindView(R.id.ll_job_seeker_fav_jobs)
    LinearLayout llJobSeekerFavJobs;
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    @BindView(R.id.ll_auto_responder)
    LinearLayout ll_auto_responder;
    /**
     * Set in onAttach only when the context is an Activity; used as the Context for toasts and
     * several intents.
     */
    private Activity mActivity;
    private ElraRoApp mApp;


    /**
     * The application singleton is read once here and queried later for login state and user role.
     */
    public MoreFragment() {
        mApp = ElraRoApp.getInstance();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Re-applied on every resume so the menu reflects login changes made on other screens. The
     * auto-responder entry is hidden in every branch.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mApp.isLoggedIn()) {
            llLogOut.setVisibility(View.VISIBLE);
            llLogIn.setVisibility(View.GONE);
            ll_setting.setVisibility(View.VISIBLE);
            // Employers get My Jobs, while job seekers get status and saved jobs instead. For
            // example, a logged-in job seeker sees settings, log out, status and saved jobs, with
            // My Jobs gone.
            if (mApp.isEmployer()) {
                ll_auto_responder.setVisibility(View.GONE);
                llMyJobs.setVisibility(View.VISIBLE);
                llJobSeekerStatus.setVisibility(View.GONE);
                llJobSeekerFavJobs.setVisibility(View.GONE);
            } else {
                ll_auto_responder.setVisibility(View.GONE);
                llJobSeekerFavJobs.setVisibility(View.VISIBLE);
                llJobSeekerStatus.setVisibility(View.VISIBLE);
                llMyJobs.setVisibility(View.GONE);
            }
        } else {
            // Logged out: among the session-dependent entries, only log in stays visible.
            ll_auto_responder.setVisibility(View.GONE);
            ll_setting.setVisibility(View.GONE);
            llLogOut.setVisibility(View.GONE);
            llLogIn.setVisibility(View.VISIBLE);
            llMyJobs.setVisibility(View.GONE);
            llJobSeekerStatus.setVisibility(View.GONE);
            llJobSeekerFavJobs.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ll_log_in)
    public void logIn() {
        Intent i = new Intent(getActivity(), LoginActivity.class);
        startActivity(i);
    }

    /**
     * Started with REQ_CODE_SETTING, so the result comes back through onActivityResult.
     */
    @OnClick(R.id.ll_setting)
    public void setting() {
        Intent i = new Intent(getActivity(), SettingActivity.class);
        startActivityForResult(i, Constants.REQ_CODE_SETTING);
    }

    /**
     * Only REQ_CODE_LOGIN gets its own handling; every other request code is forwarded to the
     * superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Constants.REQ_CODE_LOGIN:
                if (resultCode == Activity.RESULT_OK) {
                    // Sets the same static RELOAD_JOB_LIST flag that logOut sets.
                    Constants.RELOAD_JOB_LIST = true;
                    // The role comparison ignores case. Any role other than jobseeker or employer
                    // leaves the toolbar colours unchanged. getUserRole() must not return null
                    // here, or equalsIgnoreCase throws.
                    if (mApp.getUserRole().equalsIgnoreCase("jobseeker")) {
                        ((MainActivity) getActivity()).changeToolbarTabStatusBar(R.color.colorPrimaryJobSeeker, R.color.colorPrimaryDarkJobSeeker);
                    } else if (mApp.getUserRole().equalsIgnoreCase("employer")) {
                        ((MainActivity) getActivity()).changeToolbarTabStatusBar(R.color.colorPrimaryEmployer, R.color.colorPrimaryDarkEmployer);
                    }
                    // Only the log-in and log-out entries are toggled here; the role-specific
                    // entries are left to onResume.
                    llLogOut.setVisibility(View.VISIBLE);
                    llLogIn.setVisibility(View.GONE);
                    // Notify subscribers of the login after a short delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The Handler runs this on the current thread's looper 1000 ms later,
                            // after the method has returned and the toast has shown.
                            EventBus.getDefault().post(Constants.LOGGED_IN);
                        }
                    }, 1000);
                    Toast.makeText(mActivity, "Logged in successfully.", Toast.LENGTH_SHORT).show();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Toast.makeText(mActivity, "Login Cancelled", Toast.LENGTH_SHORT).show();
                    llLogOut.setVisibility(View.GONE);
                    llLogIn.setVisibility(View.VISIBLE);
                } else {
                    llLogOut.setVisibility(View.GONE);
                    llLogIn.setVisibility(View.VISIBLE);
                }
                return;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                return;

        }
    }

    /**
     * Local data and session keys are removed before the UI changes and before LOGGED_OUT is
     * posted, so subscribers react after the Realm deletions are committed.
     */
    @OnClick(R.id.ll_log_out)
    public void logOut() {
        // Facebook sign-out is attempted only when a Facebook access token exists.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        Constants.RELOAD_JOB_LIST = true;
        Realm realm = Realm.getDefaultInstance();
        // A transaction already open on this thread is reused rather than begun again, because
        // Realm throws when beginTransaction is called inside an open transaction.
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }
        // All sixteen model classes are cleared inside one transaction, so readers see either all
        // cached user data or none.
        realm.delete(JobSeekerProfileAllData.class);
        realm.delete(EmployerAllData.class);
        realm.delete(SavedJob.class);
        realm.delete(AppliedJobList.class);
        realm.delete(ApplicationJob.class);
        realm.delete(JobEntity.class);
        realm.delete(ProfileView.class);
        realm.delete(ProfileViewer.class);
        realm.delete(FollowingEntity.class);
        realm.delete(FollowingEntityViewer.class);
        realm.delete(ResumeDownload.class);
        realm.delete(ResumeDownloadViewer.class);
        realm.delete(EmployerJob.class);
        realm.delete(JobListResponse.class);
        realm.delete(NotificationModel.class);
        realm.delete(JobData.class);
        // Commit first, then close the instance from getDefaultInstance to release it.
        realm.commitTransaction();
        realm.close();
        // Session values are deleted from Hawk key by key; any other Hawk keys are left in place.
        Hawk.delete("user_id");
        Hawk.delete("user_role");
        Hawk.delete("profile_id");
        Hawk.delete("token");
        Hawk.delete("last_synced_date_time");
        ((MainActivity) getActivity()).setTabToHome();
        ((MainActivity) getActivity()).changeToolbarTabStatusBar(R.color.colorPrimaryJobSeeker, R.color.colorPrimaryDarkJobSeeker);
        // The cast calls above require the host to be MainActivity, otherwise they throw
        // ClassCastException before this point.
        llLogOut.setVisibility(View.GONE);
        llLogIn.setVisibility(View.VISIBLE);
        // Notify subscribers of the logout
        EventBus.getDefault().post(Constants.LOGGED_OUT);
        Toast.makeText(mActivity, "Logged out successfully.", Toast.LENGTH_SHORT).show();
        // Re-runs the onResume visibility rules against the app's current login state, covering
        // the role-specific entries that the two lines above do not touch.
        onResume();
    }

    @OnClick(R.id.ll_about_us)
    public void showAboutPage() {
        Intent i = new Intent(mActivity, AboutActivity.class);
        startActivity(i);
    }


    @OnClick(R.id.ll_my_jobs)
    public void openMyJobSection() {
        Intent i = new Intent(mActivity, EmployerManageJobsActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.ll_job_seeker_status)
    public void openJobSeekerStatus() {
        Intent i = new Intent(mActivity, JobSeekerStatusActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.ll_job_seeker_fav_jobs)
    public void openJobSeekerFavJobs() {
        Intent i = new Intent(mActivity, SavedJobActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.ll_auto_responder)
    public void ll_auto_responder() {
    }

    /**
     * startActivity throws ActivityNotFoundException when no app handles ACTION_VIEW for the URI;
     * the catch turns any exception into a toast. The terms, FAQ and privacy entries below follow
     * the same pattern.
     */
    @OnClick(R.id.ll_contact_us)
    public void openContactUs() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://jobsite.example/contact/"));
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(getContext(), "Please install any browser app in your device to view in webpage",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.ll_terms_condition)
    public void openTermsAndCondition() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://jobsite.example/terms-and-conditions/"));
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(getContext(), "Please install any browser app in your device to view in webpage",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.ll_faq)
    public void openFAQ() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://jobsite.example/faq/"));
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(getContext(), "Please install any browser app in your device to view in webpage",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.ll_privacy)
    public void openPrivacyPolicy() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://jobsite.example/privacy-policy/"));
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(getContext(), "Please install any browser app in your device to view in webpage",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the web-page entries, this opens an in-app activity, and there is no catch around it.
     */
    @OnClick(R.id.ll_blog)
    public void openBlog() {
        Intent i = new Intent(getContext(), BlogCategoryActivity.class);
        startActivity(i);
    }

}

/*
 * Shows the logged-in user's profile (picture, name, a second line and an experience or industry
 * line), reading job-seeker or employer data depending on mApp.isEmployer(). Each refresh first
 * fills the views from the first record cached in Realm, then requestData() asks ElraRoRestAPI for
 * the "me" profile. Fresh data comes back only through the EventBus subscribers, is written to
 * Realm on a background thread, and the views are filled again from Realm. retryCode tells the
 * ErrorView button whether to open LoginActivity or fetch again. A 401 event wipes the cached
 * tables and stored Hawk keys and shows the login prompt, and images from the cropper or the
 * preview screen are uploaded with myTask.
 */
package com.elraro.merojobapp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ImagePreviewActivity;
import com.elraro.merojobapp.activity.LoginActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.adapter.JobSeekerProfileRecyclerAdapter;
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
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.CircleTransform;
import com.elraro.merojobapp.utils.myTask;
import com.orhanobut.hawk.Hawk;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.realm.Realm;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.xip.errorview.ErrorView;

/**
 * Implements ErrorView.RetryListener so the single ErrorView button can do two jobs, chosen by
 * retryCode in onRetry.
 */
public class ProfileFragment extends Fragment implements ErrorView.RetryListener {

    /**
     * Set only when the fragment is attached to an Activity and cleared in onDetach; each Glide
     * call checks it for null first.
     */
    private Context mContext;
    private ElraRoApp mApp = ElraRoApp.getInstance();
    /**
     * Opened when the fragment object is constructed and closed in onDestroy; the 401 branch of
     * onLogOutIndicatorReceived opens and closes a separate instance.
     */
    private Realm realm = Realm.getDefaultInstance();

    @BindView(R.id.tv_profile_name) TextView tvName;
    @BindView(R.id.tv_profile_email) TextView tvEmail;

    @BindView(R.id.iv_profile_circle)
    ImageView ivProfileImageCircle;
    @BindView(R.id.iv_profile_image)
    ImageView ivProfileImage;
    @BindView(R.id.profile_image_big)
    ImageView ivProfileImageBig;
    @BindView(R.id.edit_img) ImageView edit_img;
    @BindView(R.id.profile_recycler) RecyclerView profileRecycler;
    /**
     * Replaced with a new instance on every setAdapter call.
     */
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.tv_profile_experience) TextView tvExperience;

    private JobSeekerProfileRecyclerAdapter jobSeekerProfileRecyclerAdapter;

    @BindView(R.id.profile_swipe_refresh) SwipeRefreshLayout profileSwipeRefresh;

    @BindView(R.id.error_view) ErrorView errorView;

    // all retry code for error view.
    private final int RETRY_LOGIN = 11;
    /**
     * The two values onRetry switches on; showLogin writes the literal 11, which equals
     * RETRY_LOGIN.
     */
    private final int RETRY_FETCH_PROFILE = 22;

    /**
     * 0 matches neither retry code, so a retry before any setup does nothing.
     */
    private int retryCode = 0;


    /**
     * mContext is kept only for an Activity context, so a non-Activity context leaves it null and
     * the Glide loads are skipped.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mContext = context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, root);
        // onAttach runs before onCreateView, so mContext already holds the host activity here.
        profileRecycler.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        profileSwipeRefresh.setColorSchemeResources(R.color.md_red_400, R.color.md_green_400, R.color.md_blue_400);

        return root;
    }

    /**
     * Built in onViewCreated, so they exist before any of the setter methods pass them to Glide.
     */
    RequestOptions options, optionsbig;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorView.setOnRetryListener(this);

        // options crops to a circle for the small image views; optionsbig keeps the full image;
        // both fall back to the employer default drawable if loading fails.
        options = new RequestOptions()
                .transform(new CircleTransform())
                .error(R.drawable.ic_default_employer);
        optionsbig = new RequestOptions()
                .error(R.drawable.ic_default_employer);

        profileSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Fallback that stops the spinner after 10000 ms even if no reply event arrives;
                // each pull posts another such runnable.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stop animation (This will be after 10 seconds)
                        profileSwipeRefresh.setRefreshing(false);
                    }
                }, 10000); // Delay in millis

                // With no logged-in user there is nothing to fetch, so the spinner stops at once.
                if (mApp.isLoggedIn()) {
                    requestData();
                } else {
                    profileSwipeRefresh.setRefreshing(false);
                }
            }

        });

        profileRecycler.setNestedScrollingEnabled(false);


        edit_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the cropper with guidelines and a fixed 1:1 ratio; because it is started
                // from the activity, its result is delivered to the activity's onActivityResult.
                CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
                        .setAspectRatio(1, 1).start(getActivity());
            }
        });

        // Same start-up sequence as in onResume and the LOGGED_IN event: fresh adapter, retry code
        // set to refetch, cached data shown, then a network request.
        if (mApp.isLoggedIn()) {
            setAdapter();
            retryCode = RETRY_FETCH_PROFILE;
            getProfileDataFromDatabase();
            requestData();
        } else {
            showLogin();
        }
    }


    /**
     * Hides the profile and turns the ErrorView into a login prompt; retryCode 11 (RETRY_LOGIN)
     * makes its button open LoginActivity.
     */
    private void showLogin() {
        profileSwipeRefresh.setVisibility(View.GONE);
        retryCode = 11;
        errorView.setImage(0);
        errorView.setTitle("");
        errorView.setSubtitle("Please log in to view your profile.");
        errorView.setRetryButtonText("LOG IN");
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns nothing; this fragment updates its views only when its EventBus subscribers receive
     * a profile object or an error String.
     */
    public void requestData() {
        errorView.setVisibility(View.GONE);
        if (mApp.isEmployer()) {
            ElraRoRestAPI.getInstance().getEmployerProfileAllData("me", mApp.getToken());
        } else {
            ElraRoRestAPI.getInstance().getJobSeekerAllData("me", mApp.getToken());
        }
    }

    @Override
    public void onRetry() {
        // Any other retryCode, such as the initial 0, is ignored.
        switch (retryCode) {
            case RETRY_LOGIN:
                // Started with startActivity rather than for a result, so the REQ_CODE_LOGIN
                // branch of onActivityResult does not run for this login; the profile reloads
                // through onResume or the LOGGED_IN event.
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case RETRY_FETCH_PROFILE:
                requestData();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles three request codes: login, the cropper, and 222, which previewPicture uses when
        // it opens ImagePreviewActivity.
        switch (requestCode) {
            // login request
            case Constants.REQ_CODE_LOGIN:
                if (resultCode == Activity.RESULT_OK) {
                    setAdapter();
                    retryCode = RETRY_FETCH_PROFILE;
                    getProfileDataFromDatabase();
                    requestData();

                    // The role is compared case-insensitively; any other role leaves the toolbar
                    // colours as they are, and the cast requires the host activity to be
                    // MainActivity.
                    if (mApp.getUserRole().equalsIgnoreCase("jobseeker")) {
                        ((MainActivity) getActivity()).changeToolbarTabStatusBar(R.color.colorPrimaryJobSeeker,
                                R.color.colorPrimaryDarkJobSeeker);

                    } else if (mApp.getUserRole().equalsIgnoreCase("employer")) {
                        ((MainActivity) getActivity()).changeToolbarTabStatusBar(R.color.colorPrimaryEmployer,
                                R.color.colorPrimaryDarkEmployer);
                    }
                    // Sets the shared static flag that marks the job list for reloading.
                    Constants.RELOAD_JOB_LIST = true;
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Toast.makeText(mContext, "Login Cancelled", Toast.LENGTH_SHORT).show();
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    // The file is taken from the Uri's path and its length in bytes compared with
                    // Constants.MAX_SIZE; a larger file is rejected with a toast and nothing is
                    // uploaded.
                    File file = new File(resultUri.getPath());
                    if (file.length() > Constants.MAX_SIZE) {
                        Toast.makeText(getContext(), "Image is too big. Please select small image ", Toast.LENGTH_SHORT).show();
                    } else {

                        if (mApp.isEmployer()) {
                            // Employers and job seekers upload to different basic-info endpoints;
                            // myTask receives the image path and this fragment, and is executed
                            // with the endpoint path and the token.
                            new myTask(getActivity(), resultUri.getPath(), ProfileFragment.this).
                                    execute("/api/v1/clients/basic_info/me/",
                                            mApp.getToken());
                        } else {
                            new myTask(getActivity(), resultUri.getPath(), ProfileFragment.this).
                                    execute("/api/v1/jobseekers/basic-info/me/",
                                            mApp.getToken());
                        }
                    }
                }
                break;
            // 222 is the request code used by previewPicture; data.getData() is read without a
            // check, so the returned Intent must carry a Uri.
            case 222:
                if (resultCode == Activity.RESULT_OK) {
                    // Same size check and role-based upload as the cropper branch, using the Uri
                    // returned from the preview screen.
                    Uri fileUri = data.getData();
                    File file1 = new File(fileUri.getPath());
                    if (file1.length() > Constants.MAX_SIZE) {
                        Toast.makeText(getContext(), "Image is too big. Please select small image ", Toast.LENGTH_SHORT).show();
                    } else {

                        if (mApp.isEmployer()) {
                            new myTask(getActivity(), fileUri.getPath(), ProfileFragment.this).
                                    execute("/api/v1/clients/basic_info/me/",
                                            mApp.getToken());
                        } else {
                            new myTask(getActivity(), fileUri.getPath(), ProfileFragment.this).
                                    execute("/api/v1/jobseekers/basic-info/me/",
                                            mApp.getToken());
                        }
                    }
                }
                // Unlike the login and cropper branches, this one also passes the result on to
                // super.
                super.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Creates a new adapter and layout manager on every call, so each refresh starts from a fresh,
     * empty adapter in the list.
     */
    private void setAdapter() {
        jobSeekerProfileRecyclerAdapter = new JobSeekerProfileRecyclerAdapter(mContext);
        linearLayoutManager = new LinearLayoutManager(mContext);
        profileRecycler.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that its own size does not change when the adapter's contents change.
        profileRecycler.setHasFixedSize(true);
        profileRecycler.setAdapter(jobSeekerProfileRecyclerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if a subscriber registers twice, and onResume can run many times while
        // onStop unregisters, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (mApp.isLoggedIn()) {
            setAdapter();
            retryCode = RETRY_FETCH_PROFILE;
            getProfileDataFromDatabase();
            requestData();
        } else {
            showLogin();
        }
    }

    @Override
    public void onStop() {
        // While stopped the fragment misses every event; onResume requests the profile again,
        // which covers replies lost in that time.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Closes the fragment's Realm instance; the views must not read from it after this point.
        realm.close();
        super.onDestroy();
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread, stops the spinner
     * and shows the text as a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(final String errorMsg) {
        if (profileSwipeRefresh.isRefreshing()) {
            profileSwipeRefresh.setRefreshing(false);
        }

        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stops the spinner, saves the profile off the main thread with copyToRealmOrUpdate (insert,
     * or replace the row with the same primary key), and on success reloads the views from Realm
     * so they show what was stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobSeekerProfileDataReceived(final JobSeekerProfileAllData jobSeekerProfileAllData) {
        if (profileSwipeRefresh.isRefreshing()) {
            profileSwipeRefresh.setRefreshing(false);
        }
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // This realm parameter is the background instance supplied by
                // executeTransactionAsync and shadows the field.
                realm.copyToRealmOrUpdate(jobSeekerProfileAllData);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                getProfileDataFromDatabase();
            }
        });
    }

    /**
     * Same save-then-reload flow as the job-seeker handler, for EmployerAllData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmployerProfileDataReceived(final EmployerAllData eData) {
        if (profileSwipeRefresh.isRefreshing()) {
            profileSwipeRefresh.setRefreshing(false);
        }
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(eData);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                getProfileDataFromDatabase();
            }
        });
    }

    /**
     * Loads checkpng into the circle view, then passes the first stored record for the user's role
     * to the matching setter; findFirst gives null for an empty table, which the setters show as a
     * blank profile.
     */
    private void getProfileDataFromDatabase() {

        if (mContext != null) {
            Glide.with(mContext).load(R.drawable.checkpng).apply(options).into(ivProfileImageCircle);
        }
        if (mApp.isEmployer()) {
            setEmployerProfileData(realm.where(EmployerAllData.class).findFirst());
        } else {
            setJobSeekerProfileValues(realm.where(JobSeekerProfileAllData.class).findFirst());
        }
    }

    /**
     * Shows the job-seeker record; a null record resets the texts to empty and loads the default
     * job-seeker images.
     */
    private void setJobSeekerProfileValues(final JobSeekerProfileAllData jobSeekerAllData) {
        profileSwipeRefresh.setVisibility(View.VISIBLE);

        String yearMonthValue = "";
        int iTotalMonths = 0;
        if (jobSeekerAllData != null) {
            // getUser() is dereferenced without a check, so a stored record must have a user.
            if (jobSeekerAllData.getUser().getDisplay_picture() != null) {
                if (mContext != null) {
                    // The URL is the elraro.api.url system property, or the default given here,
                    // followed by the display-picture path from the record; the small view gets
                    // the circular options, the big view the uncropped ones.
                    Glide.with(mContext).load(System.getProperty("elraro.api.url", "https://jobsite.example") + jobSeekerAllData.getUser().getDisplay_picture()).apply(options).into(ivProfileImage);
                    Glide.with(mContext).load(System.getProperty("elraro.api.url", "https://jobsite.example") + jobSeekerAllData.getUser().getDisplay_picture()).apply(optionsbig).into(ivProfileImageBig);
                }
                // The click listener is added only when a picture exists.
                ivProfileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        previewPicture(System.getProperty("elraro.api.url", "https://jobsite.example") + jobSeekerAllData.getUser().getDisplay_picture());
                    }
                });
            } else {
                if (mContext != null) {
                    Glide.with(mContext).load(R.drawable.ic_default_jobseeker).apply(options).into(ivProfileImage);
                    Glide.with(mContext).load(R.drawable.ic_default_jobseeker).apply(optionsbig).into(ivProfileImageBig);
                }
            }

            if (jobSeekerAllData.getUser().getName() != null) {
                tvName.setText(jobSeekerAllData.getUser().getName());
            }

            if (jobSeekerAllData.getUser().getEmail() != null) {
                tvEmail.setText(jobSeekerAllData.getUser().getEmail());
            }

            // Turns experience months into years and months with singular forms, e.g. 12 gives "1
            // year", 13 gives "1 year 1 month", 25 gives "2 years 1 month", 5 gives "5 months"; 0
            // or less leaves the text empty.
            iTotalMonths = jobSeekerAllData.getExperience_months();
            if (jobSeekerAllData.getExperience_months() > 0) {

                // e.g. 30 months gives 30 % 12 = 6 remaining months and 30 / 12 = 2 years, so the
                // result is "2 years 6 months".
                int iRemainingMonths = iTotalMonths % 12;
                if (iRemainingMonths == 0) {
                    int iYears = iTotalMonths / 12;
                    if (iYears == 1) {
                        yearMonthValue = yearMonthValue.concat(iYears + " year");
                    } else {
                        yearMonthValue = yearMonthValue.concat(iYears + " years");
                    }
                } else {
                    int iYears = iTotalMonths / 12;
                    if (iYears == 0) {
                        if (iRemainingMonths == 1) {
                            yearMonthValue = yearMonthValue.concat(iRemainingMonths + " month");
                        } else {
                            yearMonthValue = yearMonthValue.concat(iRemainingMonths + " months");
                        }
                    } else {
                        if (iYears == 1) {
                            if (iRemainingMonths == 1) {
                                yearMonthValue = yearMonthValue.concat(iYears + " year " + iRemainingMonths + " month");
                            } else {
                                yearMonthValue = yearMonthValue.concat(iYears + " year " + iRemainingMonths + " months");
                            }
                        } else {
                            if (iRemainingMonths == 1) {
                                yearMonthValue = yearMonthValue.concat(iYears + " years " + iRemainingMonths + " month");
                            } else {
                                yearMonthValue = yearMonthValue.concat(iYears + " years " + iRemainingMonths + " months");
                            }
                        }
                    }
                }
            }

            // An empty value (no positive months) hides the experience line.
            if (TextUtils.isEmpty(yearMonthValue)) {
                tvExperience.setVisibility(View.GONE);
            } else {
                tvExperience.setVisibility(View.VISIBLE);
                // e.g. 18 months shows "Experience: 1 year 6 months".
                tvExperience.setText("Experience: " + yearMonthValue);
            }
        } else {
            if (mContext != null) {
                Glide.with(mContext).load(R.drawable.ic_default_jobseeker).apply(options).into(ivProfileImage);
                Glide.with(mContext).load(R.drawable.ic_default_jobseeker).apply(optionsbig).into(ivProfileImageBig);
            }
            // Clears any text left from an earlier profile when no record is stored.
            tvName.setText("");
            tvEmail.setText("");
            tvExperience.setText("");
        }
    }

    /**
     * Handles the Integer codes LOGGED_OUT, LOGGED_IN and 401 with three separate checks, so a
     * code is tested against all three.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogOutIndicatorReceived(Integer code) {
        if (code == Constants.LOGGED_OUT) {
            showLogin();
        }
        if (code == Constants.LOGGED_IN) {
            retryCode = RETRY_FETCH_PROFILE;
            setAdapter();
            getProfileDataFromDatabase();
            requestData();
        }
        // 401 ends the session: logs out any Facebook SDK login, marks the job list for reload,
        // deletes every listed cached Realm table in one transaction, removes the stored Hawk keys
        // and shows the login prompt.
        if (code == 401) {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
            }
            Constants.RELOAD_JOB_LIST = true;
            // A separate local instance shadows the field; it is committed and closed here, while
            // the field instance stays open.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.delete(JobSeekerProfileAllData.class);
            realm.delete(EmployerAllData.class);
            realm.delete(SavedJob.class);
            realm.delete(AppliedJobList.class);
            realm.delete(ApplicationJob.class);
            realm.delete(ProfileView.class);
            realm.delete(ProfileViewer.class);
            realm.delete(FollowingEntity.class);
            realm.delete(FollowingEntityViewer.class);
            realm.delete(ResumeDownload.class);
            realm.delete(ResumeDownloadViewer.class);
            realm.delete(EmployerJob.class);
            realm.delete(JobEntity.class);
            realm.delete(JobListResponse.class);
            realm.delete(NotificationModel.class);
            realm.delete(JobData.class);
            realm.commitTransaction();
            realm.close();

            // Removes the stored user id, role, token, profile id and last sync time.
            Hawk.delete("user_id");
            Hawk.delete("user_role");
            Hawk.delete("token");
            Hawk.delete("profile_id");
            Hawk.delete("last_synced_date_time");

            showLogin();
        }
    }

    /**
     * Employer version of the setter: picture and name come from the first entry of getUsers(),
     * the second line shows the location address and the third shows the industry; a null record
     * resets to blanks and the default employer images.
     */
    private void setEmployerProfileData(final EmployerAllData employerProfileData) {
        profileSwipeRefresh.setVisibility(View.VISIBLE);

        if (employerProfileData != null) {
            // Only the first user in the list is used, and each link in the chain is checked for
            // null before the picture is loaded.
            if ((employerProfileData.getUsers() != null) && (employerProfileData.getUsers().get(0) != null) && (employerProfileData.getUsers().get(0).getDisplay_picture() != null)) {
                if (mContext != null) {
                    Glide.with(mContext).load(System.getProperty("elraro.api.url", "https://jobsite.example") + employerProfileData.getUsers().get(0).getDisplay_picture()).apply(options).into(ivProfileImage);
                    Glide.with(mContext).load(System.getProperty("elraro.api.url", "https://jobsite.example") + employerProfileData.getUsers().get(0).getDisplay_picture()).apply(optionsbig).into(ivProfileImageBig);
                }
                ivProfileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        previewPicture(System.getProperty("elraro.api.url", "https://jobsite.example") + employerProfileData.getUsers().get(0).getDisplay_picture());
                    }
                });
            } else {
                if (mContext != null) {
                    Glide.with(mContext).load(R.drawable.ic_default_employer).apply(options).into(ivProfileImage);
                    Glide.with(mContext).load(R.drawable.ic_default_employer).apply(optionsbig).into(ivProfileImageBig);
                }
            }

            if ((employerProfileData.getUsers() != null) && (employerProfileData.getUsers().get(0) != null) && (employerProfileData.getUsers().get(0).getName() != null)) {
                tvName.setText(employerProfileData.getUsers().get(0).getName());
            }

            if ((employerProfileData.getLocation() != null) && (employerProfileData.getLocation().getAddress() != null)) {
                tvEmail.setText(employerProfileData.getLocation().getAddress());
            }

            // The industry is written only when it is non-empty; otherwise the line keeps whatever
            // text it already had.
            if ((employerProfileData.getIndustry() != null) && (!TextUtils.isEmpty(employerProfileData.getIndustry()))) {
                tvExperience.setText(employerProfileData.getIndustry());
            }
        } else {
            if (mContext != null) {
                Glide.with(mContext).load(R.drawable.ic_default_employer).apply(options).into(ivProfileImage);
                Glide.with(mContext).load(R.drawable.ic_default_employer).apply(optionsbig).into(ivProfileImageBig);
            }
            tvName.setText("");
            tvEmail.setText("");
            tvExperience.setText("");
        }
    }

    /**
     * Opens ImagePreviewActivity with the image URL under "filePath" and request code 222, so its
     * result reaches the 222 branch of onActivityResult, which uploads the returned image.
     */
    private void previewPicture(String filepath) {

        Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
        intent.putExtra("filePath", filepath);
        startActivityForResult(intent, 222);

    }

}

/*
 * Runs the account settings screen, which offers a password change and account deactivation. The
 * password change starts a child screen with request code 444, and onActivityResult sends the user
 * to LoginActivity when it reports Constants.PASSWORD_CHANGED. Deactivation opens a dialog that
 * checks the password, shows a progress dialog and sends the password as JSON through
 * ElraRoRestAPI without using any return value. The outcome is taken from the default EventBus
 * instead: a String event shows an error, and a ResponseBody event clears the local Realm data and
 * Hawk keys, then finishes with result 444. Events are only received between onResume and onPause,
 * because the activity registers and unregisters there.
 */
package com.elraro.merojobapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.material.textfield.TextInputEditText;
import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;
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
import com.orhanobut.hawk.Hawk;

import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Application singleton, read here only for the session token sent with the deactivation
     * request.
     */
    private ElraRoApp mApp = ElraRoApp.getInstance();
    ProgressDialog progressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before any deactivation starts, so both subscribers can dismiss it even when no
        // request is pending.
        progressDialog = new ProgressDialog(this);
        super.onCreate(savedInstanceState);
        // Relies on the toolbar field being bound by the time super.onCreate returns.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("My Setting");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @OnClick(R.id.ll_change_Password)
    public void ll_change_Password() {
        Intent intent = new Intent(SettingActivity.this, PasswordChange.class);
        // 444 is the request code that onActivityResult checks before redirecting to login.
        startActivityForResult(intent, 444);

    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @OnClick(R.id.l1_deactivated)
    public void l1_deactivated() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View dialogLayout = inflater.inflate(R.layout.deactivate_acc_view, null);

        // A null listener is passed here so the button does not close the dialog by itself; the
        // real handler is attached in onShow and closes the dialog only on valid input.
        builder.setPositiveButton("Deactivate", null);

        builder.setNegativeButton("Cancel", null);

        builder.setView(dialogLayout);
        final TextInputEditText password = dialogLayout.findViewById(R.id.password);

        final AlertDialog mAlertDialog = builder.create();

        mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(final DialogInterface dialog) {

                // The dialog's buttons exist only after the dialog is shown, so the handler is
                // attached here.
                Button b = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);

                b.setTextColor(Color.RED);

                b.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        try {
                            Boolean valid = true;
                            if (TextUtils.isEmpty(password.getText().toString().trim())) {
                                password.setError("please Input valid password");
                                valid = false;
                            }
                            // This length check also covers the empty case, and it measures the
                            // trimmed text. For example, "  abc1234  " trims to 7 characters and
                            // is rejected.
                            if (password.getText().toString().trim().length() < 8) {
                                password.setError("please Input valid password");
                                valid = false;
                            }

                            if(valid){
                                progressDialog.setMessage("Please wait..");
                                progressDialog.show();
                                // Only the input dialog is closed here; the progress dialog stays
                                // up until the error or success event arrives.
                                dialog.dismiss();
                                JSONObject passwordJson = new JSONObject();
                                // Sends the text exactly as typed, including any spaces around it
                                // that validation ignored.
                                passwordJson.put("password",password.getText().toString());
                                RequestBody body = RequestBody.create(MediaType.parse("application/json"), passwordJson.toString());

                                ElraRoRestAPI.getInstance().deactivateAccount(mApp.getToken(),body);

                            }
                        } catch (Exception e) {
                            // The progress dialog is closed so the screen is not left waiting when
                            // building the JSON body or the request fails.
                            progressDialog.dismiss();
                            e.printStackTrace();

                        }
                    }
                });
            }
        });

        mAlertDialog.show();


    }

    /**
     * Runs on the main thread for any String posted to the default bus while this screen is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void error(String error){
        progressDialog.dismiss();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();

    }

    /**
     * Runs on the main thread for any ResponseBody posted to the default bus while this screen is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(ResponseBody responseBody){
        progressDialog.dismiss();
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        // Sets the shared static flag before the activity leaves.
        Constants.RELOAD_JOB_LIST = true;

        Realm realm = Realm.getDefaultInstance();
        // All 16 model tables are emptied inside one transaction, so the commit applies every
        // delete together.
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
        realm.delete(JobEntity.class);
        realm.delete(EmployerJob.class);
        realm.delete(JobListResponse.class);

        realm.delete(NotificationModel.class);
        realm.delete(JobData.class);
        realm.commitTransaction();
        realm.close();

        // Removes the stored session keys from Hawk so that no user id, role or token remains
        // after deactivation.
        Hawk.delete("user_id");
        Hawk.delete("user_role");
        Hawk.delete("token");
        Hawk.delete("last_synced_date_time");
        // Result code 444 tells the calling activity that the account is gone.
        setResult(444);
        finish();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == Constants.PASSWORD_CHANGED && requestCode==444) {
            Intent intent1 =  new Intent(this, LoginActivity.class);
            startActivity(intent1);
            finish();
        }

    }
}

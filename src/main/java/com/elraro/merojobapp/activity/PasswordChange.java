/*
 * Lets a signed-in user change their password. A tap shows a blocking progress dialog and runs
 * form validation, and a form that passes is sent as JSON together with the stored token.
 * Annotations validate the new password and its confirmation; the current password's length is
 * checked by hand. EventBus subscribers handle the outcome: on success the activity signs the user
 * out locally, wipes cached Realm data and stored session keys, and finishes with the
 * PASSWORD_CHANGED result. On error it shows the message.
 */
package com.elraro.merojobapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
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
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.orhanobut.hawk.Hawk;

import io.realm.Realm;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PasswordChange extends BaseActivity implements Validator.ValidationListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.c_password)
    EditText c_password;
    @BindView(R.id.n_password)
    @Password(min = 8, message = "Ensure your new password has at least 8 characters.")
    EditText n_password;
    @BindView(R.id.n_password_again)
    @ConfirmPassword(message = "New Password do not match")
    EditText n_password_again;

    /**
     * Not cancelable, so it stays up until a validation callback, the exception handler or one of
     * the subscribers dismisses it.
     */
    ProgressDialog progressDialog;
    private ElraRoApp mApp = ElraRoApp.getInstance();


    Validator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait..");
        progressDialog.setCancelable(false);

        validator = new Validator(this);
        validator.setValidationListener(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Change Password");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

    }


    /**
     * The dialog is shown before validation, so every validation path has to dismiss it.
     */
    @OnClick(R.id.ll_change_Password)
    public void ll_change_Password() {
        progressDialog.show();
        validator.validate();

    }

    @Override
    protected void onResume() {
        // Registering twice would throw, hence the check. After unregistering in onPause, events
        // posted while the screen is paused are not delivered here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onValidationSucceeded() {
        // c_password has no validation annotation, so the 8-character minimum is enforced here. A
        // 7-character entry has length 7, meets the <= 7 test and is rejected.
        if (c_password.getText().toString().length() <= 7) {
            c_password.setError("Ensure this field has at least 8 characters.");
            progressDialog.dismiss();
            return;
        }

        try {
            JSONObject postparams = new JSONObject();
            postparams.put("old_password", c_password.getText().toString());
            postparams.put("password", n_password.getText().toString());
            postparams.put("password_again", n_password_again.getText().toString());

            // The call's return value is not used; the dialog is closed later by onLoad or
            // onFetchError.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), postparams.toString());
            ElraRoRestAPI.getInstance().setPassword(mApp.getToken(), body);

        } catch (Exception e) {
            // Catches a JSONException from put or anything thrown by the call, and dismisses the
            // dialog so the screen does not stay blocked.
            progressDialog.dismiss();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        progressDialog.dismiss();
        // Each error goes to its own field. An EditText outside the three known ones still gets
        // the message, and any view that is not an EditText falls back to a toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            if (view instanceof EditText) {
                if (view.equals(c_password)) {
                    c_password.setError(message);

                } else if (view.equals(n_password)) {
                    n_password.setError(message);

                } else if (view.equals(n_password_again)) {
                    n_password_again.setError(message);
                } else {
                    ((TextView) view).setError(message);
                }

            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Events are matched by type, so any ResponseBody posted on the default bus while this screen
     * is resumed is treated as a successful password change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoad(ResponseBody responseBody) {
        progressDialog.dismiss();
        // Any Facebook session is also closed, so no login remains active.
        if (AccessToken.getCurrentAccessToken() != null)
            LoginManager.getInstance().logOut();

        Constants.RELOAD_JOB_LIST = true;
        c_password.setText("");
        n_password_again.setText("");
        n_password.setText("");

        // All deletes run in one transaction and take effect together at commit; the instance
        // opened by getDefaultInstance is closed afterwards.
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
        realm.delete(JobEntity.class);
        realm.delete(EmployerJob.class);
        realm.delete(JobListResponse.class);
        realm.delete(NotificationModel.class);
        realm.delete(JobData.class);

        realm.commitTransaction();
        realm.close();

        // Removing the stored user id, role, token and last sync time ends the local session.
        Hawk.delete("user_id");
        Hawk.delete("user_role");
        Hawk.delete("token");
        Hawk.delete("last_synced_date_time");

        // The caller receives Constants.PASSWORD_CHANGED as the result code in its
        // onActivityResult.
        setResult(Constants.PASSWORD_CHANGED);
        finish();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String error) {
        progressDialog.dismiss();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.password_change;
    }
}

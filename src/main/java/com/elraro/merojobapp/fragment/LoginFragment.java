/*
 * Drives the login screen for job seekers and employers: email and password sign-in, Facebook
 * sign-in, password reset, and switching between the two roles. Requests go out through the
 * ElraRoRestAPI singleton, and their results come back as EventBus events (LoginResponse,
 * VerifyUserResponse, ResetPasswordResponse or an error String), which the annotated handlers
 * receive on the main thread. Those events only arrive between onResume and onPause. Facebook
 * sign-in runs as a chain: LoginManager callback, then a Graph "me" request, then verifyUser, then
 * the verify event, then a details dialog, then facebookLogin. The fields email, name and
 * accessToken carry data between these steps, and the sign-in button's tag holds the role
 * currently selected.
 */
package com.elraro.merojobapp.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.iid.FirebaseInstanceId;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.CreateAccountActivity;
import com.elraro.merojobapp.activity.LoginActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.model.ConstantData;
import com.elraro.merojobapp.model.FacebookSignIn;
import com.elraro.merojobapp.model.IdNameEntity;
import com.elraro.merojobapp.model.LoginPostBody;
import com.elraro.merojobapp.model.LoginResponse;
import com.elraro.merojobapp.model.VerifyUserResponse;
import com.elraro.merojobapp.model.resetPassword.ResetPassword;
import com.elraro.merojobapp.model.resetPassword.ResetPasswordResponse;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import commons.validator.routines.EmailValidator;

import io.realm.Realm;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Saripaar's ValidationListener, so validator.validate() checks the annotated fields
 * and then calls either onValidationSucceeded or onValidationFailed.
 */
public class LoginFragment extends Fragment implements Validator.ValidationListener {

    /**
     * Both annotations are checked on validate: the field must be non-empty and must look like an
     * email; onValidationFailed collates their messages per view.
     */
    @BindView(R.id.ed_jobseeker_email)
    @Email(message = "Invalid email format.")
    @NotEmpty(message = "Please enter your email id.")
    TextInputEditText edJobSeekerEmail;

    /**
     * The password is only checked for being non-empty; it is trimmed before being sent.
     */
    @BindView(R.id.ed_jobseeker_password)
    @NotEmpty(message = "Please enter your password.")
    TextInputEditText edJobSeekerPassword;

    /**
     * The tag of this button stores the selected role, "jobseeker" or "employer";
     * onLoginDataReceived and createNewAccount compare against it.
     */
    @BindView(R.id.btn_jobseeker_sign_in)
    Button btnJobSeekerSignIn;

    @BindView(R.id.btn_jobseeker_fb_sign_in)
    Button btnJobSeekerFbSignIn;

    /**
     * This button is only coloured in onViewCreated; its click handler loginUsingTwitter has an
     * empty body.
     */
    @BindView(R.id.btn_jobseeker_twtter_sign_in)
    Button btnJobSeekerTwitterSignIn;

    /**
     * Coloured strip recoloured by selectJobSeekerLogin and selectEmployerLogin to match the
     * selected role.
     */
    @BindView(R.id.view_type_color)
    View userTypeColor;

    @BindView(R.id.tv_or)
    TextView tvOr;

    @BindView(R.id.rl_jobseeker_login_container)
    RelativeLayout jobSeekerLoginContainer;

    /**
     * Built once in onCreateView with a placeholder at position 0, then reused as the category
     * spinner adapter in the Facebook details dialog.
     */
    private ArrayAdapter<String> spinnerAdapter;
    /**
     * Created lazily by showProgressDialog and set back to null by hideProgressDialog, so the next
     * show builds a fresh dialog.
     */
    private ProgressDialog progress;
    private Validator validator;
    /**
     * Application singleton that stores the role, token, id and profile id after a successful
     * login.
     */
    private ElraRoApp mApp = ElraRoApp.getInstance();
    /**
     * Filled from the Graph response and used to prefill the Facebook details dialog; a key
     * missing from the response leaves the previous value, which starts as an empty string.
     */
    String email = "";
    String name = "";
    private CallbackManager callbackManager;
    private LoginManager loginManager;
    /**
     * Token from the last successful Facebook login, sent to verifyUser and later inside
     * FacebookSignIn; it stays null until a Facebook login succeeds.
     */
    String accessToken;
    private ConstantData constantData;


    /**
     * Obtained when the fragment is constructed and closed in onDestroy; it is only used to read
     * ConstantData.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * The two lists are parallel with an offset of one, because jobCategoryStringList starts with
     * a placeholder. Spinner position 3 maps to jobCategories.get(2).
     */
    private List<IdNameEntity> jobCategories = new ArrayList<>();
    private List<String> jobCategoryStringList = new ArrayList<>();

    /**
     * When true, login results are reported to the host through LoginActivity.onLoginSuccess
     * instead of opening MainActivity, which requires the host activity to be a LoginActivity.
     */
    private boolean isFromActivity = false;

    /**
     * A missing argument bundle, or a missing key (getBoolean then returns false), leaves
     * isFromActivity false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFromActivity = bundle.getBoolean("isFromActivity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        jobSeekerLoginContainer.setFocusable(true);
        jobSeekerLoginContainer.setFocusableInTouchMode(true);

        // Takes the first stored ConstantData row. When there is none, the category list stays
        // empty and the spinner shows only the placeholder.
        constantData = realm.where(ConstantData.class).findFirst();
        if (constantData != null) {
            jobCategories.addAll(constantData.getJOB_CATEGORIES());
        }

        if (jobCategories != null) {
            // The placeholder is always at index 0, which is why a spinner selection is only
            // accepted when its position is above 0.
            jobCategoryStringList.add(0, "Preferred Job Category");
            // The loop runs over the same list that was copied into jobCategories, so each name
            // lines up with its entity at index i.
            if (constantData != null && constantData.getJOB_CATEGORIES() != null)
                for (int i = 0; i < constantData.getJOB_CATEGORIES().size(); i++) {
                    jobCategoryStringList.add(jobCategories.get(i).getName());
                }
        }

        spinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, jobCategoryStringList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The default role is job seeker, matching the layout the screen starts in.
        btnJobSeekerSignIn.setTag("jobseeker");
        validator = new Validator(this);
        validator.setValidationListener(this);
        loginManager = LoginManager.getInstance();

        // Receives Facebook activity results forwarded from onActivityResult and passes them to
        // the callback registered below.
        callbackManager = CallbackManager.Factory.create();

        // Logs out any existing Facebook session, so every Facebook sign-in starts a new login.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
            System.out.println("LOGGED OUT");
        }

        loginManager.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        // Shows the progress dialog, then waits 1000 ms on the main-thread Handler
                        // before issuing the Graph request.
                        showProgressDialog("Requesting...");
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The callback runs once executeAsync completes. It only receives
                                // the id, name and email fields requested through the parameters
                                // below.
                                GraphRequest request = GraphRequest.newMeRequest(
                                        loginResult.getAccessToken(),
                                        new GraphRequest.GraphJSONObjectCallback() {
                                            @Override
                                            public void onCompleted(
                                                    JSONObject object,
                                                    GraphResponse response) {
                                                // The dialog is hidden before the response is
                                                // processed; the verifyUser call below does not show
                                                // it again.
                                                hideProgressDialog();
                                                // Each field is overwritten only if its key is
                                                // present, so a profile without an email keeps
                                                // whatever email held before.
                                                if (response.getJSONObject() != null) {
                                                    if (response.getJSONObject().has("email")) {
                                                        try {
                                                            email = response.getJSONObject().getString("email");
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    if (response.getJSONObject().has("name")) {
                                                        try {
                                                            name = response.getJSONObject().getString("name");
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                                // verifyUser is called even if the Graph response
                                                // had no JSON. It sends {"access_token": token}, and
                                                // its result arrives as the verify event, which
                                                // opens the details dialog.
                                                try {
                                                    accessToken = loginResult.getAccessToken().getToken();
                                                    JSONObject jsonObject = new JSONObject();
                                                    jsonObject.put("access_token", accessToken);
                                                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                                                    ElraRoRestAPI.getInstance().verifyUser(body);

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    Toast.makeText(getActivity(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        });
                                Bundle parameters = new Bundle();
                                parameters.putString("fields", "id,name,email");
                                request.setParameters(parameters);
                                request.executeAsync();
                            }
                        }, 1000);

                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(getActivity(), "Facebook login cancelled.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(FacebookException e) {
                        e.printStackTrace();
                        System.out.println(e);
                        Toast.makeText(getActivity(), "Error while logging in. Try again later.", Toast.LENGTH_SHORT).show();
                    }
                });

        // Before starting the login, this computes a SHA digest of each signing certificate of the
        // app package, Base64-encodes it and logs it. Lookup or algorithm exceptions are ignored,
        // so the login continues anyway.
        btnJobSeekerFbSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    PackageInfo info = getContext().getPackageManager().getPackageInfo(
                            "com.elraro.merojobapp",
                            PackageManager.GET_SIGNATURES);
                    for (Signature signature : info.signatures) {
                        MessageDigest md = MessageDigest.getInstance("SHA");
                        md.update(signature.toByteArray());
                        String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                        Log.d("KeyHash:", keyHash);
                        System.out.println("KeyHash:" + keyHash);
                    }
                } catch (PackageManager.NameNotFoundException e) {

                } catch (NoSuchAlgorithmException e) {

                }
                // Requests the public_profile and email read permissions. The result returns
                // through onActivityResult and callbackManager to the callback registered above.
                loginManager.logInWithReadPermissions(LoginFragment.this, Arrays.asList("public_profile", "email"));

            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each cast assumes the button background is a GradientDrawable; setColor then fills its
        // shape with the brand colour.
        GradientDrawable drawable = (GradientDrawable) btnJobSeekerSignIn.getBackground();
        drawable.setColor(ContextCompat.getColor(getActivity(), R.color.colorAccentJobSeeker));
        GradientDrawable fbDrawable = (GradientDrawable) btnJobSeekerFbSignIn.getBackground();
        fbDrawable.setColor(ContextCompat.getColor(getActivity(), R.color.facebook_blue));
        GradientDrawable twitterDrawable = (GradientDrawable) btnJobSeekerTwitterSignIn.getBackground();
        twitterDrawable.setColor(ContextCompat.getColor(getActivity(), R.color.twitter_blue));
        btnJobSeekerSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sign-in button and the keyboard Done action both run the same validation.
                validator.validate();
            }
        });
        edJobSeekerPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes the Done action; other actions return false so the
                // default editor handling still applies.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validator.validate();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Opens a reset dialog. An empty address gives a toast, a malformed one gives another toast,
     * and a valid one closes the dialog, sends the reset request and shows progress until
     * onResetDataReceived.
     */
    @OnClick(R.id.tv_reset_password)
    public void resetPassword() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_reset_password, null, false);
        TextInputEditText edEmail = view.findViewById(R.id.reset_email);
        Button btnReset = view.findViewById(R.id.btn_reset);
        builder.setView(view);

        AlertDialog alertToShow = builder.create();
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means an entry of only spaces counts as empty.
                String email = edEmail.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    Toast.makeText(getActivity(), "Enter email and try again.", Toast.LENGTH_SHORT).show();
                } else if (EmailValidator.getInstance().isValid(email)) {
                    alertToShow.cancel();
                    alertToShow.dismiss();
                    ElraRoRestAPI.getInstance().resetPassword(new ResetPassword(email));
                    showProgressDialog("Requesting to reset password.\n\nPlease wait.");
                } else {
                    Toast.makeText(getActivity(), "Enter valid email and try again.", Toast.LENGTH_SHORT).show();
                }
            }

        });

        alertToShow.show();

    }

    /**
     * A non-null email in the response counts as success and shows the verification message.
     * Otherwise the server's detail text is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResetDataReceived(ResetPasswordResponse response) {
        hideProgressDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.app_name);
        if (response.getEmail() != null) {
            builder.setMessage("We've sent an email to verify your address, please click the link in that Email to continue.");
        } else {
            builder.setMessage(response.getDetail());
        }
        builder.setPositiveButton("OK", null);
        builder.create();
        builder.show();
    }


    /**
     * Must forward to callbackManager, or the Facebook callback registered in onCreateView never
     * fires.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A response counts as failed if it, its token or its user category is null. Success then also
     * requires the category to match the button tag; for example "Employer" is lowercased to
     * "employer" and, against the tag "jobseeker", gives the toast "You must be jobseeker to log
     * in.".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginDataReceived(LoginResponse response) {
        if (response == null || response.getToken() == null || response.getUser_category() == null) {
            if (isFromActivity) {
                ((LoginActivity) getActivity()).onLoginSuccess(false);
            } else {
                Toast.makeText(getActivity(), "Login failed.Try again later.", Toast.LENGTH_SHORT).show();
            }
        } else {
            final String userCategory = response.getUser_category().toLowerCase();
            final String token = response.getToken();

            if (userCategory.equalsIgnoreCase(btnJobSeekerSignIn.getTag().toString())) {
                // Credentials are saved before the device token is posted, because sendToken reads
                // the token back through mApp.getToken().
                mApp.saveUserRole(userCategory);
                mApp.saveToken(token);
                mApp.saveId(response.getId());
                mApp.saveProfileId(response.getProfile_id());
                //posttoken to the server
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("reg_id", FirebaseInstanceId.getInstance().getToken());
                    jsonObject.put("device_type", "android");
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                    ElraRoRestAPI.getInstance().sendToken(mApp.getToken(), body);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (isFromActivity) {
                    ((LoginActivity) getActivity()).onLoginSuccess(true);
                } else {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    // Finishing the host activity takes the login screen off the back stack.
                    getActivity().finish();
                }
            } else {
                Toast.makeText(getActivity(), "You must be " + btnJobSeekerSignIn.getTag().toString() + " to log in.", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs on every path through the method, so the progress dialog is always cleared when a
        // login response arrives.
        hideProgressDialog();
    }

    /**
     * Every VerifyUserResponse opens the details dialog; the response content is not inspected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void verify(VerifyUserResponse response) {
        showPhoneNumberAndCategoryDialog();
    }

    //this is for common data receiviing error
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String message) {
        hideProgressDialog();
        edJobSeekerPassword.setText("");
        if (message != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "An error occurred. Please check your internet connection", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Registering in onResume and unregistering in onPause means results posted while the fragment
     * is paused are not delivered to it.
     */
    @Override
    public void onResume() {
        EventBus.getDefault().register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Both inputs are trimmed before being sent; the result arrives as a LoginResponse event, or
     * as a String on error.
     */
    @Override
    public void onValidationSucceeded() {

        showProgressDialog("Logging into your elraro account...");
        LoginPostBody postBody = new LoginPostBody(edJobSeekerEmail.getText().toString().trim(),
                edJobSeekerPassword.getText().toString().trim());

        ElraRoRestAPI.getInstance().loginUser(postBody);

    }

    /**
     * A TextInputEditText shows its error inline; any other view falls back to a toast.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivity());

            // Display error messages ;)

            if (view instanceof TextInputEditText) {
                ((TextInputEditText) view).setError(message);
            } else {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Reuses an existing dialog and only updates its message. Being non-cancelable, it stays on
     * screen until hideProgressDialog runs.
     */
    public void showProgressDialog(String message) {
        if (progress == null) {
            progress = new ProgressDialog(getContext());
        }
        progress.setTitle(getResources().getString(R.string.app_name));
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.setIndeterminate(true);
        progress.setMessage(message);
        progress.show();
    }

    /**
     * Acts only when the dialog is showing, so a dialog that exists but is hidden is left in place
     * and not nulled.
     */
    public void hideProgressDialog() {
        if (progress != null && progress.isShowing()) {
            progress.cancel();
            progress.dismiss();
            progress = null;
        }
    }

    /**
     * A true event selects the job seeker layout and a false event selects the employer layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginUserTypeChange(Boolean isEmployerSelected) {
        if (isEmployerSelected) {
            selectJobSeekerLogin();
        } else {
            selectEmployerLogin();
        }
    }

    @OnClick(R.id.btn_create_new_account)
    public void createNewAccount() {
        Intent intent = new Intent(getActivity(), CreateAccountActivity.class);
        // Tells CreateAccountActivity whether the job seeker role is currently selected, based on
        // the button tag.
        intent.putExtra("isJobSeekerSelected",
                btnJobSeekerSignIn.getTag().toString().equalsIgnoreCase("jobseeker"));
        startActivity(intent);
    }


    @OnClick(R.id.btn_jobseeker_twtter_sign_in)
    public void loginUsingTwitter() {

    }


    /**
     * Restores the Facebook button and the "or" label, and sets the tag that onLoginDataReceived
     * accepts to "jobseeker".
     */
    public void selectJobSeekerLogin() {
        tvOr.setVisibility(View.VISIBLE);
        btnJobSeekerFbSignIn.setVisibility(View.VISIBLE);
        btnJobSeekerSignIn.setText("Sign in as Job Seeker");
        btnJobSeekerSignIn.setTag("jobseeker");
        userTypeColor.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryJobSeeker));
    }

    /**
     * INVISIBLE hides Facebook sign-in for employers but keeps its space in the layout; the tag
     * changes to "employer".
     */
    public void selectEmployerLogin() {
        tvOr.setVisibility(View.INVISIBLE);
        btnJobSeekerFbSignIn.setVisibility(View.INVISIBLE);
        btnJobSeekerSignIn.setText("Sign in as Employer");
        btnJobSeekerSignIn.setTag("employer");
        userTypeColor.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryEmployer));
    }


    /**
     * Does nothing if the fragment is detached. The dialog cannot be cancelled by back or outside
     * touches, so only its two buttons close it.
     */
    public void showPhoneNumberAndCategoryDialog() {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_fb_login, null, false);
            builder.setView(view);
            final Spinner categorySpinner = view.findViewById(R.id.sign_up_spinner);
            final TextInputEditText edName = view.findViewById(R.id.ed_full_name);
            final TextInputEditText edContactNo = view.findViewById(R.id.ed_contact_no);
            final TextInputEditText edEmail = view.findViewById(R.id.ed_email_id);
            Button btnCreateAccount = view.findViewById(R.id.btn_create_new_account);
            Button btnCancel = view.findViewById(R.id.btn_cancel);

            edName.setText(name);
            edEmail.setText(email);

            categorySpinner.setAdapter(spinnerAdapter);
            btnCreateAccount.setText("Continue");

            builder.setCancelable(false);
            final AlertDialog alertDialog = builder.create();

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancelling also logs out of Facebook, so the next attempt starts a new
                    // login.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                    }
                    alertDialog.cancel();
                    alertDialog.dismiss();
                }
            });
            btnCreateAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The checks run in order: category selected, name, contact present, contact
                    // length, email present, email format. Only the first failure shows a toast.
                    // For example, a contact of " 123 " is non-empty, but its trimmed length of 3
                    // is below 4.
                    if (categorySpinner.getSelectedItemPosition() > 0) {
                        if (!TextUtils.isEmpty(edName.getText().toString())) {
                            if (!TextUtils.isEmpty(edContactNo.getText().toString())) {
                                // The 4 to 14 bound counts trimmed characters, not only digits.
                                if (edContactNo.getText().toString().trim().length() >= 4 && edContactNo.getText().toString().trim().length() <= 14) {
                                    if (!TextUtils.isEmpty(edEmail.getText().toString())) {
                                        if (EmailValidator.getInstance().isValid(edEmail.getText().toString().trim())) {
                                            alertDialog.cancel();
                                            alertDialog.dismiss();
                                            // Subtracts one to skip the placeholder, so spinner
                                            // position 1 maps to the first stored category.
                                            int jobCategoryId = jobCategories.get(categorySpinner.getSelectedItemPosition() - 1).getId();
                                            //Hit REST Server
                                            showProgressDialog("Logging in using facebook...");
                                            // Sends the Facebook token, the trimmed contact, the
                                            // category id as a string and the trimmed email.
                                            FacebookSignIn account = new FacebookSignIn(accessToken, edContactNo.getText().toString().trim(), jobCategoryId + "", edEmail.getText().toString().trim());
                                            ElraRoRestAPI.getInstance().facebookLogin(account);
                                        } else {
                                            Toast.makeText(getActivity(), "Enter valid email id and try again.", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(getActivity(), "Enter email id and try again.", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Toast.makeText(getActivity(), "Enter mobile number with 4-14 digits and try again.", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getActivity(), "Enter contact number and try again.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "Enter full name and try again.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Select a job category and try again.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            alertDialog.show();
        }
    }

    /**
     * Hides any open progress dialog before the fragment goes away, then closes the Realm instance
     * opened when the fragment was constructed.
     */
    @Override
    public void onDestroy() {
        hideProgressDialog();
        realm.close();
        super.onDestroy();
    }
}

/*
 * Runs a sign-up form with two modes, job seeker and employer, switched by a two-tab layout. The
 * spinner options come from a ConstantData row read from Realm: job category or industry names
 * behind a prompt at index 0. maintainTab recolors the screen for the current mode. The create
 * button runs Saripaar validation. On success a RegisterNewUser is built and sent through the
 * matching ElraRoRestAPI call under a progress dialog, and the answer comes back on the default
 * EventBus as a RegisterUserResponse or a String. Validation errors go on the matching input
 * layout, and a per-field TextWatcher clears them as the user types.
 */
package com.elraro.merojobapp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;
import com.elraro.merojobapp.model.ConstantData;
import com.elraro.merojobapp.model.IdNameEntity;
import com.elraro.merojobapp.model.RegisterNewUser;
import com.elraro.merojobapp.model.RegisterUserResponse;
import com.elraro.merojobapp.model.profile.PhoneNumbersEntity;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.IconView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Select;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateAccountActivity extends BaseActivity implements Validator.ValidationListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.til_full_name)
    TextInputLayout tilFullName;
    /**
     * Saripaar reads these annotations when validator.validate() runs; each failing field comes
     * back in onValidationFailed with its message.
     */
    @NotEmpty(message = "Full name is required")
    @BindView(R.id.ed_full_name)
    TextInputEditText edFullName;

    @BindView(R.id.til_contact_number)
    TextInputLayout tilContactNo;
    @NotEmpty(message = "Contact number is required")
    @BindView(R.id.ed_contact_no)
    TextInputEditText edContactNo;

    @BindView(R.id.til_email_id)
    TextInputLayout tilEmailId;
    @Email
    @BindView(R.id.ed_email_id)
    TextInputEditText edEmailId;

    @BindView(R.id.til_password)
    TextInputLayout tilPassword;
    @Password
    @BindView(R.id.ed_password)
    TextInputEditText edPassword;

    @BindView(R.id.til_confirm_password)
    TextInputLayout tilConfirmPassword;
    @NotEmpty(message = "Re-enter same password")
    @ConfirmPassword
    @BindView(R.id.ed_confirm_password)
    TextInputEditText edConfirmPassword;

    @Select
    @BindView(R.id.sign_up_spinner)
    Spinner spinnerSignUp;

    @BindView(R.id.btn_create)
    Button btnCreate;

    @BindView(R.id.register_tab_layout)
    TabLayout tabRegister;
    @BindView(R.id.tab_frame)
    FrameLayout tabFrame;

    private LinearLayout llJobSeeker;
    private LinearLayout llEmployer;
    private TextView tabJobSeeker;
    private TextView tabEmployer;
    private IconView ivJobSeeker;
    private IconView ivEmployer;

    /**
     * The mode flag. It is set from the intent extra in onCreate and from tab changes. It decides
     * the spinner list, colors, hints, phone type and which register call is made.
     */
    private boolean jobSeekerSelected = true;

    private Validator validator;

    private ConstantData constantData;

    /**
     * The adapter's backing list, rebuilt on every mode change; index 0 is always the prompt, so
     * spinner position p means entity p-1.
     */
    private final List<String> spinnerOptions = new ArrayList<>();

    /**
     * Opened when the activity object is constructed and closed in onDestroy; constantData is read
     * through this instance.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * Filled once in onCreate from the same ConstantData lists that supply the spinner names, so
     * their order matches the spinner after the prompt offset.
     */
    private final List<IdNameEntity> jobCategories = new ArrayList<>();
    private final List<IdNameEntity> industries = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a ConstantData row to be stored before this screen opens; the two lists are
        // copied from it right away.
        constantData = realm.where(ConstantData.class).findFirst();
        jobCategories.addAll(constantData.getJOB_CATEGORIES());
        industries.addAll(constantData.getINDUSTRIES());

        validator = new Validator(this);
        validator.setValidationListener(this);
        // Registered until onDestroy, so an answer that arrives while the screen is away still
        // closes the progress dialog.
        EventBus.getDefault().register(this);

        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Sign Up");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        edFullName.addTextChangedListener(new GenericTextWatcher(edFullName));
        edContactNo.addTextChangedListener(new GenericTextWatcher(edContactNo));
        edEmailId.addTextChangedListener(new GenericTextWatcher(edEmailId));
        edPassword.addTextChangedListener(new GenericTextWatcher(edPassword));
        edConfirmPassword.addTextChangedListener(new GenericTextWatcher(edConfirmPassword));

        // Both tabs use the same tab_sign_up layout, inflated with no parent, and differ only in
        // icon and label.
        llJobSeeker = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.tab_sign_up, null);
        tabJobSeeker = llJobSeeker.findViewById(R.id.tv_tab);
        ivJobSeeker = llJobSeeker.findViewById(R.id.iv_tab);
        ivJobSeeker.setIcon(R.string.icon_user);
        tabJobSeeker.setText("Job Seeker");

        llEmployer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.tab_sign_up, null);
        tabEmployer = llEmployer.findViewById(R.id.tv_tab);
        ivEmployer = llEmployer.findViewById(R.id.iv_tab);
        ivEmployer.setIcon(R.string.fa_icon_work_experience);
        tabEmployer.setText("Employer");

        // Tab 0 is job seeker and tab 1 is employer; onTabSelected relies on that order.
        tabRegister.addTab(tabRegister.newTab());
        tabRegister.addTab(tabRegister.newTab());

        tabRegister.getTabAt(0).setCustomView(llJobSeeker);
        tabRegister.getTabAt(1).setCustomView(llEmployer);


        jobSeekerSelected = getIntent().getBooleanExtra("isJobSeekerSelected", true);

        // The spinner is filled before a tab is selected. The listener is added only afterwards,
        // so this first selection does not clear the form, and maintainTab is called directly
        // instead.
        maintainSpinnerOptions();

        if (jobSeekerSelected) {
            tabRegister.getTabAt(0).select();
        } else {
            tabRegister.getTabAt(1).select();
        }
        maintainTab();

        tabRegister.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Switching modes empties the form first, then rebuilds the spinner for the new
                // mode and recolors the screen.
                jobSeekerSelected = (tab.getPosition() == 0);
                clearData();
                maintainSpinnerOptions();
                maintainTab();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Gives the selected tab the mode's primary color with white text and icon, and the other tab
     * the window background with normal text color. The frame, toolbar, status bar and button
     * follow the same color.
     */
    private void maintainTab() {
        if (jobSeekerSelected) {
            llJobSeeker.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryJobSeeker));
            tabJobSeeker.setTextColor(ContextCompat.getColor(this, R.color.white));
            ivJobSeeker.setTextColor(ContextCompat.getColor(this, R.color.white));
            llEmployer.setBackgroundColor(ContextCompat.getColor(this, R.color.windowBackground));
            tabEmployer.setTextColor(ContextCompat.getColor(this, R.color.text_color));
            ivEmployer.setTextColor(ContextCompat.getColor(this, R.color.text_color));
            tabFrame.setBackground(ContextCompat.getDrawable(this, R.drawable.frame_tab_job_seeker));
            changeToolbarTabStatusBar(R.color.colorPrimaryJobSeeker);
            btnCreate.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryJobSeeker));
        } else {
            llJobSeeker.setBackgroundColor(ContextCompat.getColor(this, R.color.windowBackground));
            tabJobSeeker.setTextColor(ContextCompat.getColor(this, R.color.text_color));
            ivJobSeeker.setTextColor(ContextCompat.getColor(this, R.color.text_color));
            llEmployer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryEmployer));
            tabEmployer.setTextColor(ContextCompat.getColor(this, R.color.white));
            ivEmployer.setTextColor(ContextCompat.getColor(this, R.color.white));
            tabFrame.setBackground(ContextCompat.getDrawable(this, R.drawable.frame_tab_employer));
            changeToolbarTabStatusBar(R.color.colorPrimaryEmployer);
            btnCreate.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryEmployer));
        }
    }

    /**
     * Colors the toolbar and, on Lollipop and later, the status bar; setStatusBarColor has no
     * effect unless the window draws system bar backgrounds and is not translucent, hence the two
     * flag changes first.
     */
    private void changeToolbarTabStatusBar(int colorRes) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, colorRes));
        }
    }

    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns the spinner to the prompt and removes the error that onValidationFailed put on its
     * selected text view. Each setText("") fires that field's GenericTextWatcher, which also turns
     * off the layout errors.
     */
    private void clearData() {
        spinnerSignUp.setSelection(0);
        ((TextView) spinnerSignUp.getSelectedView()).setError(null);
        edFullName.setText("");
        edEmailId.setText("");
        edContactNo.setText("");
        edPassword.setText("");
        edConfirmPassword.setText("");
    }

    @Override
    public void onDestroy() {
        // Unregistering before realm.close() keeps events from arriving after the Realm instance
        // is closed.
        EventBus.getDefault().unregister(this);
        realm.close();
        super.onDestroy();
    }

    /**
     * Names are added in list order and the prompt is then inserted at index 0; for categories [A,
     * B] the spinner shows [prompt, A, B]. The field hints change with the mode.
     */
    private void maintainSpinnerOptions() {
        spinnerOptions.clear();

        try {
            if (jobSeekerSelected) {
                for (int i = 0; i < constantData.getJOB_CATEGORIES().size(); i++) {
                    spinnerOptions.add(constantData.getJOB_CATEGORIES().get(i).getName());
                }
                spinnerOptions.add(0, "Select Preferred Job Category");
                tilContactNo.setHint("Mobile Number");
                tilFullName.setHint("Full Name");
            } else {
                for (int i = 0; i < constantData.getINDUSTRIES().size(); i++) {
                    spinnerOptions.add(constantData.getINDUSTRIES().get(i).getName());
                }
                spinnerOptions.add(0, "Select Organization Industry");
                tilContactNo.setHint("Organization Contact Number");
                tilFullName.setHint("Organization Name");
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_1, spinnerOptions);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerSignUp.setAdapter(dataAdapter);
        } catch (Exception e) {
            // On any failure the row is read again from the activity's Realm instance and the whole
            // list is rebuilt.
            constantData = realm.where(ConstantData.class).findFirst();
            maintainSpinnerOptions();
        }
    }

    @OnClick(R.id.btn_create)
    public void startAccountCreation() {
        hideKeyboard();
        // Saripaar reports the outcome through onValidationSucceeded or onValidationFailed below.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // The dialog stays up until onRegisterDataReceived or onFetchError hides it.
        showProgressDialog("Creating your account...");
        PhoneNumbersEntity phoneNumbersEntity = new PhoneNumbersEntity();
        // The contact number is sent trimmed and wrapped in a PhoneNumbersEntity typed "Mobile"
        // for job seekers and "Work" for employers.
        phoneNumbersEntity.setNumber(edContactNo.getText().toString().trim());
        if (jobSeekerSelected) {
            phoneNumbersEntity.setNumber_type("Mobile");
        } else {
            phoneNumbersEntity.setNumber_type("Work");
        }
        RegisterNewUser registerNewUser = new RegisterNewUser();
        registerNewUser.setName(edFullName.getText().toString().trim());
        registerNewUser.setEmail(edEmailId.getText().toString().trim());
        registerNewUser.setContact_number(phoneNumbersEntity);
        registerNewUser.setPassword(edPassword.getText().toString().trim());

        if (jobSeekerSelected) {
            // Subtracting one skips the prompt: spinner position 3 picks jobCategories.get(2).
            // Because @Select already passed, the position is at least 1. The id for the other
            // mode is sent as an empty string.
            registerNewUser.setJob_category_id(String.valueOf(jobCategories.get(spinnerSignUp.getSelectedItemPosition() - 1).getId()));
            registerNewUser.setIndustry_id("");
        } else {
            registerNewUser.setIndustry_id(String.valueOf(industries.get(spinnerSignUp.getSelectedItemPosition() - 1).getId()));
            registerNewUser.setJob_category_id("");
        }

        if (jobSeekerSelected) {
            ElraRoRestAPI.getInstance().registerJobSeeker(registerNewUser);
        } else {
            ElraRoRestAPI.getInstance().registerEmployer(registerNewUser);
        }
    }

    /**
     * A non-null response shows a dialog with the returned email, and OK empties the form. A null
     * response only shows an error toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterDataReceived(RegisterUserResponse registerUserResponse) {
        hideProgressDialog();
        if (registerUserResponse != null) {

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            dialogBuilder.setTitle(R.string.app_name);
            dialogBuilder.setMessage("Registration successful. We have sent a confirmation email to your account: " + registerUserResponse.getEmail() + ". Please confirm to continue using elraro.\n\nThank You.");
            dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    clearData();
                }
            });

            dialogBuilder.create();
            dialogBuilder.show();

        } else {
            Toast.makeText(this, "Error while registering a new user. Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives every String posted on the default bus while registered and shows it, or a fixed
     * message when it is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String errorMessage) {
        hideProgressDialog();
        if (errorMessage != null) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "An error occurred. Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each error is routed by view type. Text fields get the message on their TextInputLayout, the
     * spinner gets an error on its selected text view plus a toast, and any other view only a
     * toast.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String errorMessage = error.getCollatedErrorMessage(this);
            if (view instanceof TextInputEditText) {
                switch (view.getId()) {
                    case R.id.ed_full_name:
                        tilFullName.setErrorEnabled(true);
                        tilFullName.setError(errorMessage);
                        break;
                    case R.id.ed_contact_no:
                        tilContactNo.setErrorEnabled(true);
                        tilContactNo.setError(errorMessage);
                        break;
                    case R.id.ed_email_id:
                        tilEmailId.setErrorEnabled(true);
                        tilEmailId.setError(errorMessage);
                        break;
                    case R.id.ed_password:
                        tilPassword.setErrorEnabled(true);
                        tilPassword.setError(errorMessage);
                        break;
                    case R.id.ed_confirm_password:
                        tilConfirmPassword.setErrorEnabled(true);
                        tilConfirmPassword.setError(errorMessage);
                        break;
                }
            } else if (view instanceof Spinner) {
                // Stays empty for a spinner with any other id, which then gets an empty error and
                // toast.
                String spinnerError = "";
                switch (view.getId()) {
                    case R.id.sign_up_spinner:
                        if (jobSeekerSelected) {
                            spinnerError += "Select job category and try again.";
                        } else {
                            spinnerError += "Select industry and try again.";
                        }
                        break;
                }
                ((TextView) ((Spinner) view).getSelectedView()).setError(spinnerError);
                Toast.makeText(this, spinnerError, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * One watcher per input field; any change, including the setText("") calls in clearData, turns
     * off that field's layout error.
     */
    private class GenericTextWatcher implements TextWatcher {

        private final View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {
                case R.id.ed_full_name:
                    tilFullName.setErrorEnabled(false);
                    break;
                case R.id.ed_contact_no:
                    tilContactNo.setErrorEnabled(false);
                    break;
                case R.id.ed_email_id:
                    tilEmailId.setErrorEnabled(false);
                    break;
                case R.id.ed_password:
                    tilPassword.setErrorEnabled(false);
                    break;
                case R.id.ed_confirm_password:
                    tilConfirmPassword.setErrorEnabled(false);
                    break;
            }
        }
    }
}

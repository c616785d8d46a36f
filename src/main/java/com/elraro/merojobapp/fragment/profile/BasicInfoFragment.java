/*
 * Builds the basic-profile screen from the first EmployerAllData or JobSeekerProfileAllData row in
 * the default Realm. It picks the employer or job-seeker layout by mApp.isEmployer(), and the
 * read-only or editable widgets by editMode, which is fixed when the fragment is constructed. In
 * edit mode the public onDone shows a progress dialog, removes the Saripaar rules that belong to
 * the other role and calls validate; onValidationSucceeded then reads the widgets into a JSON body
 * for ElraRoRestAPI. Every later handler dismisses the dialog that onDone created, so onDone must
 * start each save. The fragment owns its Realm instance, its EventBus registration and the phone
 * list dataSet, and releases them in onDestroyView and onDestroy.
 */
package com.elraro.merojobapp.fragment.profile;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.adapter.PhoneNumberRecyclerAdapter;
import com.elraro.merojobapp.model.ConstantData;
import com.elraro.merojobapp.model.IdNameEntity;
import com.elraro.merojobapp.model.RealmString;
import com.elraro.merojobapp.model.profile.PhoneNumbersEntity;
import com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.DisabilityEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerBasicInfo;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.PrefLocation;
import com.elraro.merojobapp.model.profile.jobseekerprofile.UserEntity;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.AdapterMyCustomView;
import com.elraro.merojobapp.utils.AdapterMyTokenView;
import com.elraro.merojobapp.utils.AppUtils;
import com.elraro.merojobapp.utils.HtmlUtil;
import com.elraro.merojobapp.utils.MycustomView;
import com.elraro.merojobapp.utils.TimeUtils;
import com.elraro.merojobapp.utils.TokenCompletionView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Select;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the basic profile for either an employer or a job seeker, read-only or editable depending
 * on editMode. Edits are checked by the Saripaar validator and sent through ElraRoRestAPI. The
 * result comes back as an EventBus event, which is handled by onLoad or onFetchError.
 */
public class BasicInfoFragment extends Fragment implements DatePickerDialog.OnDateSetListener , Validator.ValidationListener {

    /**
     * Holds the employer rows. onCreateView shows exactly one of this and llJobSeekerBasicInfo, by
     * role.
     */
    @BindView(R.id.ll_employer_basic_info)
    LinearLayout llEmployerBasicInfo;

    @BindView(R.id.ll_job_seeker_basic_info)
    LinearLayout llJobSeekerBasicInfo;

    /*Employer's Fields*/
    @BindView(R.id.org_name)
    TextView org_name;
    /**
     * Most read-only TextViews from here on have an _edit twin. onCreateView shows one set and
     * hides the other according to editMode.
     */
    @BindView(R.id.tv_employer_org_name)
    TextView tvEmployerOrgName;

    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.tv_employer_email)
    TextView tvEmployerEmail;

    @BindView(R.id.tv_employer_industry)
    TextView tvEmployerIndustry;
    @BindView(R.id.tv_employer_industry_edit)
    @Select(message = "select industry")
    Spinner tvEmployerIndustry_edit;

    @BindView(R.id.tv_employer_ownership)
    TextView tvEmployerOwnership;
    @BindView(R.id.tv_employer_ownership_edit)
    @Select(message = "select ownership type ")
    Spinner tvEmployerOwnership_edit;

    @BindView(R.id.tv_employer_org_size)
    TextView tvEmployerOrgSize;
    @BindView(R.id.tv_employer_org_size_edit)
    @Select(message = "select org size")
    Spinner tvEmployerOrgSize_edit;

    @BindView(R.id.tv_employer_website)
    TextView tvEmployerWebsite;
    @BindView(R.id.tv_employer_website_edit)
    EditText tvEmployerWebsite_edit;

    @BindView(R.id.tv_employer_summary)
    TextView tvEmployerSummary;
    /**
     * With trim = true, a summary made only of spaces fails as empty.
     */
    @BindView(R.id.tv_employer_summary_edit)
    @NotEmpty(message = "Please enter summary also", trim = true)
    EditText tvEmployerSummary_edit;

    /*Job Seeker's Fields*/
    @BindView(R.id.tv_basic_info_name)
    TextView tvBasicInfoName;
    @BindView(R.id.tv_basic_info_name_edit)
    @NotEmpty(message = "Name can't be empty", trim = true)
    EditText tvBasicInfoName_edit;

    @BindView(R.id.tv_basic_info_nationality)
    TextView tvBasicInfoNationality;
    @BindView(R.id.tv_basic_info_nationality_edit)
    @Select(message = "Select your nationality")
    Spinner tvBasicInfoNationality_edit;

    @BindView(R.id.tv_basic_info_gender)
    TextView tvBasicInfoGender;
    @BindView(R.id.tv_basic_info_gender_edit)
    @Select(message = "Select your gender")
    Spinner tvBasicInfoGender_edit;

    @BindView(R.id.tv_basic_info_dob)
    TextView tvBasicInfoDob;
    /**
     * A TextView and not an EditText: it is filled only by onDateSet or from the stored DOB, so
     * this rule fails until a date has been shown or picked.
     */
    @BindView(R.id.tv_basic_info_dob_edit)
    @NotEmpty(message = "DOB can't be empty", trim = true)
    TextView tvBasicInfoDob_edit;

    @BindView(R.id.tv_basic_info_marital_status)
    TextView tvBasicInfoMaritalStatus;
    @BindView(R.id.tv_basic_info_marital_status_edit)
    @Select(message = "Select your status")
    Spinner tvBasicInfoMaritalStatus_edit;

    @BindView(R.id.tv_basic_info_religion)
    TextView tvBasicInfoReligion;
    @BindView(R.id.tv_basic_info_religion_edit)
    @NotEmpty(message = "Enter your religion")
    EditText tvBasicInfoReligion_edit;

    /**
     * Row for the disability switch. has_dis_linear inside it holds the description box and is
     * shown or hidden by the switch.
     */
    @BindView(R.id.has_dis)
    LinearLayout has_dis;
    @BindView(R.id.has_dis_linear)
    LinearLayout has_dis_linear;
    @BindView(R.id.has_dis_switch)
    Switch has_dis_switch;
    @BindView(R.id.tv_basic_info_disability)
    TextView tvBasicInfoDisability;
    @BindView(R.id.tv_basic_info_disability_edit)
    EditText tvBasicInfoDisability_edit;

    @BindView(R.id.label_perm_address)
    TextView tvPermAddressLabel;
    @BindView(R.id.tv_permanent_address)
    TextView tvPermanentAddress;
    @BindView(R.id.tv_permanent_address_edit)
    @NotEmpty(message = "Permanent address can't be empty", trim = true)
    EditText tvPermanentAddress_edit;

    @BindView(R.id.label_curr_address)
    TextView tvCurrAddressLabel;
    @BindView(R.id.tv_current_address)
    TextView tvCurrentAddress;
    @BindView(R.id.tv_current_address_edit)
    @NotEmpty(message = "Address can't be empty", trim = true)
    EditText tvCurrentAddress_edit;

    @BindView(R.id.rv_phone)
    RecyclerView phoneRecycler;
    /**
     * Saripaar reads this custom view only through the AdapterMyCustomView registered in
     * onCreateView, so this rule depends on that registration.
     */
    @BindView(R.id.rv_phone_edit)
    @NotEmpty(message = "Please enter at least one Phone number",trim = true)
    MycustomView phoneRecycler_edit;

    /**
     * This frame and add_Action_img both append a blank phone entry when tapped in job-seeker edit
     * mode.
     */
    @BindView(R.id.add_Action)
    FrameLayout add_Action;
    @BindView(R.id.add_Action_img)
    ImageButton add_Action_img;


    /**
     * Scrolled by the disability switch listener so that the description box that appears below
     * comes into view.
     */
    @BindView(R.id.mainScroll)
    ScrollView mScrollviewHomepage;


    /**
     * Created once in onCreateView, starting at today. The DOB click listener moves it to the
     * shown date before each show.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Built only in job-seeker edit mode, before setJobSeekerBasicInfoValuesEdit, which reads it
     * to select the stored gender.
     */
    ArrayAdapter<String> genderAdapter;

    private ArrayList<String> nationalitiesList;

    /**
     * Shared by the read-only phone RecyclerView adapter and the edit-mode fill. It is cleared and
     * refilled from Realm rather than replaced, so the adapter keeps seeing the same list.
     */
    private final List<PhoneNumbersEntity> dataSet = new ArrayList<>();

    /**
     * A null value takes the edit branch in onCreateView, because the read-only branch requires a
     * non-null false.
     */
    private Boolean editMode=false;
    private final ElraRoApp mApp;
    /**
     * Opened on the thread that constructs the fragment and closed in onDestroy. Every query here
     * goes through it.
     */
    private final Realm realm = Realm.getDefaultInstance();
    /**
     * Set in onAttach and used for the Edit/Done label, the error view and starting intents.
     */
    private ViewProfileActivity mActivity;

    /**
     * Created fresh in each onDone. The validation, submit and EventBus handlers all dismiss this
     * field.
     */
    private ProgressDialog progressDialog;
    private Validator validator;
    /**
     * Loaded only in edit mode. It supplies the nationality list and the industry id/name pairs
     * used both to fill and to submit.
     */
    private ConstantData constantData;
    /**
     * Industry names for the employer spinner, placeholder first. setEmployerBasicInfoValuesEdit
     * appends to it, and onCreateView resets it so a rebuilt view does not repeat entries.
     */
    private ArrayList<String> indu;


    /**
     * Leaves editMode false, so an instance made this way shows the read-only profile.
     */
    public BasicInfoFragment() {
        mApp = ElraRoApp.getInstance();

    }

    /**
     * A fragment recreated by the framework goes through the no-argument constructor, so it comes
     * back with editMode false.
     */
    @SuppressLint("ValidFragment")
    public BasicInfoFragment(Boolean editMode) {
        mApp = ElraRoApp.getInstance();
        this.editMode=editMode;
    }

    /**
     * Edit mode hides the read-only views of both roles. It also hides has_dis and add_Action,
     * which setEditedViewVisible turns back on, so it must run first.
     */
    private void setMainViewInvisible() {

        org_name.setVisibility(GONE);

        tvEmployerEmail.setVisibility(GONE);
        tvEmployerEmail.setVisibility(GONE);
        email.setVisibility(GONE);

        tvEmployerIndustry.setVisibility(GONE);
        tvEmployerOwnership.setVisibility(GONE);
        tvEmployerOrgSize.setVisibility(GONE);
        tvEmployerSummary.setVisibility(GONE);
        tvEmployerWebsite.setVisibility(GONE);
        tvEmployerOrgName.setVisibility(GONE);
        has_dis.setVisibility(GONE);

        tvCurrentAddress.setVisibility(GONE);
        tvPermanentAddress.setVisibility(GONE);

        tvBasicInfoName.setVisibility(GONE);
        tvBasicInfoNationality.setVisibility(GONE);
        tvBasicInfoGender.setVisibility(GONE);
        tvBasicInfoDob.setVisibility(GONE);
        tvBasicInfoMaritalStatus.setVisibility(GONE);
        tvBasicInfoReligion.setVisibility(GONE);
        tvBasicInfoDisability.setVisibility(GONE);
        add_Action.setVisibility(GONE);
        tvCurrentAddress.setVisibility(GONE);

        phoneRecycler.setVisibility(GONE);



    }

    /**
     * Read-only mode hides every input widget, together with the disability row and the add-phone
     * button.
     */
    private void setEditedViewInVisible() {

        tvEmployerIndustry_edit.setVisibility(GONE);
        tvEmployerOwnership_edit.setVisibility(GONE);
        tvEmployerOrgSize_edit.setVisibility(GONE);
        has_dis.setVisibility(GONE);
        tvEmployerSummary_edit.setVisibility(GONE);
        add_Action.setVisibility(GONE);
        tvEmployerWebsite_edit.setVisibility(GONE);
        tvCurrentAddress_edit.setVisibility(GONE);

        phoneRecycler_edit.setVisibility(GONE);
        tvPermanentAddress_edit.setVisibility(GONE);
        tvBasicInfoName_edit.setVisibility(GONE);
        tvBasicInfoNationality_edit.setVisibility(GONE);
        tvBasicInfoGender_edit.setVisibility(GONE);
        tvBasicInfoDob_edit.setVisibility(GONE);
        tvBasicInfoMaritalStatus_edit.setVisibility(GONE);
        tvBasicInfoReligion_edit.setVisibility(GONE);
        tvBasicInfoDisability_edit.setVisibility(GONE);

    }

    /**
     * Shows the inputs of both roles. Only those inside the visible role container actually
     * appear.
     */
    private void setEditedViewVisible() {
        tvEmployerIndustry_edit.setVisibility(VISIBLE);
        tvEmployerOwnership_edit.setVisibility(VISIBLE);
        tvEmployerOrgSize_edit.setVisibility(VISIBLE);
        has_dis.setVisibility(VISIBLE);
        tvEmployerSummary_edit.setVisibility(VISIBLE);
        tvEmployerWebsite_edit.setVisibility(VISIBLE);
        add_Action.setVisibility(VISIBLE);
        tvCurrentAddress_edit.setVisibility(VISIBLE);
        tvPermanentAddress_edit.setVisibility(VISIBLE);
        has_dis_linear.setVisibility(VISIBLE);
        tvBasicInfoName_edit.setVisibility(VISIBLE);
        phoneRecycler_edit.setVisibility(VISIBLE);
        tvBasicInfoNationality_edit.setVisibility(VISIBLE);
        tvBasicInfoGender_edit.setVisibility(VISIBLE);
        tvBasicInfoDob_edit.setVisibility(VISIBLE);
        tvBasicInfoMaritalStatus_edit.setVisibility(VISIBLE);
        tvBasicInfoReligion_edit.setVisibility(VISIBLE);
        tvBasicInfoDisability_edit.setVisibility(VISIBLE);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any Activity host is cast to ViewProfileActivity, because mActivity.iv_edit and
        // showErrorView are used later.
        if (context instanceof Activity) {
            mActivity = (ViewProfileActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_basic_info, container, false);
        // Binds every @BindView field. Nothing below may touch a view before this call.
        ButterKnife.bind(this, view);

        validator=new Validator(this);
        // Custom views need a registered adapter before Saripaar can read their value for a rule.
        validator.registerAdapter(TokenCompletionView.class, new AdapterMyTokenView());


        // A fresh list each time the view is built, so industry names appended in an earlier view
        // are dropped.
        indu=new ArrayList<String>();




        // A failed register falls back to unregistering. Events are received only between here and
        // onDestroyView.
        try {
            EventBus.getDefault().register(this);
        }catch(Exception e){
            EventBus.getDefault().unregister(this);
        }
        // Registered before the listener and before any validate call from onDone, so the phone
        // view's @NotEmpty rule can be checked.
        validator.registerAdapter(MycustomView.class, new AdapterMyCustomView());
        validator.setValidationListener(this);



        // Calendar.MONTH is zero-based, which is the month form DatePickerDialog expects.
        datePickerDialog = new DatePickerDialog(getActivity(), this,
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        );


        // Default label for read-only mode. The edit branch changes it to "Done".
        mActivity.iv_edit.setText("Edit");

        if ((editMode!=null)&&(!editMode)){

            setEditedViewInVisible();

            if (mApp.isEmployer()) {
                llEmployerBasicInfo.setVisibility(VISIBLE);
                llJobSeekerBasicInfo.setVisibility(GONE);
                // Only the first stored row is shown. No row switches the host to its error view.
                EmployerAllData employerAllData = realm.where(EmployerAllData.class)
                        .findFirst();
                if (employerAllData != null) {
                    mActivity.showErrorView(false);
                    setEmployerBasicInfoValues(employerAllData);
                } else {
                    mActivity.showErrorView(true);
                }
            } else {
                llEmployerBasicInfo.setVisibility(View.GONE);
                llJobSeekerBasicInfo.setVisibility(VISIBLE);

                JobSeekerProfileAllData jobSeekerProfileAllData = realm.where(JobSeekerProfileAllData.class)
                        .findFirst();
                // The recycler is wired before the data check, so it has an adapter even when the
                // error view is shown.
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mActivity);
                PhoneNumberRecyclerAdapter phoneNumberRecyclerAdapter=new PhoneNumberRecyclerAdapter(mActivity,dataSet);
                phoneRecycler.setHasFixedSize(true);
                phoneRecycler.setLayoutManager(linearLayoutManager);
                phoneRecycler.setAdapter(phoneNumberRecyclerAdapter);

                if (jobSeekerProfileAllData != null && jobSeekerProfileAllData.getUser() != null) {

                    mActivity.showErrorView(false);
                    setJobSeekerBasicInfoValues(jobSeekerProfileAllData, jobSeekerProfileAllData.getUser());

                    if (jobSeekerProfileAllData.getCurrent_address()!=null &&jobSeekerProfileAllData.getCurrent_address().getAddress()!=null)
                    tvCurrentAddress.setText(jobSeekerProfileAllData.getCurrent_address().getAddress());

                    if (jobSeekerProfileAllData.getPermanent_address()!=null && jobSeekerProfileAllData.getPermanent_address().getAddress()!=null)
                    tvPermanentAddress.setText(jobSeekerProfileAllData.getPermanent_address().getAddress());

                    // Refilled in place, then notifyDataSetChanged makes the adapter redraw from
                    // the shared list.
                    dataSet.clear();
                    if (jobSeekerProfileAllData.getPhone_numbers()!=null){
                    dataSet.addAll(jobSeekerProfileAllData.getPhone_numbers());
                    }
                    phoneRecycler.getAdapter().notifyDataSetChanged();

                } else {
                    mActivity.showErrorView(true);
                }

            }
        }else {
            mActivity.iv_edit.setText("Done");
            // Order matters: hiding the read-only views first and then showing the inputs leaves
            // has_dis and add_Action visible.
            setMainViewInvisible();
            setEditedViewVisible();
            // Read here for both roles. The nationality loop and the industry list both depend on
            // it.
            constantData=realm.where(ConstantData.class).findFirst();

            if (mApp.isEmployer()) {
                llEmployerBasicInfo.setVisibility(VISIBLE);
                llJobSeekerBasicInfo.setVisibility(GONE);
                EmployerAllData employerAllData = realm.where(EmployerAllData.class)
                        .findFirst();
                if (employerAllData != null) {
                    mActivity.showErrorView(false);
                    setEmployerBasicInfoValuesEdit(employerAllData);
                } else {
                    mActivity.showErrorView(true);
                }
            } else {

                // Builds the placeholder and then the names sorted case-insensitively. For
                // example, "nepali", "Indian", "American" become "Select Nationalities",
                // "American", "Indian", "nepali".
                nationalitiesList = new ArrayList<>();
                ArrayList<String> nationalitiesArray = new ArrayList<>();
                nationalitiesList.clear();
                nationalitiesList.add("Select Nationalities");
                RealmList<RealmString> nationalities = constantData.getNATIONALITY();
                for (int i = 0; i < nationalities.size(); i++) {
                    nationalitiesArray.add(nationalities.get(i).realmGet$name());
                }
                Collections.sort(nationalitiesArray, String.CASE_INSENSITIVE_ORDER);
                nationalitiesList.addAll(nationalitiesArray);




                llEmployerBasicInfo.setVisibility(View.GONE);
                llJobSeekerBasicInfo.setVisibility(VISIBLE);

                JobSeekerProfileAllData jobSeekerProfileAllData = realm.where(JobSeekerProfileAllData.class)
                        .findFirst();

                if (jobSeekerProfileAllData != null && jobSeekerProfileAllData.getUser() != null) {
                    mActivity.showErrorView(false);
                    // Must be set before setJobSeekerBasicInfoValuesEdit, which looks up the
                    // stored gender in this adapter.
                    genderAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_text, Constants.Gender);

                    tvBasicInfoGender_edit.setAdapter(genderAdapter);

                    setJobSeekerBasicInfoValuesEdit(jobSeekerProfileAllData, jobSeekerProfileAllData.getUser());

                    if (jobSeekerProfileAllData.getCurrent_address()!=null &&
                            jobSeekerProfileAllData.getCurrent_address().getAddress()!=null)
                        tvCurrentAddress_edit.setText(jobSeekerProfileAllData.getCurrent_address().getAddress());

                    if (jobSeekerProfileAllData.getPermanent_address()!=null &&
                            jobSeekerProfileAllData.getPermanent_address().getAddress()!=null)
                        tvPermanentAddress_edit.setText(jobSeekerProfileAllData.getPermanent_address().getAddress());
                    // Each stored number is handed to the custom view with the same "B" argument
                    // the add buttons use. Entries keep their server ids for the submit.
                    dataSet.clear();
                    if (jobSeekerProfileAllData.getPhone_numbers()!=null){
                        dataSet.addAll(jobSeekerProfileAllData.getPhone_numbers());
                    }
                    for (PhoneNumbersEntity data: dataSet) {
                        phoneRecycler_edit.addContactNum(data,"B");
                    }

                } else {
                    mActivity.showErrorView(true);
                }
            }

        }

        return view;
    }

    /**
     * Fills the job-seeker inputs from the stored profile and wires the DOB picker, the disability
     * switch and both add-phone buttons.
     */
    private void setJobSeekerBasicInfoValuesEdit(JobSeekerProfileAllData jobSeekerProfileAllData, UserEntity userEntity) {


        if (userEntity.getName() != null)
            tvBasicInfoName_edit.setText(userEntity.getName());


        // set nationality
        ArrayAdapter<String> nationalitiesAdapter = new ArrayAdapter<String>(
                getContext(), R.layout.spinner_text_left, nationalitiesList);


        // getPosition matches the stored nationality against the adapter items by exact equals, so
        // a difference in case does not match.
        tvBasicInfoNationality_edit.setAdapter(nationalitiesAdapter);
        if ((jobSeekerProfileAllData.getNationality()!=null)&&(!jobSeekerProfileAllData.getNationality().equalsIgnoreCase(""))) {
            String compareValue = jobSeekerProfileAllData.getNationality();
            int spinnerPosition = nationalitiesAdapter.getPosition(compareValue);
            //set the default according to value
            tvBasicInfoNationality_edit.setSelection(spinnerPosition);
        }

        // Uses genderAdapter, which onCreateView sets just before this call.
        if (jobSeekerProfileAllData.getGender()!=null) {
            int compareValGender = genderAdapter.getPosition(jobSeekerProfileAllData.getGender());
            tvBasicInfoGender_edit.setSelection(compareValGender);
        }

        // Converts the stored server date to the display form, for example "1995-03-07" to "Mar
        // 07, 1995".
        if (jobSeekerProfileAllData.getDob() != null) {
            String formattedDate = TimeUtils.formatTime("yyyy-MM-dd",
                    "MMM dd, yyyy", jobSeekerProfileAllData.getDob());
            tvBasicInfoDob_edit.setText(formattedDate);
        }

        tvBasicInfoDob_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parses the shown text with the same "MMM dd, yyyy" pattern used to write it.
                // Empty or unparsable text leaves date null, and the picker opens at its previous
                // date.
                String dateStr = tvBasicInfoDob_edit.getText().toString().trim();
                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                sdf.setTimeZone(TimeZone.getDefault());
                Date date = null;
                try {
                    date = sdf.parse(dateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                int year,monthofyear,dayofmonth;
                if (date!=null){
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    year = calendar.get(Calendar.YEAR);
                    monthofyear = calendar.get(Calendar.MONTH);
                    dayofmonth = calendar.get(Calendar.DAY_OF_MONTH);
                    // Calendar.MONTH is zero-based, matching what updateDate expects, so no
                    // adjustment is needed.
                    datePickerDialog.updateDate(year,monthofyear,dayofmonth);
                }

                datePickerDialog.show();

            }
        });

        // Selection uses an exact match of the stored status against Constants.Status.
        ArrayAdapter<String> maritalStatusAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_text, Constants.Status);
        tvBasicInfoMaritalStatus_edit.setAdapter(maritalStatusAdapter);
        if (jobSeekerProfileAllData.getMarital_status()!=null) {
            int compareValStatus = maritalStatusAdapter.getPosition(jobSeekerProfileAllData.getMarital_status());
            tvBasicInfoMaritalStatus_edit.setSelection(compareValStatus);
        }

        if (jobSeekerProfileAllData.getReligion()!=null)
            tvBasicInfoReligion_edit.setText(jobSeekerProfileAllData.getReligion());

        // Joins the disability names with ", ". For example, "Visual" and "Hearing" become
        // "Visual, Hearing". An empty list shows "N/A".
        if (jobSeekerProfileAllData.is_disabled()) {
            String s = "";
            if (jobSeekerProfileAllData.getDisabilities().size() < 1) {
                s = "N/A";
            }
            for (int i = 0; i < jobSeekerProfileAllData.getDisabilities().size(); i++) {
                s = s.concat(jobSeekerProfileAllData.getDisabilities().get(i).getName());
                if (i < jobSeekerProfileAllData.getDisabilities().size() - 1) {
                    s = s.concat(", ");
                }
            }
            tvBasicInfoDisability_edit.setText(s);
            has_dis_switch.setChecked(true);
            has_dis_linear.setVisibility(VISIBLE);

        }else {
            has_dis_switch.setChecked(false);
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            has_dis_linear.setVisibility(View.INVISIBLE);
        }
        has_dis_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){

                    has_dis_linear.setVisibility(VISIBLE);
                    tvBasicInfoDisability_edit.setVisibility(VISIBLE);
                    tvBasicInfoDisability_edit.setFocusable(true);
                    // scroll down to the bottom of the form
                    int children = mScrollviewHomepage.getChildAt(mScrollviewHomepage.getChildCount() - 1).getBottom() + mScrollviewHomepage.getPaddingBottom();
                    int scroll = mScrollviewHomepage.getScrollY();
                    int scrollViewHeight = mScrollviewHomepage.getHeight();
                    int y = children - (scroll + scrollViewHeight);
                    mScrollviewHomepage.smoothScrollBy(0, y);



                }
                else {
                    // Clears the text when unchecked, so turning it on again starts empty, and
                    // GetDataFinalJobSeeker then asks for a new description.
                    has_dis_linear.setVisibility(View.INVISIBLE);
                    tvBasicInfoDisability_edit.setText("");
                    tvBasicInfoDisability_edit.setVisibility(View.INVISIBLE);

                }
            }
        });
        add_Action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Id -1 marks a number not yet on the server. GetDataFinalJobSeeker omits the id
                // key for such entries.
                PhoneNumbersEntity phoneNumbersEntity=new PhoneNumbersEntity(-1);
                phoneRecycler_edit.addContactNum(phoneNumbersEntity,"B");
            }
        });
        add_Action_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PhoneNumbersEntity phoneNumbersEntity=new PhoneNumbersEntity(-1);
                phoneRecycler_edit.addContactNum(phoneNumbersEntity,"B");
            }
        });

    }

    private void setEmployerBasicInfoValuesEdit(EmployerAllData employerAllData) {
        indu.add("Select Ind Nature");
        for(IdNameEntity i: constantData.getINDUSTRIES()){
            indu.add(i.getName());
        }

        ArrayAdapter<String> catagoryAdapter = new ArrayAdapter<>(mActivity, R.layout.spinner_text_left, indu);
        ArrayAdapter<String> ownershipAdapter = new ArrayAdapter<>(mActivity, R.layout.spinner_text_left, Constants.OWNERSHIP_TYPE);
        ArrayAdapter<String> sizeAdapter = new ArrayAdapter<>(mActivity, R.layout.spinner_text_left, Constants.ORG_SIZE);

        tvEmployerIndustry_edit.setAdapter(catagoryAdapter);
        tvEmployerOwnership_edit.setAdapter(ownershipAdapter);
        tvEmployerOrgSize_edit.setAdapter(sizeAdapter);

        if (employerAllData.getIndustry()!=null){
               // Finds the stored industry by exact name among the adapter items, which follow
               // constantData's order after the placeholder.
               int idd= catagoryAdapter.getPosition(employerAllData.getIndustry());
               tvEmployerIndustry_edit.setSelection(idd);}
        if (employerAllData.getOrg_ownership()!=null)
            tvEmployerOwnership_edit.setSelection(ownershipAdapter.getPosition(employerAllData.getOrg_ownership()));
        if (employerAllData.getOrg_size()!=null)
            tvEmployerOrgSize_edit.setSelection(sizeAdapter.getPosition(employerAllData.getOrg_size()));
        if (employerAllData.getWebsite()!=null)
            tvEmployerWebsite_edit.setText(employerAllData.getWebsite());
        if (employerAllData.getAbout()!=null)
            tvEmployerSummary_edit.setText(HtmlUtil.getStringFromHtml(employerAllData.getAbout()));


    }

    /**
     * Fills the read-only employer views. The name and email come from the first entry of
     * getUsers, after null and empty checks.
     */
    private void setEmployerBasicInfoValues(EmployerAllData employerAllData) {

        if (employerAllData.getUsers() != null && !employerAllData.getUsers().isEmpty() && employerAllData.getUsers().get(0) != null && employerAllData.getUsers().get(0).getName() != null)
            tvEmployerOrgName.setText(employerAllData.getUsers().get(0).getName());
        if (employerAllData.getIndustry() != null)
            tvEmployerIndustry.setText((employerAllData.getIndustry()));
        if (employerAllData.getUsers() != null && !employerAllData.getUsers().isEmpty() && employerAllData.getUsers().get(0) != null && employerAllData.getUsers().get(0).getEmail() != null) {
            tvEmployerEmail.setText(employerAllData.getUsers().get(0).getEmail());
            // Tapping the email opens a chooser for a send intent addressed to the shown text. Any
            // failure is only logged.
            tvEmployerEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // The message/rfc822 type limits the chooser to apps that handle email.
                        intent.setType("message/rfc822");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{tvEmployerEmail.getText().toString()});
                        mActivity.startActivity(Intent.createChooser(intent, "Send email"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        if (employerAllData.getOrg_ownership() != null)
            tvEmployerOwnership.setText(employerAllData.getOrg_ownership());
        if (employerAllData.getOrg_size() != null)
            tvEmployerOrgSize.setText((employerAllData.getOrg_size()));
        if (employerAllData.getWebsite() != null) {
            tvEmployerWebsite.setText(employerAllData.getWebsite());
            tvEmployerWebsite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Reads the website from the record at tap time. If no app can view the
                        // URI, the exception is only logged.
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(employerAllData.getWebsite())));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        if (employerAllData.getAbout()!=null)
            tvEmployerSummary.setText(HtmlUtil.getStringFromHtml(employerAllData.getAbout()));

    }

    /**
     * Fills the read-only job-seeker views. Fields that are null keep their layout text.
     */
    private void setJobSeekerBasicInfoValues(JobSeekerProfileAllData jobSeekerProfileAllData, UserEntity userEntity) {

        if (userEntity.getName() != null)
            tvBasicInfoName.setText(userEntity.getName());
        if (jobSeekerProfileAllData.getNationality() != null)
            tvBasicInfoNationality.setText(jobSeekerProfileAllData.getNationality());
        if (jobSeekerProfileAllData.getGender() != null)
            tvBasicInfoGender.setText(jobSeekerProfileAllData.getGender());
        if (jobSeekerProfileAllData.getDob() != null) {
            String formattedDate = TimeUtils.formatTime("yyyy-MM-dd",
                    "MMM dd, yyyy", jobSeekerProfileAllData.getDob());
            tvBasicInfoDob.setText(formattedDate);
        }
        if (jobSeekerProfileAllData.getMarital_status() != null)
            tvBasicInfoMaritalStatus.setText(jobSeekerProfileAllData.getMarital_status());
        if (jobSeekerProfileAllData.getReligion() != null)
            tvBasicInfoReligion.setText(jobSeekerProfileAllData.getReligion());

        if (jobSeekerProfileAllData.is_disabled()) {
            String s = "";
            if (jobSeekerProfileAllData.getDisabilities().size() < 1) {
                s = "N/A";
            }
            for (int i = 0; i < jobSeekerProfileAllData.getDisabilities().size(); i++) {
                s = s.concat(jobSeekerProfileAllData.getDisabilities().get(i).getName());
                if (i < jobSeekerProfileAllData.getDisabilities().size() - 1) {
                    s = s.concat(", ");
                }
            }
            tvBasicInfoDisability.setText(s);
        } else {
            // With no disability flagged, both the text and its container are removed from the
            // layout.
            tvBasicInfoDisability.setVisibility(GONE);
            has_dis_linear.setVisibility(View.GONE);
        }


    }

    /**
     * Receives the picker's zero-based month, which Calendar.set also takes. The date is written
     * back in "MMM dd, yyyy", the pattern the DOB click listener and GetDataFinalJobSeeker parse.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, month);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        String myFormat = "MMM dd, yyyy";

        String formattedDate = TimeUtils.getFormattedDate(myFormat, myCalendar.getTime());
        tvBasicInfoDob_edit.setText(formattedDate);

    }


    /**
     * Runs only after every remaining rule passes, then builds the request for the current role.
     */
    @Override
    public void onValidationSucceeded() {
       if (mApp.isEmployer()){
           GetDataFinalEmployer();
       }else {
           GetDataFinalJobSeeker();
       }
    }

    /**
     * Reads the employer inputs, turns the industry name into its id and posts JSON. The result
     * arrives later as an EventBus event.
     */
    private void GetDataFinalEmployer() {
        try{

            // Stays 0 if no industry name matches the selection.
            int industryId = 0;
            JSONObject employerJson=new JSONObject();

            String industryName=tvEmployerIndustry_edit.getSelectedItem().toString();
            String ownership=tvEmployerOwnership_edit.getSelectedItem().toString();
            String orgSize=tvEmployerOrgSize_edit.getSelectedItem().toString();
            String website=tvEmployerWebsite_edit.getText().toString();
            String about=tvEmployerSummary_edit.getText().toString();

            // map the selected industry name back to its id
            for(IdNameEntity i: constantData.getINDUSTRIES()){
                // An exact, case-sensitive comparison after trimming both names. The first match
                // wins.
                if (industryName.trim().compareTo(i.getName().trim())==0){
                    industryId = i.getId();
                    break;
                }
            }

            employerJson.put("industry", industryId );
            employerJson.put("about",about);
            employerJson.put("website", website);
            employerJson.put("org_ownership",ownership);
            employerJson.put("org_size",orgSize);
            // The body's keys are industry, about, website, org_ownership and org_size.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), employerJson.toString());
            ElraRoRestAPI.getInstance().employerBasicInfo(mApp.getToken(),body);

        }catch (Exception e){progressDialog.dismiss();e.printStackTrace();}

    }

    /**
     * Dismisses the progress dialog first, so the user can correct the fields, then marks each
     * failing view.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        progressDialog.dismiss();
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages
            if (view instanceof Spinner) {
                // The spinner's selected view is cast to TextView, as the spinner_text layouts
                // provide, so the error icon shows on the visible item.
                TextView errorTv = (TextView) ((Spinner) view).getSelectedView();
                errorTv.setError(message);
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            } else if (view instanceof EditText) {
                if (view.equals(tvBasicInfoName_edit)) {
                    tvBasicInfoName_edit.setError(message);
                }
                else if(view.equals(tvCurrentAddress_edit)) {
                    tvCurrentAddress_edit.setError(message);
                }else if(view.equals(tvPermanentAddress_edit)){
                    tvPermanentAddress_edit.setError(message);
                } else {
                    TextView errorTv = (TextView) view;
                    errorTv.setError(message);
                }
            }else if (view instanceof MycustomView) {

                // The phone view gets a toast only when it holds no child entries.
                if (((MycustomView) view).getChildView().length<=0){
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }

            }     else {

                // Any other view type, such as the DOB TextView, falls back to a toast.
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * The save entry point. The dialog is created first because every later outcome path dismisses
     * it.
     */
    public void onDone() {
        try{
        progressDialog = new ProgressDialog(getContext());
        new AppUtils().showProgressDialog(progressDialog);
        }catch (Exception e){
            e.printStackTrace();
            progressDialog.dismiss();
        }


        if (mApp.isEmployer()) {
            // Removes the rules of these job-seeker widgets so the hidden job-seeker fields do not
            // fail an employer save.
            validator.removeRules(phoneRecycler_edit);
            validator.removeRules(tvBasicInfoName_edit);
            validator.removeRules(tvBasicInfoNationality_edit);
            validator.removeRules(tvBasicInfoDob_edit);
            validator.removeRules(tvBasicInfoMaritalStatus_edit);
            validator.removeRules(tvBasicInfoReligion_edit);
            validator.removeRules(tvCurrentAddress_edit);
            validator.removeRules(tvPermanentAddress_edit);

            String s = tvEmployerWebsite_edit.getText().toString().trim();
            if (s.length() > 0) {
                if (Patterns.WEB_URL.matcher(s).matches()) {
                    if (s.startsWith("https://") || s.startsWith("http://")) {
                        validator.validate();
                    } else {
                    progressDialog.dismiss();
                        tvEmployerWebsite_edit.setError("Invalid Url");
                    }
                } else {
                    progressDialog.dismiss();
                    tvEmployerWebsite_edit.setError("Invalid Url");
                }
            } else {
                validator.validate();
            }


        } else {

            // Removes the employer widgets' rules before validating a job-seeker save.
            validator.removeRules(tvEmployerIndustry_edit);
            validator.removeRules(tvEmployerOrgSize_edit);
            validator.removeRules(tvEmployerOwnership_edit);
            validator.removeRules(tvEmployerSummary_edit);
            validator.removeRules(tvEmployerWebsite_edit);

            validator.validate();
           }
    }

    /**
     * Builds the job-seeker request from the inputs. On each early return it dismisses the dialog
     * itself.
     */
    private void GetDataFinalJobSeeker() {
        // The description is required only while the switch is on, which Saripaar does not check
        // because that field has no annotation.
        if (has_dis_switch.isChecked()) {
            if (TextUtils.isEmpty(tvBasicInfoDisability_edit.getText().toString().trim())) {
                tvBasicInfoDisability_edit.setError("Disability description part required ");
                progressDialog.dismiss();
                return;
            }
        }
        try{
        JobSeekerBasicInfo jobSeekerBasicInfo=new JobSeekerBasicInfo();
            String tvBasicInfoDob_edit1=tvBasicInfoDob_edit.getText().toString();
            jobSeekerBasicInfo.setName(tvBasicInfoName_edit.getText().toString());
            // Turns the display date back into server form, for example "Mar 07, 1995" to
            // "1995-03-07", before the age check reads it.
            String formattedDateForServer = TimeUtils.formatTime("MMM dd, yyyy",
                    "yyyy-MM-dd",tvBasicInfoDob_edit1);
            jobSeekerBasicInfo.setDob(formattedDateForServer);
        // Stops the save for anyone under sixteen on the entered date.
        if (TimeUtils.isUnderSixteen(formattedDateForServer)) {

            progressDialog.dismiss();
            Toast.makeText(getContext(), "Age must be 16 years or above.", Toast.LENGTH_SHORT).show();
            return;
        }
        jobSeekerBasicInfo.setReligion(tvBasicInfoReligion_edit.getText().toString());
        Boolean isDisabled = has_dis_switch.isChecked();
        jobSeekerBasicInfo.setIs_disabled(isDisabled);

        // The free text becomes one entry, used as both its name and its description.
        if (isDisabled) {
            String s = tvBasicInfoDisability_edit.getText().toString();
            List<DisabilityEntity> disabilityEntityList = new ArrayList<>();
            DisabilityEntity disabilityEntity = new DisabilityEntity();
            disabilityEntity.setName(s);
            disabilityEntity.setDescription(s);
            disabilityEntityList.add(disabilityEntity);
            jobSeekerBasicInfo.setDisabilities(disabilityEntityList);
        } else {
            jobSeekerBasicInfo.setDisabilities(new ArrayList<DisabilityEntity>());
        }
        String currentAddress = tvCurrentAddress_edit.getText().toString();
        PrefLocation prefLocation_current_address = new PrefLocation();
        prefLocation_current_address.setAddress(currentAddress);
        jobSeekerBasicInfo.setCurrent_address(prefLocation_current_address);
        String permanentAddress = tvPermanentAddress_edit.getText().toString();
        PrefLocation prefLocation_permanent_address = new PrefLocation();
        prefLocation_permanent_address.setAddress(permanentAddress);
        jobSeekerBasicInfo.setPermanent_address(prefLocation_permanent_address);

        // The spinner texts are sent as shown, placeholders included if they were selected.
        jobSeekerBasicInfo.setGender(tvBasicInfoGender_edit.getSelectedItem().toString());
        jobSeekerBasicInfo.setMarital_status(tvBasicInfoMaritalStatus_edit.getSelectedItem().toString());
        jobSeekerBasicInfo.setNationality(tvBasicInfoNationality_edit.getSelectedItem().toString());


        // Serialised with Gson, then parsed back into a JSONObject so the phone array can be added
        // to it.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(jobSeekerBasicInfo);
            Log.d("gson",jsonStr);

            try {
                // Takes the numbers from the edit view, not from dataSet, so additions and edits
                // made on screen are included.
                ArrayList<PhoneNumbersEntity> arr_phone_number=phoneRecycler_edit.returnPh();

                JSONObject jsonObject = new JSONObject(jsonStr);
                JSONArray phoneNumbersJson=new JSONArray();
                for (PhoneNumbersEntity i:arr_phone_number) {
                JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("number", i.getNumber());
                    jsonObject2.put("number_type", i.getNumber_type());
                    // -1 marks a newly added number without a server id
                    if (i.getId()!=-1){
                        jsonObject2.put("id", i.getId());
                    }

                phoneNumbersJson.put(jsonObject2);}
                jsonObject.put("phone_numbers",phoneNumbersJson);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
                // The request runs asynchronously. Success or failure comes back through the
                // @Subscribe handlers below.
                ElraRoRestAPI.getInstance().jobSeekerBasicInfo(mApp.getToken(), body);

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }catch (Exception e){e.printStackTrace();}


    }


    /**
     * Handles a successful save by reporting RESULT_OK to the host and closing it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoad(JobSeekerBasicInfo response) {
        Toast.makeText(getContext(), "Update success", Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

/**
 * Same success handling, for a reply delivered as a raw ResponseBody.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
public void onLoad(ResponseBody body) {
    Toast.makeText(getContext(), "Update success", Toast.LENGTH_SHORT).show();
    progressDialog.dismiss();
    getActivity().setResult(Activity.RESULT_OK);
    getActivity().finish();
}

  /**
   * Handles a failed save. The activity stays open, so the user can try again.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String errorMsg) {
        progressDialog.dismiss();
        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }
    /**
     * Stops event delivery with the view that onCreateView registered for, so a save result still
     * arrives after a pause.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes the Realm opened at construction. The isClosed check avoids closing it twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!realm.isClosed()) {
            realm.close();
        }
    }
}

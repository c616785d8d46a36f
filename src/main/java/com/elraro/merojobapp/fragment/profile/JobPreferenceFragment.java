/*
 * Shows a job seeker's job preferences and lets the user edit them, in one of two modes picked
 * when the fragment is built. In read mode it fills text views from the profile cached in Realm;
 * in edit mode it fills spinners, token fields, salary rows and location rows from the same
 * record. The choice lists come from the cached ConstantData, and each token pool is kept as the
 * set not yet picked. onDone shows a progress dialog and runs Saripaar validation; on success the
 * form becomes a JobSeekerPreferenceUpdate sent as JSON through ElraRoRestAPI. The reply arrives
 * as an EventBus event handled by onLoad or onFetchError, and registration follows the fragment
 * lifecycle.
 */
package com.elraro.merojobapp.fragment.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.adapter.JavaArrayAdapter;
import com.elraro.merojobapp.model.ConstantData;
import com.elraro.merojobapp.model.IdNameEntity;
import com.elraro.merojobapp.model.RealmString;
import com.elraro.merojobapp.model.Token;
import com.elraro.merojobapp.model.job.OfferedSalaryEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerPreference;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerPreferenceUpdate;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.PrefLocation;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.AdapterMyCustomViewLocation;
import com.elraro.merojobapp.utils.AdapterMyTokenView;
import com.elraro.merojobapp.utils.HtmlUtil;
import com.elraro.merojobapp.utils.MyCustomComp;
import com.elraro.merojobapp.utils.MycustomView;
import com.elraro.merojobapp.utils.TokenCompletionView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Select;
import com.tokenautocomplete.TokenCompleteTextView;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobPreferenceFragment extends Fragment implements Validator.ValidationListener, AdapterView.OnItemSelectedListener {
    /**
     * Opened from the default Realm configuration when the fragment object is built, before any
     * view exists; onCreateView reads the cached profile and the constants from it.
     */
    private final Realm realm=Realm.getDefaultInstance();
    private Validator validator;
    /**
     * Saripaar's Select rule rejects the default selection position 0, which is the "Select"
     * placeholder put first in looking_for, so a job level has to be chosen.
     */
    @BindView(R.id.tv_basic_info_looking_for_edit)
    @Select(message = "Please select")
    Spinner tvBasicInfoLookingFor_edit;
    /**
     * NotEmpty can only check this custom token view because onCreateView registers
     * AdapterMyTokenView for TokenCompletionView before validation runs.
     */
    @BindView(R.id.tv_basic_info_available_for_edit)
    @NotEmpty(message = "Available for can't be empty",trim = true)
    TokenCompletionView tvBasicInfoAvailableFor_edit;
    @BindView(R.id.tv_basic_info_available_for)
    TextView tvBasicInfoAvailableFor;
    @BindView(R.id.tv_basic_info_pref_location)
    MycustomView tv_basic_info_pref_location;
    /**
     * Editable list of preferred locations; its emptiness check goes through
     * AdapterMyCustomViewLocation. Rows come from the saved profile in setJobPreferenceEdit or
     * from taps on add_Action and add_Action_img.
     */
    @BindView(R.id.tv_basic_info_pref_location_edit)
    @NotEmpty(message = "Preference location can't be empty",trim = true)
    MycustomView tv_basic_info_pref_location_edit;
    @BindView(R.id.add_Action)
    FrameLayout add_Action;
    @BindView(R.id.add_Action_img)
    ImageButton add_Action_img;
    @BindView(R.id.tv_basic_info_job_category_edit)
    @NotEmpty(message = "Job category can't be empty",trim = true)
    TokenCompletionView tvBasicInfoJobCategory_edit;
    @BindView(R.id.tv_basic_info_job_category)
    TextView tvBasicInfoJobCategory;
    @BindView(R.id.tv_basic_info_expected_salary)
    TextView tvBasicInfoExpectedSalary;
    @BindView(R.id.tv_basic_info_current_salary)
    TextView tvBasicInfoCurrentSalary;
    /**
     * Container row whose children nrs, range, salary and time are looked up by id in
     * setExpectedData; the current-salary row below has the same child ids.
     */
    @BindView(R.id.tv_basic_info_expected_salary_edit)
    LinearLayout tvBasicInfoExpectedSalary_edit;
    @BindView(R.id.tv_basic_info_current_salary_edit)
    LinearLayout tvBasicInfoCurrentSalary_edit;
    /**
     * ButterKnife binds this first, but setExpectedData reassigns it to the currency spinner found
     * inside the expected-salary row, and GetDataFinal reads that one.
     */
    @BindView(R.id.nrs)
    Spinner nrs;
    /**
     * range, time and the three current-salary spinners are not bound by ButterKnife; they stay
     * null until setExpectedData or setCurrentData runs, which happens only in edit mode with a
     * cached profile.
     */
    private Spinner range;
    private Spinner time;
    private Spinner currentCurrencySpinner;
    private Spinner currentRangeSpinner;
    private Spinner currentTimeSpinner;
    /**
     * Career objective text; once trimmed it must be between 10 and 1000 characters for validation
     * to pass.
     */
    @BindView(R.id.tv_basic_info_career_objective_edit)
    @TextRule(maxLength = 1000,minLength = 10,message = "Career objectives should be written with atleast 10 characters ",trim = true)
    EditText tvBasicInfoCareerObjective_edit;
    @BindView(R.id.tv_basic_info_career_objective)
    TextView tvBasicInfoCareerObjective;
    @BindView(R.id.tv_basic_info_looking_for)
    TextView tvBasicInfoLookingFor;
    @BindView(R.id.tcv_specialization)
    TokenCompletionView tcvSpecialization;
    @BindView(R.id.tcv_skills)
    TokenCompletionView tcvSkills;
    @BindView(R.id.tcv_skills_edit)
    @NotEmpty(message = "Skills can't be empty",trim = true)
    TokenCompletionView tcvSkills_edit;
    @BindView(R.id.tcv_specialization_edit)
    @NotEmpty(message = "Specialiation can't be empty",trim = true)
    TokenCompletionView tcvSpecialization_edit;
    /**
     * Created in onDone, so it is null until the first submit; onPause checks for null, while
     * onLoad, onFetchError and the validation callbacks assume onDone has already run.
     */
    private  ProgressDialog progressDialog;
    /**
     * Set in onAttach by a cast, so the host activity has to be a ViewProfileActivity;
     * onCreateView uses its edit button label and error view.
     */
    private  ViewProfileActivity mActivity;
    /**
     * false selects read mode. onCreateView takes the edit branch for true and also for null,
     * because only a non-null false reaches the read branch.
     */
    private Boolean editMode=false;
    ArrayAdapter lookingForAdapter;
    private ConstantData constantData;
    private final List<IdNameEntity> jobCategories=new ArrayList<>();
    /**
     * Category tokens still offered in the drop-down; the token listener removes a picked token
     * and puts back a removed one, and the touch handler filters out any token already shown in
     * the field.
     */
    private final ArrayList<Token> jobCategoryPool = new ArrayList<>() ;
    /**
     * Not bound by ButterKnife; setCurrentData finds it inside the current-salary row.
     * GetDataFinal parses it with Float.parseFloat, and onValidationFailed compares it with
     * 1000000000.
     */
    @TextRule(maxLength = 20,minLength = 1,message = "Current salary can't be empty",trim = true, value = 1000000000.0f)
    private EditText currentSalary;

    @TextRule(maxLength = 20,minLength = 1,message = "Expected salary can't be empty",trim = true, value = 1000000000)
    private EditText expectedSalary;
    private final ArrayList<RealmString> available_for_realm=new ArrayList<>();
    /**
     * Available-for choices not yet picked; each token's id is its index in the constants list,
     * but only the names are sent on submit.
     */
    private final ArrayList<Token> available_for=new ArrayList<>();
    /**
     * Holds the "Select" placeholder followed by the job level names, so a level's spinner
     * position is its index among the choices plus one.
     */
    private ArrayList<String> looking_for;

    /**
     * Used when the system recreates the fragment; it leaves editMode false, so a recreated
     * fragment opens in read mode.
     */
    public JobPreferenceFragment(){}

    /**
     * Supplies the auth token passed with the update request in GetDataFinal.
     */
    private final ElraRoApp     mApp                 = ElraRoApp.getInstance();

    /**
     * The edit flag is kept only in a field and not in the fragment arguments, so it is lost when
     * the system rebuilds the fragment through the no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public JobPreferenceFragment(Boolean edit)
    {
        editMode=edit;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any Activity context is cast to ViewProfileActivity; a different host activity fails
        // here with a ClassCastException.
        if (context instanceof Activity ){
            this.mActivity=(ViewProfileActivity)context;
        }
    }
    /**
     * These three adapters are built in onCreateView from Constants arrays. The range and
     * salary-type adapters are shared by the expected and current salary rows.
     */
    private ArrayAdapter<String> salaryTypeAdapter;
    private ArrayAdapter<String> rangeAdapter;
    private ArrayAdapter<String> currencyAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // EventBus throws if this object is already registered; the catch then unregisters it, and
        // onResume, which runs after onCreateView, registers it again.
        try {
            EventBus.getDefault().register(this);
        }catch (Exception e){
            EventBus.getDefault().unregister(this);
        }
        validator=new Validator(this);
        validator.registerAdapter(TokenCompletionView.class, new AdapterMyTokenView());
        validator.registerAdapter(MycustomView.class, new AdapterMyCustomViewLocation());
        // registerAnnotation is static and is called on every view creation so that the TextRule
        // fields are checked together with the built-in rules.
        Validator.registerAnnotation(TextRule.class);
        validator.setValidationListener(this);
        View view=inflater.inflate(R.layout.fragment_job_preference, container, false);
        // The host's edit button reads "Edit" in read mode; the edit branch below changes it to
        // "Done".
        mActivity.iv_edit.setText("Edit");
        salaryTypeAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_text_center,Constants.SALARY_TYPE);
        rangeAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_text_center, Constants.SALARY_RANGE);
        currencyAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_text_center, Constants.CURRENCY_TYPE);

        
        // May be null when no profile is cached; both branches then skip filling and show only the
        // empty widgets.
        JobSeekerProfileAllData jobSeekerProfileAllData= realm.where(JobSeekerProfileAllData.class).findFirst();
        // Binding has to happen before any bound view is used, which starts with the looking-for
        // spinner's setAdapter below.
        ButterKnife.bind(this,view);
        constantData=realm.where(ConstantData.class).findFirst();
        looking_for=new ArrayList<>();
        // Without cached constants the job level list, the category pool and the available-for
        // pool all stay empty.
        if(constantData!=null){
            jobCategories.addAll(constantData.getJOB_CATEGORIES());
            looking_for.add("Select");
            available_for_realm.addAll(constantData.getAVAILABLE_FOR());
            // Example: job levels ["Entry Level", "Mid Level"] give looking_for ["Select", "Entry
            // Level", "Mid Level"].
            for(int i=0;i<constantData.getJOB_LEVEL_CHOICES().size();i++ ){
                looking_for.add(constantData.getJOB_LEVEL_CHOICES().get(i).realmGet$name());
            }

        }
        lookingForAdapter=new ArrayAdapter(getActivity(),R.layout.spinner_text_left,looking_for);
        tvBasicInfoLookingFor_edit.setAdapter(lookingForAdapter);
        if(constantData!=null){
        // Pool tokens carry the category's server id, which GetDataFinal sends, and its display
        // name.
        for(int i=0;i<constantData.getJOB_CATEGORIES().size();i++) {
            jobCategoryPool.add(new Token(constantData.getJOB_CATEGORIES().get(i).getId(),constantData.getJOB_CATEGORIES().get(i).getName()));
        }
        for(int i=0;i<constantData.getAVAILABLE_FOR().size();i++){
            available_for.add(new Token(i, constantData.getAVAILABLE_FOR().get(i).realmGet$name()));
        }
        }
        if (editMode != null && !editMode) {
            setEditInvisible();
            // The host's error view is hidden only when a profile with a user exists; otherwise
            // the host keeps whatever state it already has.
            if(jobSeekerProfileAllData!=null&&jobSeekerProfileAllData.getUser()!=null){
                mActivity.showErrorView(false);
                setJobPreference(jobSeekerProfileAllData);
            }
        }
        else {
            mActivity.iv_edit.setText("Done");
            // setInvisible also hides add_Action, so setEditVisible has to run after it to show
            // the add button again.
            setInvisible();
            setEditVisible();
            if(jobSeekerProfileAllData!=null&&jobSeekerProfileAllData.getUser()!=null){
                mActivity.showErrorView(false);
                setJobPreferenceEdit(jobSeekerProfileAllData);
            }
            // The saved tokens were added in setJobPreferenceEdit before these listeners exist, so
            // they were not taken out of the pools by onTokenAdded; the touch handlers remove them
            // by name later.
            setUpJobCategoryTokens();
            setUpAvailableForTokens();
            // With the Delete style, tapping a token removes it from the field.
            tcvSpecialization_edit.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
            tcvSkills_edit.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
            add_Action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Appends one blank location row; the same action is attached to the image
                    // button below so both targets work.
                    tv_basic_info_pref_location_edit.addEditObj(new PrefLocation());
                }
            });
            add_Action_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_basic_info_pref_location_edit.addEditObj(new PrefLocation());
                }
            });
        }
        return view;
    }
    /**
     * Shared by both token setups and both touch handlers; each call builds a new adapter and
     * gives it to one view, so the field holds whichever adapter that view last received.
     */
    private JavaArrayAdapter adapter;
    private void setUpJobCategoryTokens() {
        adapter = new JavaArrayAdapter(getContext(),0,jobCategoryPool,tvBasicInfoJobCategory_edit,this);
        tvBasicInfoJobCategory_edit.setAdapter(adapter);
        // The field refuses duplicate tokens, and collapse is off so every chosen category stays
        // visible.
        tvBasicInfoJobCategory_edit.allowDuplicates(false);
        tvBasicInfoJobCategory_edit.allowCollapse(false);
        tvBasicInfoJobCategory_edit.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
        tvBasicInfoJobCategory_edit.setTokenListener(new TokenCompleteTextView.TokenListener<Token>() {
            @Override
            public void onTokenAdded(Token token) {
                // remove(token) depends on Token's own equality, while removeFromCategoryPool
                // matches on the name, ignoring case.
                jobCategoryPool.remove(token);
            }

            @Override
            public void onTokenRemoved(Token token) {
                jobCategoryPool.add(token);
            }
        });

        // Hide the keyboard and show the remaining categories as a drop-down
        tvBasicInfoJobCategory_edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Passing the event to the view's own handler first keeps normal focus and cursor
                // handling before the keyboard is hidden and the drop-down is shown.
                v.onTouchEvent(event);
                InputMethodManager imm = (InputMethodManager) tvBasicInfoJobCategory_edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Takes out of the pool every category already in the field, including those
                    // prefilled before the listener existed, so the drop-down offers only unpicked
                    // categories.
                    for(Token token:tvBasicInfoJobCategory_edit.getObjects()){
                        removeFromCategoryPool(token);
                    }
                    Collections.sort(jobCategoryPool, new MyCustomComp());
                    // A new adapter over the filtered, sorted pool replaces the old one so the
                    // drop-down shows the current list.
                    adapter = new JavaArrayAdapter(getContext(),0,jobCategoryPool,tvBasicInfoJobCategory_edit,JobPreferenceFragment.this);
                    tvBasicInfoJobCategory_edit.setAdapter(adapter);
                    showPopUp();
                }
                // Returning true consumes the event, since the view's own handler already received
                // it above.
                return true;
            }
        });
    }

    /**
     * Removes only the first pool token whose name matches, ignoring case; the break ends the loop
     * right after the removal, because a for-each that goes on over a changed ArrayList throws
     * ConcurrentModificationException. A token with no match leaves the pool unchanged.
     */
    private void removeFromCategoryPool(Token token) {
        for (Token pooled:jobCategoryPool
        ) {
            if(pooled.getName().equalsIgnoreCase(token.getName())){
                jobCategoryPool.remove(pooled);
                break;
            }
        }
    }
    /**
     * Same rule as removeFromCategoryPool, for the available-for pool: first case-insensitive name
     * match only, and the break keeps the for-each from continuing over a modified list.
     */
    private void removeFromAvailableForPool(Token token) {
        for (Token pooled:available_for
        ) {
            if(pooled.getName().equalsIgnoreCase(token.getName())){
                available_for.remove(pooled);
                break;
            }
        }
    }
    private void setUpAvailableForTokens() {
        adapter = new JavaArrayAdapter(getContext(),0,available_for,tvBasicInfoAvailableFor_edit,this);
        tvBasicInfoAvailableFor_edit.setAdapter(adapter);
        // A threshold of 1 lets the suggestions filter after a single typed character.
        tvBasicInfoAvailableFor_edit.setThreshold(1);
        tvBasicInfoAvailableFor_edit.allowDuplicates(false);
        // At most three available-for tokens can be chosen.
        tvBasicInfoAvailableFor_edit.setTokenLimit(3);
        tvBasicInfoAvailableFor_edit.setTokenListener(new TokenCompleteTextView.TokenListener<Token>() {
            @Override
            public void onTokenAdded(Token token) {
                available_for.remove(token);


            }

            @Override
            public void onTokenRemoved(Token token) {
                available_for.add(token);


            }
        });
        tvBasicInfoAvailableFor_edit.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
        tvBasicInfoAvailableFor_edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.onTouchEvent(event);
                // Same touch flow as for job categories: hide the keyboard, drop tokens already in
                // the field, sort, then give the view a new adapter and open its drop-down.
                InputMethodManager imm = (InputMethodManager) tvBasicInfoAvailableFor_edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    for(Token token:tvBasicInfoAvailableFor_edit.getObjects()){
                           removeFromAvailableForPool(token);
                    }
                    Collections.sort(available_for, new MyCustomComp());
                    adapter = new JavaArrayAdapter(getContext(),0,available_for,tvBasicInfoAvailableFor_edit,JobPreferenceFragment.this);
                    tvBasicInfoAvailableFor_edit.setAdapter(adapter);
                    tvBasicInfoAvailableFor_edit.showDropDown();
                }
                return true;
            }
        });
    }

    private void showPopUp() {
        tvBasicInfoJobCategory_edit.showDropDown();
    }

    /**
     * Hides the read-only widgets and the add button before edit mode shows its own widgets.
     */
    private void setInvisible() {
        tvBasicInfoAvailableFor.setVisibility(View.GONE);
        tvBasicInfoCareerObjective.setVisibility(View.GONE);
        tvBasicInfoJobCategory.setVisibility(View.GONE);
        tvBasicInfoExpectedSalary.setVisibility(View.GONE);
        tvBasicInfoCurrentSalary.setVisibility(View.GONE);
        tvBasicInfoLookingFor.setVisibility(View.GONE);
        tcvSpecialization.setVisibility(View.GONE);
        tcvSkills.setVisibility(View.GONE);
        tv_basic_info_pref_location.setVisibility(View.GONE);
        add_Action.setVisibility(View.GONE);
    }
    /**
     * Read mode hides every edit widget and the add button, leaving only the text views that
     * setJobPreference fills.
     */
    private void setEditInvisible() {
        tvBasicInfoAvailableFor_edit.setVisibility(View.GONE);
        tvBasicInfoCareerObjective_edit.setVisibility(View.GONE);
        tvBasicInfoJobCategory_edit.setVisibility(View.GONE);
        tvBasicInfoExpectedSalary_edit.setVisibility(View.GONE);
        tvBasicInfoCurrentSalary_edit.setVisibility(View.GONE);
        tvBasicInfoLookingFor_edit.setVisibility(View.GONE);
        tcvSpecialization_edit.setVisibility(View.GONE);
        tcvSkills_edit.setVisibility(View.GONE);
        tv_basic_info_pref_location_edit.setVisibility(View.GONE);
        add_Action.setVisibility(View.GONE);
    }
    private void setEditVisible() {
        tvBasicInfoAvailableFor_edit.setVisibility(View.VISIBLE);
        tvBasicInfoCareerObjective_edit.setVisibility(View.VISIBLE);
        tvBasicInfoJobCategory_edit.setVisibility(View.VISIBLE);
        tvBasicInfoExpectedSalary_edit.setVisibility(View.VISIBLE);
        tvBasicInfoCurrentSalary_edit.setVisibility(View.VISIBLE);
        tvBasicInfoLookingFor_edit.setVisibility(View.VISIBLE);
        tcvSpecialization_edit.setVisibility(View.VISIBLE);
        tcvSkills_edit.setVisibility(View.VISIBLE);
        tv_basic_info_pref_location_edit.setVisibility(View.VISIBLE);
        add_Action.setVisibility(View.VISIBLE);
    }
    private void setJobPreferenceEdit(JobSeekerProfileAllData data) {
        // Each saved category name is matched, ignoring case, against the constants, and the token
        // takes the constant's id; names with no match are skipped. Example: saved "IT" with
        // constants [Accounting id 3, IT id 7] stops at index 1 and adds Token(7, "IT").
        if(data.getJob_categories()!=null&&data.getJob_categories().size()>0){
            for (int i=0;i<data.getJob_categories().size();i++){
                RealmList<IdNameEntity> IdNameEntityList=constantData.getJOB_CATEGORIES();
                if(IdNameEntityList.size()> 0){
                    String txt=data.getJob_categories().get(i).realmGet$name();
                    int index=0;
                    for (IdNameEntity idNameEntity:IdNameEntityList
                         ) {
                        if(idNameEntity.getName().equalsIgnoreCase(txt)){
                            tvBasicInfoJobCategory_edit.addObject(new Token(constantData.getJOB_CATEGORIES().get(index).getId(), txt));
                            break;
                        }
                        index++;
                    }
                }
            }
        }

        if(data.getAvailable_for()!=null&&data.getAvailable_for().size()>0){
            for (int i=0;i<data.getAvailable_for().size();i++){
                String key=data.getAvailable_for().get(i).realmGet$name();
                // The token id here is the position in the saved list, not in the constants;
                // GetDataFinal sends only the names for this field.
                tvBasicInfoAvailableFor_edit.addObject(new Token(i,key));
            }

        }

        if(data.getJob_level()!=null){
            String key=data.getJob_level();
            // ArrayAdapter.getPosition returns -1 when the saved level is not exactly one of the
            // names in looking_for.
            int index=lookingForAdapter.getPosition(key);
            tvBasicInfoLookingFor_edit.setSelection(index);
        }
        if(data.getBio()!=null){
            // The bio is stored as HTML and converted to plain text before editing.
            tvBasicInfoCareerObjective_edit.setText(HtmlUtil.getStringFromHtml(data.getBio()));
        }
        tcvSkills.clear();
        // Skill and specialization tokens may repeat, and all get id 1 because only their names
        // are sent.
        tcvSkills_edit.allowCollapse(false);
        tcvSkills_edit.allowDuplicates(true);
        if(data.getSkills()!=null&&data.getSkills().size()>0){
            for (int i=0;i<data.getSkills().size();i++){
                tcvSkills_edit.addObject(new Token(1,data.getSkills().get(i).realmGet$name()));

            }
        }
        tcvSpecialization_edit.clear();
        tcvSpecialization_edit.allowCollapse(false);
        tcvSpecialization_edit.allowDuplicates(true);
        if(data.getSpecializations()!=null&&data.getSpecializations().size()>0){
            for (int i=0;i<data.getSpecializations().size();i++){
                    tcvSpecialization_edit.addObject(new Token(1,data.getSpecializations().get(i).realmGet$name()));
            }
        }

        // Wires the salary rows and prefills them; these calls assign the range, time and
        // current-salary spinners that GetDataFinal reads.
        setExpectedData(data.getExpected_salary());
        setCurrentData(data.getCurrent_salary());
        // Each saved location becomes one editable row.
        if(data.getJob_preference_locations()!=null&&data.getJob_preference_locations().size()>0){
            for (PrefLocation data1:data.getJob_preference_locations()
                 ) {
                tv_basic_info_pref_location_edit.addEditObj(data1);
            }
        }
    }

    private void setExpectedData(OfferedSalaryEntity expected_salary) {
        // The currency choices for the expected salary come from this local three-item list, while
        // the current salary uses Constants.CURRENCY_TYPE.
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_text_center, new String[]{"NRs", "$", "IRs"});
        nrs = tvBasicInfoExpectedSalary_edit.findViewById(R.id.nrs);
        range = tvBasicInfoExpectedSalary_edit.findViewById(R.id.range);
        expectedSalary = tvBasicInfoExpectedSalary_edit.findViewById(R.id.salary);
        time = tvBasicInfoExpectedSalary_edit.findViewById(R.id.time);
        nrs.setAdapter(adapter);
        range.setAdapter(rangeAdapter);
        time.setAdapter(salaryTypeAdapter);
        if (expected_salary != null) {
            // getPosition returns -1 for a saved value that is not in the adapter's list.
            nrs.setSelection(adapter.getPosition(expected_salary.getCurrency()));
            range.setSelection(rangeAdapter.getPosition(expected_salary.getOperator()));
            time.setSelection(salaryTypeAdapter.getPosition(expected_salary.getUnit()));
        }
        // The field shows the maximum when it is non-zero and the minimum otherwise: min 10000 and
        // max 30000 show "30000.00", min 20000 and max 0 show "20000.00". A null entity throws
        // inside the try, the catch logs it, salary stays 0 and the field stays blank.
        Float salary=0.0f;
        try{
        if(expected_salary.getMaximum()==0){
            salary=expected_salary.getMinimum();
        }
        else{
            salary=expected_salary.getMaximum();
        }}catch (Exception e){
            e.printStackTrace();

        }
        if(salary!=0) {

            expectedSalary.setText(String.format("%.2f",  salary));
        }
        // These listeners only restyle the selected item's view in onItemSelected; they change no
        // data.
        nrs.setOnItemSelectedListener(this);
        range.setOnItemSelectedListener(this);
        time.setOnItemSelectedListener(this);
    }
    /**
     * Same lookup and prefill as setExpectedData, for the current-salary row, using the shared
     * currency adapter and no item-selected listeners.
     */
    private void setCurrentData(OfferedSalaryEntity current_salary) {
        currentCurrencySpinner = tvBasicInfoCurrentSalary_edit.findViewById(R.id.nrs);
        currentRangeSpinner = tvBasicInfoCurrentSalary_edit.findViewById(R.id.range);
        currentSalary = tvBasicInfoCurrentSalary_edit.findViewById(R.id.salary);
        currentTimeSpinner = tvBasicInfoCurrentSalary_edit.findViewById(R.id.time);
        currentCurrencySpinner.setAdapter(currencyAdapter);
        currentRangeSpinner.setAdapter(rangeAdapter);
        currentTimeSpinner.setAdapter(salaryTypeAdapter);
        if (current_salary != null) {
            currentCurrencySpinner.setSelection(currencyAdapter.getPosition(current_salary.getCurrency()));
            currentRangeSpinner.setSelection(rangeAdapter.getPosition(current_salary.getOperator()));
            currentTimeSpinner.setSelection(salaryTypeAdapter.getPosition(current_salary.getUnit()));
        }
        // Same choice as for the expected salary: the maximum if non-zero, else the minimum; a
        // failure leaves 0 and the field blank.
        Float salary=0.0f;
        try{
        if(current_salary.getMaximum()==0){
            salary=current_salary.getMinimum();
        }
        else{
            salary=current_salary.getMaximum();
        }}catch (Exception e){
            e.printStackTrace();

        }
        if(salary!=0)
         currentSalary.setText(String.format("%.2f",  salary));

    }
    /**
     * true until the first onPause; after that, a later onCreateView on the same instance skips
     * refilling the read-only skill and specialization tokens.
     */
    boolean update=true;
    /**
     * Fills the read-only views. Lists are joined with ", ": categories ["IT", "Sales"] read "IT,
     * Sales".
     */
    private void setJobPreference(JobSeekerProfileAllData data) {
        if(data.getJob_categories()!=null&&data.getJob_categories().size()>0){
            String txt="";
            for (int i=0;i<data.getJob_categories().size();i++){
                txt=txt.concat(data.getJob_categories().get(i).realmGet$name());
            if(i<data.getJob_categories().size()-1)
                txt=txt.concat(", ");
            }
            tvBasicInfoJobCategory.setText(txt);

        }
    if(update){
        tcvSkills.clear();
        tcvSkills.allowCollapse(false);
        tcvSkills.allowDuplicates(false);
        if(data.getSkills()!=null&&data.getSkills().size()>0){
            for (int i=0;i<data.getSkills().size();i++){
                // Read-only tokens are numbered by their position, and duplicates are turned off
                // for display.
                tcvSkills.addObject(new Token(i,data.getSkills().get(i).realmGet$name()));
            }
        }

        tcvSpecialization.clear();
        tcvSpecialization.allowCollapse(false);
        tcvSpecialization.allowDuplicates(false);
        if(data.getSpecializations()!=null&&data.getSpecializations().size()>0){
            for (int i=0;i<data.getSpecializations().size();i++){
                tcvSpecialization.addObject(new Token(i,data.getSpecializations().get(i).realmGet$name()));
            }
        }
    }

        if(data.getAvailable_for()!=null&&data.getAvailable_for().size()>0){
            String txt="";
            for (int i=0;i<data.getAvailable_for().size();i++){
                txt=txt.concat(data.getAvailable_for().get(i).realmGet$name());
                if(i<data.getAvailable_for().size()-1)
                    txt=txt.concat(", ");
            }
            tvBasicInfoAvailableFor.setText(txt);
        }
        if(data.getJob_level()!=null)
        tvBasicInfoLookingFor.setText(data.getJob_level());

        if(data.getBio()!=null)
         tvBasicInfoCareerObjective.setText(HtmlUtil.getStringFromHtml(data.getBio()));

        // The text is built in one of three forms: max 0 gives currency, the operator in brackets,
        // then the minimum; min 0 gives the same with the maximum; otherwise "min-max". Example:
        // NRs with min 10000 and max 30000 gives "NRs 10000.00-30000.00 " plus the unit. When both
        // are 0 the first form applies and shows 0.00.
        if(data.getExpected_salary()!=null){
            String salary= data.getExpected_salary().getCurrency()+" ";
            if(data.getExpected_salary().getMaximum()==0){
                salary=  salary +"("+data.getExpected_salary().getOperator()+") ";
                salary= salary+ String.format("%.2f",  data.getExpected_salary().getMinimum()) +" ";
                salary= salary+data.getExpected_salary().getUnit();
                tvBasicInfoExpectedSalary.setText(salary);
            }
            else
                if(data.getExpected_salary().getMinimum()==0 ) {
                    salary = salary + "(" + data.getExpected_salary().getOperator() + ") ";
                    salary = salary + String.format("%.2f", data.getExpected_salary().getMaximum()) + " ";
                    salary = salary + data.getExpected_salary().getUnit();
                    tvBasicInfoExpectedSalary.setText(salary);
                }
                else {
                    salary = salary + String.format("%.2f", data.getExpected_salary().getMinimum()) + "-";
                    salary = salary + String.format("%.2f", data.getExpected_salary().getMaximum()) + " ";
                    salary = salary + data.getExpected_salary().getUnit();
                    tvBasicInfoExpectedSalary.setText(salary);
                }
        }

        // Same three forms as the expected salary, applied to the current salary.
        if(data.getCurrent_salary()!=null){
            String salary= data.getCurrent_salary().getCurrency()+" ";
            if(data.getCurrent_salary().getMaximum()==0){
                salary=  salary +"("+data.getCurrent_salary().getOperator()+") ";
                salary= salary+ String.format("%.2f",  data.getCurrent_salary().getMinimum()) +" ";
                salary= salary+data.getCurrent_salary().getUnit();
                tvBasicInfoCurrentSalary.setText(salary);
            }
            else
                if(data.getCurrent_salary().getMinimum()==0 ) {
                    salary = salary + "(" + data.getCurrent_salary().getOperator() + ") ";
                    salary = salary + String.format("%.2f", data.getCurrent_salary().getMaximum()) + " ";
                    salary = salary + data.getCurrent_salary().getUnit();
                    tvBasicInfoCurrentSalary.setText(salary);
                }
                else {
                    salary = salary + String.format("%.2f", data.getCurrent_salary().getMinimum()) + "-";
                    salary = salary + String.format("%.2f", data.getCurrent_salary().getMaximum()) + " ";
                    salary = salary + data.getCurrent_salary().getUnit();
                    tvBasicInfoCurrentSalary.setText(salary);
                }
        }

        if(data.getJob_preference_locations()!=null&&data.getJob_preference_locations().size()>0){
            for (PrefLocation data1:data.getJob_preference_locations()
            ) {
                tv_basic_info_pref_location.addObj(data1);
            }
        }
    }

    /**
     * Called to submit the edit form, so edit mode has to be active, because the salary spinners
     * and fields are set only there. The dialog is shown before validation so that both validation
     * callbacks and the reply handlers can dismiss it.
     */
    public void onDone() {
       progressDialog=new ProgressDialog(getContext());
       progressDialog.setMessage("please wait..");
       progressDialog.show();

        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        GetDataFinal();
    }

    /**
     * Gathers the edit widgets into a JobSeekerPreferenceUpdate and starts the update request; it
     * runs only after validation has passed.
     */
    private void GetDataFinal() {
    JobSeekerPreferenceUpdate jobSeekerPreferenceUpdate=new JobSeekerPreferenceUpdate();
    List<String> job_category=new ArrayList<>();
    for (Token token:tvBasicInfoJobCategory_edit.getObjects()
         ) {
        // Categories are sent as ids in string form: Token(7, "IT") becomes "7".
        job_category.add(token.getId()+"");
    }
    jobSeekerPreferenceUpdate.setJob_categories(job_category);

    String lookingfor=tvBasicInfoLookingFor_edit.getSelectedItem().toString();
    // Two-word levels become lowercase and underscore-joined, so "Mid Level" becomes "mid_level";
    // a level of any other word count leaves the job level unset.
    String[]array=lookingfor.split(" ");
   if(array.length==2){
       lookingfor=array[0].toLowerCase()+"_"+array[1].toLowerCase();
       jobSeekerPreferenceUpdate.setJob_level(lookingfor);
   }

    List<String> available_forNew=new ArrayList<>();
    for (Token token:tvBasicInfoAvailableFor_edit.getObjects()
         ) {
        // One-word names are lowercased and two-word names are joined with an underscore ("Part
        // Time" becomes "part_time"); a name of three or more words is not sent.
        String[] array2=token.getName().split(" ");
        if(array2.length==1){
            available_forNew.add(array2[0].toLowerCase());
        }

        if(array2.length==2){
            available_forNew.add(array2[0].toLowerCase()+"_"+array2[1].toLowerCase());
        }

    }
    jobSeekerPreferenceUpdate.setAvailable_for(available_forNew);

    // Specializations and skills are sent by name only, in the order the tokens appear.
    RealmList<RealmString>specialization=new RealmList<>();
        for (Token token:tcvSpecialization_edit.getObjects()
             ) {
            RealmString tmp=new RealmString();
            tmp.setName(token.getName());
            specialization.add(tmp);
        }
        jobSeekerPreferenceUpdate.setSpecializations(specialization);

    RealmList<RealmString>skills=new RealmList<>();
        for (Token token:tcvSkills_edit.getObjects()
        ) {
            RealmString tmp=new RealmString();
            tmp.setName(token.getName());
            skills.add(tmp);
        }
        jobSeekerPreferenceUpdate.setSkills(skills);

    String selectedCurrency=nrs.getSelectedItem().toString();
    String operatorCurrency=range.getSelectedItem().toString();
    String SalaryCurrency= expectedSalary.getText().toString();
    String typeCurrency=time.getSelectedItem().toString();
    OfferedSalaryEntity offeredSalaryEntity=new OfferedSalaryEntity();
    offeredSalaryEntity.setCurrency(selectedCurrency);
    offeredSalaryEntity.setOperator(operatorCurrency);
    // The typed amount always goes into the minimum, whatever operator is chosen; no maximum is
    // set here.
    offeredSalaryEntity.setMinimum(Float.parseFloat(SalaryCurrency));
    offeredSalaryEntity.setUnit(typeCurrency);
    jobSeekerPreferenceUpdate.setExpected_salary(offeredSalaryEntity);

    String selectedCurrencyC=currentCurrencySpinner.getSelectedItem().toString();
    String operatorCurrencyC=currentRangeSpinner.getSelectedItem().toString();
    String SalaryCurrencyC= currentSalary.getText().toString();
    String typeCurrencyC=currentTimeSpinner.getSelectedItem().toString();
    OfferedSalaryEntity offeredSalaryEntityC=new OfferedSalaryEntity();
    offeredSalaryEntityC.setCurrency(selectedCurrencyC);
    offeredSalaryEntityC.setOperator(operatorCurrencyC);
    offeredSalaryEntityC.setMinimum(Float.parseFloat(SalaryCurrencyC));
    offeredSalaryEntityC.setUnit(typeCurrencyC);
    jobSeekerPreferenceUpdate.setCurrent_salary(offeredSalaryEntityC);

    jobSeekerPreferenceUpdate.setBio(tvBasicInfoCareerObjective_edit.getText().toString());

        RealmList<PrefLocation>locations=new RealmList<>();
        // For each location row, the text in edi_loc fills address, city and country alike, and
        // street is sent empty.
        View[] view=tv_basic_info_pref_location_edit.getChildView();
        for (View v:view
             ) {

            EditText editText=v.findViewById(R.id.edi_loc);
            PrefLocation prefLocation=new PrefLocation();
            prefLocation.setAddress(editText.getText().toString());
            prefLocation.setCity(editText.getText().toString());
            prefLocation.setStreet("");
            prefLocation.setCountry(editText.getText().toString());
            locations.add(prefLocation);
        }
        jobSeekerPreferenceUpdate.setJob_preference_locations(locations);


        // No result is read here; the dialog stays open until onLoad or onFetchError receives an
        // event, or until the catch below dismisses it after a failure while building or starting
        // the request.
        String json=new Gson().toJson(jobSeekerPreferenceUpdate);

        try {  RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            ElraRoRestAPI.getInstance().JobSeekerPreferenceUpdate(mApp.getToken(), body);}
        catch (Exception e){
            e.printStackTrace();
            progressDialog.dismiss() ;
        }

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        progressDialog.dismiss();
        for( ValidationError e:errors
        ) {
           View view= e.getView();
           String message=e.getCollatedErrorMessage(getContext());

            if(view instanceof TokenCompletionView){
                // Each failing token field is matched by its view id and shows the message on
                // itself.
                switch (view.getId()){
                   case R.id.tv_basic_info_job_category_edit:
                       tvBasicInfoJobCategory_edit.setError(message);
                       break;
                    case R.id.tv_basic_info_available_for_edit:
                        tvBasicInfoAvailableFor_edit.setError(message);
                        break;
                    case R.id.tcv_skills_edit:
                        tcvSkills_edit.setError(message);
                        break;
                    case R.id.tcv_specialization_edit:
                        tcvSpecialization_edit.setError(message);
                        break;
                }

            }
            else if(view instanceof  Spinner)
            {
                // The library's message is replaced by a fixed text, set as the error on the
                // spinner's selected item view and also shown as a toast.
                message="";
                message = message.concat("Select job category and try again.");
               Spinner spinner=(Spinner)view;
               TextView errorText = (TextView)spinner.getSelectedView();
               errorText.setError(message);
                Toast.makeText(getContext(),message, Toast.LENGTH_SHORT).show();
            }
            else if(view instanceof EditText){
                // The rule's message is kept unless the trimmed text is over 1000000000 or does
                // not parse. Example: "2000000000" shows the limit message, and an empty field
                // keeps the rule's message.
                if (view.equals(expectedSalary)) {
                    String salaryText=expectedSalary.getText().toString().trim();
                    if (!TextUtils.isEmpty(salaryText)) {
                        try {
                            double salary= Double.parseDouble(salaryText);
                            if (salary > 1000000000) message = "Salary Must be less than 1000000000";
                        } catch (Exception e1) {
                            message = "Salary Must be less than 1000000000";
                        }
                    }
                    expectedSalary.setError(message);
                }
                else if(view.equals(currentSalary)){
                    String salaryText=currentSalary.getText().toString().trim();
                    if (!TextUtils.isEmpty(salaryText)) {
                        try {
                            double salary= Double.parseDouble(salaryText);
                            if (salary > 1000000000) message = "Salary Must be less than 1000000000";
                        } catch (Exception e1) {
                            message = "Salary Must be less than 1000000000";
                        }
                    }
                    currentSalary.setError(message);
                }
                else
                    ((EditText) view).setError(message);
            }
            else  if(view instanceof MycustomView){
              // A toast appears only when the location list has no rows; a failure with rows
              // present shows nothing.
              MycustomView mycustomView=(MycustomView)view;
                if(mycustomView.getChildView().length<=0)
                    Toast.makeText(getContext(),message, Toast.LENGTH_SHORT).show();
            }
            else {
                progressDialog.dismiss();
                Toast.makeText(getContext(),message, Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered while paused, so events posted in that time are not delivered here;
        // onResume registers again. A form still waiting for the reply to its request stays
        // registered, so that reply still closes it; onDestroy unregisters.
        if(progressDialog==null||!progressDialog.isShowing())
            EventBus.getDefault().unregister(this);
        update=false;
    }

    @Override
    public void onDestroy() {
        // Unregisters only if still registered, since onPause may already have done it.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }



    @Override
    public void onResume() {
        super.onResume();
        // The check avoids the exception EventBus throws on a second registration when
        // onCreateView has already registered.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoad(JobSeekerPreference data) {
        Toast.makeText(getContext(),"Update Success",Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
        Intent returnIntent = new Intent();
        getActivity().setResult(Activity.RESULT_OK,returnIntent);
        getActivity().finish();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String message) {
        progressDialog.dismiss();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            TextView textView = (TextView) view;
            textView.setGravity(Gravity.CENTER);
            textView.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setTextColor(getActivity().getResources().getColor(R.color.text_color));

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


}

/*
 * Builds the work-experience form in onCreateView from the first stored ConstantData row, attaches
 * the adapters in onViewCreated and, when editing, prefills the spinners and text through
 * checkData. A save goes onDone, then Saripaar, then GetDataFinal, which checks the dates, builds
 * the JSON body and calls the REST client. Deleting goes through a confirm dialog instead. The
 * fragment listens on EventBus from onCreateView until onDestroyView, and holds its own Realm from
 * construction until onDestroy.
 */
package com.elraro.merojobapp.fragment.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.ConstantData;
import com.elraro.merojobapp.model.IdNameEntity;
import com.elraro.merojobapp.model.RealmString;
import com.elraro.merojobapp.model.job.LocationEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.WorkExperiencesEntity;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.AppUtils;
import com.elraro.merojobapp.utils.HtmlUtil;
import com.elraro.merojobapp.utils.MonthMap;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Select;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Form for adding, editing or deleting one work experience. Saripaar validates the fields, the
 * entry is posted as JSON, and the result comes back over EventBus: a ResponseBody on success, a
 * String on error. Industry, category, level, available-for and location are picked from the
 * stored ConstantData lists and sent by name, as WorkExperiencesEntity holds them.
 * <p>
 * Months are sent zero-based (January = 0), the value MonthMap gives, because
 * JobSeekerExperienceRecycler puts start_month/end_month straight into Calendar.MONTH. The day is
 * always 1.
 */
public class WorkAddFrag extends Fragment implements Validator.ValidationListener {
    /**
     * Set only when attached to an Activity; the ArrayAdapters built in onCreateView use it as
     * their context.
     */
    private Activity mActivity;
    /**
     * Together with a non-null dataSet, this turns on the prefill and the delete button in
     * checkData.
     */
    Boolean editMode = false;
    private ElraRoApp mApp = ElraRoApp.getInstance();
    /**
     * Opened on the thread that constructs the fragment and closed in onDestroy; onCreateView
     * reads ConstantData from it.
     */
    private Realm realm = Realm.getDefaultInstance();
    /**
     * The entry being edited, or null for a new one; its id is what the update and delete calls
     * send.
     */
    WorkExperiencesEntity dataSet;

    /**
     * trim = true makes a field that holds only spaces fail as empty.
     */
    @NotEmpty(message = "Designation can't be empty", trim = true)
    @BindView(R.id.work_designation)
    EditText work_designation;
    @NotEmpty(message = "Organization name can't be empty", trim = true)
    @BindView(R.id.work_org_name)
    EditText work_org_name;
    @BindView(R.id.work_hide_org_name)
    CheckBox work_hide_org_name;
    @Select(message = "Select industry")
    @BindView(R.id.work_industry)
    Spinner work_industry;
    @Select(message = "Select job category")
    @BindView(R.id.work_job_category)
    Spinner work_job_category;
    @Select(message = "Select job level")
    @BindView(R.id.work_job_level)
    Spinner work_job_level;
    /**
     * Optional, as is the location: the placeholder at position 0 means "not given".
     */
    @BindView(R.id.work_available_for)
    Spinner work_available_for;
    @BindView(R.id.work_location)
    Spinner work_location;
    /**
     * Both year spinners share Year_Array, and GetDataFinal parses the selected item as an int.
     */
    @Select(message = "Select year")
    @BindView(R.id.work_start_year)
    Spinner work_start_year;
    /**
     * Both month spinners share Month_Array (Constants.MONTH_EDU), whose names MonthMap turns into
     * month numbers.
     */
    @Select(message = "Select month")
    @BindView(R.id.work_start_month)
    Spinner work_start_month;
    /**
     * The checked state is sent as is_current and decides whether the end fields are read at all.
     */
    @BindView(R.id.work_current)
    Switch work_current;
    /**
     * Hidden while "currently working" is on; Saripaar skips views that are not shown, so the end
     * date is then not required.
     */
    @BindView(R.id.work_end)
    LinearLayout work_end;
    @Select(message = "Select year")
    @BindView(R.id.work_end_year)
    Spinner work_end_year;
    @Select(message = "Select month")
    @BindView(R.id.work_end_month)
    Spinner work_end_month;
    /**
     * Optional, and sent as typed without trimming.
     */
    @BindView(R.id.work_description)
    EditText work_description;
    /**
     * Shown only in edit mode by checkData; its click opens the delete confirmation.
     */
    @BindView(R.id.delete)
    TextView delete;

    /**
     * One adapter per choice list; Year_Array and Month_Array are each shared by a start and an
     * end spinner.
     */
    ArrayAdapter<String> Industry_Array, Category_Array, Level_Array, Available_Array, Location_Array;
    ArrayAdapter<String> Year_Array, Month_Array;
    Validator validator;
    /**
     * Null until the first onDone, which is why onLoad and onFetchError check it before
     * dismissing.
     */
    ProgressDialog progressDialog;

    /**
     * Leaves editMode false and dataSet null, so the form opens empty with no delete button.
     */
    public WorkAddFrag() {

    }

    /**
     * GetDataFinal picks update or create by whether dataSet is null.
     */
    public WorkAddFrag(Boolean editMode, WorkExperiencesEntity dataSet) {
        this.editMode = editMode;
        this.dataSet = dataSet;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_work, container, false);
        // Binding fills the @BindView fields before anything below uses them.
        ButterKnife.bind(this, view);
        // The register is guarded because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The validator reads this fragment's annotated fields and reports back to
        // onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);

        // Each list starts with a placeholder, so @Select (which rejects position 0) forces a
        // real choice.
        List<String> industries = new ArrayList<>();
        List<String> categories = new ArrayList<>();
        List<String> levels = new ArrayList<>();
        List<String> availableFor = new ArrayList<>();
        List<String> locations = new ArrayList<>();
        industries.add("Select industry");
        categories.add("Select category");
        levels.add("Select level");
        availableFor.add("Select available for");
        locations.add("Select location");
        // Only the first ConstantData row is read. Without one, each spinner holds just its
        // placeholder, so the @Select fields cannot pass.
        ConstantData constantData = realm.where(ConstantData.class).findFirst();
        if (constantData != null) {
            for (IdNameEntity i : constantData.getINDUSTRIES()) {
                industries.add(i.getName());
            }
            for (IdNameEntity i : constantData.getJOB_CATEGORIES()) {
                categories.add(i.getName());
            }
            for (RealmString s : constantData.getJOB_LEVEL_CHOICES()) {
                levels.add(s.realmGet$name());
            }
            for (RealmString s : constantData.getAVAILABLE_FOR()) {
                availableFor.add(s.realmGet$name());
            }
            // Locations with a null or blank city are skipped, so positions in Location_Array need
            // not match the stored location list.
            for (LocationEntity l : constantData.getLOCATION()) {
                if (l.getCity() != null && !l.getCity().trim().isEmpty()) {
                    locations.add(l.getCity());
                }
            }
        }
        Industry_Array = new ArrayAdapter<>(mActivity, R.layout.spinner_text, industries);
        Category_Array = new ArrayAdapter<>(mActivity, R.layout.spinner_text, categories);
        Level_Array = new ArrayAdapter<>(mActivity, R.layout.spinner_text, levels);
        Available_Array = new ArrayAdapter<>(mActivity, R.layout.spinner_text, availableFor);
        Location_Array = new ArrayAdapter<>(mActivity, R.layout.spinner_text, locations);
        Year_Array = new ArrayAdapter<>(mActivity, R.layout.spinner_text, Constants.YEAR());
        Month_Array = new ArrayAdapter<>(mActivity, R.layout.spinner_text, Constants.MONTH_EDU);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        work_industry.setAdapter(Industry_Array);
        work_job_category.setAdapter(Category_Array);
        work_job_level.setAdapter(Level_Array);
        work_available_for.setAdapter(Available_Array);
        work_location.setAdapter(Location_Array);
        work_start_year.setAdapter(Year_Array);
        work_start_month.setAdapter(Month_Array);
        work_end_year.setAdapter(Year_Array);
        work_end_month.setAdapter(Month_Array);
        // The listener is set before checkData runs, so setChecked during the prefill also hides
        // or shows the end date.
        work_current.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                work_end.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
        // Must run after the adapters are set, because it selects items by adapter position.
        checkData();
    }

    @Override
    public void onDestroyView() {
        // From here on, results posted on the bus no longer reach this fragment; onCreateView
        // registers it again if the view is rebuilt.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The isClosed check keeps close from running on an instance that is already closed.
        if (!realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * Fills the form from dataSet in edit mode; it does nothing otherwise.
     */
    void checkData() {
        try {
            if (editMode && dataSet != null) {
                delete.setVisibility(View.VISIBLE);
                work_designation.setText(dataSet.getDesignation());
                work_org_name.setText(dataSet.getOrg_name());
                work_hide_org_name.setChecked(dataSet.isHide_org_name());
                // select keeps the placeholder when a stored name is not in the list, so
                // validation then asks the user for a choice.
                select(work_industry, Industry_Array, dataSet.getIndustry());
                select(work_job_category, Category_Array, dataSet.getJob_category());
                select(work_job_level, Level_Array, dataSet.getJob_level());
                select(work_available_for, Available_Array, dataSet.getAvailable_for());
                // A missing job_location leaves the location spinner on its placeholder, and
                // GetDataFinal then leaves that key out.
                if (dataSet.getJob_location() != null) {
                    select(work_location, Location_Array, dataSet.getJob_location().getCity());
                }
                // Years are matched as text, so the stored int is turned into a string before the
                // lookup.
                select(work_start_year, Year_Array, dataSet.getStart_year() + "");
                // Stored months are zero-based and MONTH_EDU has its placeholder at 0.
                work_start_month.setSelection(dataSet.getStart_month() + 1);
                // Set before the end fields, so work_end is already hidden for a current job.
                work_current.setChecked(dataSet.is_current());
                if (!dataSet.is_current()) {
                    select(work_end_year, Year_Array, dataSet.getEnd_year() + "");
                    // For example, end_month 11 selects position 12, the twelfth item after the
                    // placeholder.
                    work_end_month.setSelection(dataSet.getEnd_month() + 1);
                }
                if (dataSet.getJob_description() != null) {
                    // Stored descriptions are HTML and are shown as rendered text; GetDataFinal
                    // later sends the box's plain text back.
                    work_description.setText(HtmlUtil.getStringFromHtml(dataSet.getJob_description()));
                }
            }
        } catch (Exception e) {
            // A value outside the lists stops the prefill here; fields already set keep their
            // values.
            e.printStackTrace();
        }
    }

    private void select(Spinner spinner, ArrayAdapter<String> adapter, String value) {
        // ArrayAdapter.getPosition gives -1 for a value not in the list, and the check below
        // ignores that case.
        int position = adapter.getPosition(value);
        if (position >= 0) {
            spinner.setSelection(position);
        }
    }

    @OnClick(R.id.delete)
    public void deleteData() {
        AlertDialog.Builder builder;
        // From Lollipop on, the dialog uses the device default light theme with no action bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        } else {
            builder = new AlertDialog.Builder(getContext());
        }
        builder.setTitle("Do you want to delete this ?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This dialog is separate from the progressDialog field and is handed to the REST
                // call together with the host activity.
                ProgressDialog progressDialog1 = new ProgressDialog(getActivity());
                progressDialog1.setMessage("Please wait");
                progressDialog1.show();
                // On success the REST call itself finishes the activity with RESULT_OK.
                ElraRoRestAPI.getInstance().setJobSeekerEditExpDelete(mApp.getToken(), dataSet.getId(), getActivity(), progressDialog1);
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Shows progress before validating. Every exit must dismiss it: failed validation, a future
     * date, an exception, or the REST result.
     */
    public void onDone() {
        try {
            progressDialog = new ProgressDialog(getContext());
            new AppUtils().showProgressDialog(progressDialog);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
        // Runs the Saripaar checks; the outcome arrives in onValidationSucceeded or
        // onValidationFailed.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        GetDataFinal();
    }

    /**
     * True (after showing the error) when year/month lie after the current month.
     */
    private boolean isFuture(int year, int month, Spinner monthSpinner) {
        Calendar now = Calendar.getInstance();
        // Only the current year is compared. With the current month index 2, a chosen month 3
        // returns true, while any month of an earlier year returns false.
        if (year == now.get(Calendar.YEAR) && month > now.get(Calendar.MONTH)) {
            progressDialog.dismiss();
            ((TextView) monthSpinner.getSelectedView()).setError("Select appropriate month");
            Toast.makeText(getContext(), "Future date can not be selected", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private void GetDataFinal() {
        try {
            // Read once, so the end-date block and the is_current value agree.
            boolean isCurrent = work_current.isChecked();
            // A year item that does not parse as an int throws into the catch below.
            int startYear = Integer.parseInt(work_start_year.getSelectedItem().toString());
            int startMonth = MonthMap.MonthToint(work_start_month.getSelectedItem().toString());
            // The start date is checked before any JSON is built, so a future start sends nothing.
            if (isFuture(startYear, startMonth, work_start_month)) {
                return;
            }

            JSONObject data = new JSONObject();
            data.put("designation", work_designation.getText().toString().trim());
            data.put("org_name", work_org_name.getText().toString().trim());
            data.put("hide_org_name", work_hide_org_name.isChecked());
            data.put("industry", work_industry.getSelectedItem().toString());
            data.put("job_category", work_job_category.getSelectedItem().toString());
            data.put("job_level", work_job_level.getSelectedItem().toString());
            // Position 0 is the placeholder, so the key is left out; an untouched available-for
            // spinner sends no available_for.
            if (work_available_for.getSelectedItemPosition() > 0) {
                data.put("available_for", work_available_for.getSelectedItem().toString());
            }
            if (work_location.getSelectedItemPosition() > 0) {
                String city = work_location.getSelectedItem().toString();
                JSONObject location = new JSONObject();
                // The city is sent as the address too.
                location.put("address", city);
                location.put("city", city);
                data.put("job_location", location);
            }
            // Sent untrimmed and possibly empty.
            data.put("job_description", work_description.getText().toString());
            data.put("start_year", startYear);
            data.put("start_month", startMonth);
            data.put("start_day", 1);
            // The end fields are read and sent only for a past job; for a current one the hidden
            // end spinners are ignored.
            if (!isCurrent) {
                int endYear = Integer.parseInt(work_end_year.getSelectedItem().toString());
                int endMonth = MonthMap.MonthToint(work_end_month.getSelectedItem().toString());
                if (isFuture(endYear, endMonth, work_end_month)) {
                    return;
                }
                data.put("end_year", endYear);
                data.put("end_month", endMonth);
                data.put("end_day", 1);
            }
            data.put("is_current", isCurrent);

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
            // The result arrives later through onLoad or onFetchError.
            if (dataSet != null) {
                ElraRoRestAPI.getInstance().setJobSeekerEditExpUpdate(mApp.getToken(), dataSet.getId(), body);
            } else {
                ElraRoRestAPI.getInstance().setJobSeekerEditExpNew(mApp.getToken(), body);
            }
        } catch (Exception e) {
            // Any failure while building or sending ends the attempt: the progress closes and a
            // generic toast is shown.
            progressDialog.dismiss();
            Toast.makeText(getContext(), "Validation error", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Progress closes first, then each failed view is marked in turn.
        progressDialog.dismiss();
        for (ValidationError error : errors) {
            // getView is the field that failed; getCollatedErrorMessage joins all of that field's
            // messages into one string.
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());
            // A Spinner has no setError, so the error goes on its selected item's TextView.
            if (view instanceof Spinner) {
                ((TextView) ((Spinner) view).getSelectedView()).setError(message);
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            } else if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                // Views that are neither a Spinner nor an EditText get only a toast.
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * On success, finishes the host activity with RESULT_OK so its caller can reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoad(ResponseBody responseBody) {
        // Any ResponseBody posted while this fragment is registered lands here and closes the
        // screen.
        Toast.makeText(getContext(), "Update Success", Toast.LENGTH_SHORT).show();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String error) {
        // Guarded because an error can arrive before any onDone has created the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }
}

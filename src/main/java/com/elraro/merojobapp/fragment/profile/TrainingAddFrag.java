/*
 * Form for adding, editing or deleting one job-seeker training entry. In edit mode the fields are
 * filled from the passed UserTrainingsEntity and a delete link appears. Submitting goes through
 * onDone, which shows a shared progress dialog and runs the Saripaar Validator; on success
 * GetDataFinal builds a JSON body and sends either an update or a create request. Results come
 * back over EventBus as a ResponseBody (success) or a String (error text). The validation, submit
 * and EventBus handlers all dismiss the progressDialog that onDone created, so onDone must run
 * before them.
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.profile.jobseekerprofile.UserTrainingsEntity;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.AdapterMyCustomView;
import com.elraro.merojobapp.utils.AdapterMyTokenView;
import com.elraro.merojobapp.utils.AppUtils;
import com.elraro.merojobapp.utils.MonthMap;
import com.elraro.merojobapp.utils.MycustomView;
import com.elraro.merojobapp.utils.TokenCompletionView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Select;

import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TrainingAddFrag extends Fragment implements Validator.ValidationListener {
    private Activity mActivity;
    /**
     * Boxed flag; only together with a non-null dataSet does it make checkData pre-fill the form
     * and show delete.
     */
    Boolean editMode = false;
    private ElraRoApp mApp = ElraRoApp.getInstance();
    /**
     * Entry being edited; when non-null, GetDataFinal sends an update for its id instead of a
     * create, whatever editMode holds.
     */
    UserTrainingsEntity dataSet;
    /**
     * The text fields use trim=true, so input made only of whitespace fails as empty.
     */
    @BindView(R.id.tra_name) @NotEmpty(message = "Training name can't be empty", trim = true)
    EditText tra_name;
    @BindView(R.id.tra_ins_name) @NotEmpty(message = "Institution name can't be empty", trim = true)
    EditText tra_ins_name;

    @BindView(R.id.tra_year) @Select(message = "Select year")
    Spinner tra_year;
    @BindView(R.id.tra_month) @Select(message = "Select month")
    Spinner tra_month;

    @BindView(R.id.count_duration) @NotEmpty(message = "Duration name can't be empty", trim = true)
    EditText count_duration;
    @BindView(R.id.count_type) @Select
    Spinner count_type;

    ArrayAdapter<String> Year_Array;
    ArrayAdapter<String> Month_Array;
    ArrayAdapter<String> durationData;
    ArrayAdapter<String> durationType;

    Validator validator;
    /**
     * Created in onDone and dismissed by the validation, submit and EventBus callbacks, which rely
     * on onDone having run first.
     */
    ProgressDialog progressDialog;

    @BindView(R.id.delete)
    TextView delete;


    public TrainingAddFrag(){

    }
    /**
     * These values live only in fields, so a fragment re-created through the no-argument
     * constructor starts in add mode.
     */
    public TrainingAddFrag(Boolean editMode,UserTrainingsEntity dataSet){
        this.editMode = editMode;
        this.dataSet = dataSet;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // Kept for building the spinner adapters in onCreateView, which therefore needs
            // onAttach to have run first.
            mActivity = (Activity)context;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_training, container, false);

        ButterKnife.bind(this, view);
        // The isRegistered check avoids registering again when the view is re-created, since
        // EventBus throws on a second registration of the same subscriber.
        try {
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (Exception e) {
            EventBus.getDefault().unregister(this);
        }
        validator = new Validator(this);
        // These adapters let Saripaar read values from the custom token view and the custom view
        // types.
        validator.registerAdapter(TokenCompletionView.class, new AdapterMyTokenView());
        validator.registerAdapter(MycustomView.class, new AdapterMyCustomView());
        validator.setValidationListener(this);

        // Adapters are built here but attached in onViewCreated; checkData uses Year_Array and
        // durationType for position lookups.
        Year_Array = new ArrayAdapter<>(mActivity,R.layout.spinner_text,Constants.YEAR());
        Month_Array = new ArrayAdapter<>(mActivity,R.layout.spinner_text,Constants.MONTH_EDU);
        durationData = new ArrayAdapter<>(mActivity,R.layout.spinner_text,Constants.durationData());
        durationType = new ArrayAdapter<>(mActivity,R.layout.spinner_text,Constants.durationtype);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView, so results posted after the view is gone no
        // longer reach this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tra_year.setAdapter(Year_Array);
        tra_month.setAdapter(Month_Array);
        count_type.setAdapter(durationType);
        // Runs after the adapters are attached, so the selections it makes apply to populated
        // spinners.
        checkData();
    }

    void checkData(){
        try {
            // The year is matched as text against the year list, the stored month is used directly
            // as the month spinner position, and the duration type is matched by its string. Any
            // exception, such as a null institution or completion date, is only logged and leaves
            // the form partly filled.
            if (editMode && dataSet != null) {
                delete.setVisibility(View.VISIBLE);
                tra_name.setText(dataSet.getTraining());
                tra_ins_name.setText(dataSet.getInstitution().getName());
                tra_year.setSelection(Year_Array.getPosition(dataSet.getCompletion_date().getYear()+""));
                tra_month.setSelection(dataSet.getCompletion_date().getMonth());
                count_duration.setText(dataSet.getDuration()+"");
                count_type.setSelection(durationType.getPosition(dataSet.getDuration_type()));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.delete)
    public void deleteData(){
        AlertDialog.Builder builder;
        // A device-default light dialog theme is used from Lollipop on; older versions get the
        // builder's default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        } else {
            builder = new AlertDialog.Builder(getContext());
        }
        builder.setTitle("Do you want to delete this ?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A separate dialog from progressDialog; it is handed to the delete request
                // together with the activity.
                ProgressDialog progressDialog1 = new ProgressDialog(getActivity());
                progressDialog1.setMessage("Please wait");
                progressDialog1.show();
                // dataSet is non-null here because checkData makes delete visible only in that
                // case.
                ElraRoRestAPI.getInstance().setJobSeekerEditTraDelete(mApp.getToken(),dataSet.getId(),getActivity(),progressDialog1);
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
     * Submit entry point: the progress dialog is shown first, then validate() reports to
     * onValidationSucceeded or onValidationFailed.
     */
    public void onDone(){
        try {
            progressDialog = new ProgressDialog(getContext());
            new AppUtils().showProgressDialog(progressDialog);
        }catch (Exception e){
            e.printStackTrace();
            progressDialog.dismiss();
        }
        validator.validate();
    }
    @Override
    public void onValidationSucceeded() {
        GetDataFinal();
    }

    private void GetDataFinal(){
        try {
            JSONObject innerObject = new JSONObject();
            JSONObject instituteObject = new JSONObject();
            JSONObject dateObject = new JSONObject();

            String tra_name = this.tra_name.getText().toString();
            String duration = this.count_duration.getText().toString();
            String duration_type = this.count_type.getSelectedItem().toString();

            String tra_year = this.tra_year.getSelectedItem().toString();
            String tra_month = this.tra_month.getSelectedItem().toString();

            // parseInt throws if the selected year item is not numeric; that lands in the catch
            // below and shows the validation error toast.
            int emp_year = Integer.parseInt(tra_year);
            int emp_month = MonthMap.MonthToint(tra_month);

            int present_year  = Calendar.getInstance().get(Calendar.YEAR);

            // Rejects only a later month within the current year. Calendar.MONTH is zero-based, so
            // in March (2) a mapped month of 3 is refused while 2 passes.
            if( emp_year==present_year && (emp_month)>Calendar.getInstance().get(Calendar.MONTH) ){
                progressDialog.dismiss();
                ((TextView)this.tra_month.getSelectedView()).setError("Select appropriate month");
                Toast.makeText(getContext(), "Future date can not be selected", Toast.LENGTH_SHORT).show();
            }
            else {

                String tra_ins_name = this.tra_ins_name.getText().toString();

                // The body sent is {training, duration, duration_type, objective empty,
                // institution {name, institution_type Vocation}, completion_date {year, month,
                // day}}; the month is sent one above the mapped index, so 2 goes out as 3, and the
                // day is always 1.
                dateObject.put("year", emp_year);
                dateObject.put("month", emp_month+1);
                innerObject.put("training", tra_name);
                innerObject.put("duration", duration);
                innerObject.put("duration_type", duration_type);
                innerObject.put("objective", "");

                instituteObject.put("name", tra_ins_name);
                instituteObject.put("institution_type", "Vocation");
                innerObject.put("institution", instituteObject);

                dateObject.put("day", 1);
                innerObject.put("completion_date", dateObject);

                RequestBody body = RequestBody.create(MediaType.parse("application/json"), innerObject.toString());
                // The choice depends only on dataSet: non-null updates the existing entry by id,
                // null creates a new one. The reply arrives later through onLoad or onFetchError.
                if (dataSet != null)
                    ElraRoRestAPI.getInstance().setJobSeekerEditTraUpdate(mApp.getToken(), dataSet.getId(), body);
                else
                    ElraRoRestAPI.getInstance().setJobSeekerEditTraNew(mApp.getToken(), body);
            }
        }catch (Exception e){
            // Covers parse, month mapping and JSON failures; dismissing the dialog keeps the form
            // usable for another try.
            progressDialog.dismiss();
            Toast.makeText(getContext(),"Validation error",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error is shown in place: spinners get a fixed message on their selected item view,
        // EditTexts get Saripaar's collated message, and any other view type falls back to a
        // toast.
        progressDialog.dismiss();
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());
            if(view instanceof Spinner)
                ((TextView)((Spinner)view).getSelectedView()).setError("Selecet appropriate value");
            else if(view instanceof EditText){
                if(view.equals(tra_name))
                    tra_name.setError(message);
                else if(view.equals(tra_ins_name))
                    tra_ins_name.setError(message);
                else if(view.equals(count_duration))
                    count_duration.setError(message);
                else {
                    ((TextView)view).setError(message);
                }
            }
            else
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoad(ResponseBody item) {
        Toast.makeText(getContext(),"Update Success",Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String item) {
        progressDialog.dismiss();
        Toast.makeText(getActivity(),item,Toast.LENGTH_SHORT).show();
    }

}

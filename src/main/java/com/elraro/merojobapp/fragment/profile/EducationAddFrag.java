/*
 * Shows a form for adding or editing one education entry of a job seeker profile, checks it and
 * sends it to the server as JSON. The entry being edited comes from the two-argument constructor
 * or, after the fragment is rebuilt, from Realm in onCreate. onCreateView binds the views, sets up
 * a Saripaar validator and builds spinner adapters from Realm ConstantData and Constants.
 * onViewCreated attaches those adapters and prefills the form through checkData. onDone shows a
 * progress dialog and starts validation; on success GetDataFinal checks the marks and date, builds
 * the JSON and calls the update or create endpoint, and the reply comes back as an EventBus event
 * to onLoad or onFetchError.
 */
package com.elraro.merojobapp.fragment.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.elraro.merojobapp.model.profile.jobseekerprofile.UserEducationsEntity;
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

public class EducationAddFrag extends Fragment implements Validator.ValidationListener {
    /**
     * isCurrent mirrors the switch and is read by GetDataFinal; isEditMode decides whether
     * checkData prefills the form and shows the delete button.
     */
    Boolean isCurrent = false, isEditMode = false;
    /**
     * This fragment opens its own Realm here and closes it in onDestroy, so Realm objects read
     * through it, dataSet and constantData, must not be used after that.
     */
    private ElraRoApp mApp = ElraRoApp.getInstance();
    private Realm realm = Realm.getDefaultInstance();
    /**
     * Holds the entry being edited, or null for a new one; in GetDataFinal its presence, not
     * isEditMode, picks update or create.
     */
    UserEducationsEntity dataSet;
    /**
     * Created in onDone and dismissed by whichever path ends the submission: validation failure, a
     * rejected mark or date, an exception, or an EventBus reply.
     */
    ProgressDialog progressDialog;
    /**
     * trim = true makes a field of only spaces fail as empty.
     */
    @NotEmpty(message = "Program can't be empty", trim = true)
    @BindView(R.id.edu_program)
    EditText edu_program;
    @NotEmpty(message = "Institution name can't be empty", trim = true)
    @BindView(R.id.edu_insti)
    EditText edu_insti;
    @Select(message = "Select a degree")
    @BindView(R.id.edu_degree)
    Spinner edu_degree;
    @NotEmpty(message = "Board can't be empty", trim = true)
    @BindView(R.id.edu_board)
    EditText edu_board;
    @BindView(R.id.edu_current_studying)
    Switch edu_current_studying;
    @BindView(R.id.edu_secured_mark)
    EditText edu_secured_mark;
    @Select(message = "Select year")
    @BindView(R.id.edu_year)
    Spinner edu_year;
    @BindView(R.id.edu_mark_type)
    Spinner edu_mark_type;
    @Select(message = "Select month")
    @BindView(R.id.edu_month)
    Spinner edu_month;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.edu_secured)
    LinearLayout edu_secured;
    @BindView(R.id.checkCompletion)
    TextView checkCompletion;
    /**
     * Index 0 is the placeholder and index i+1 is degree i of ConstantData, which is the same
     * order as the spinner positions.
     */
    ArrayList<String> eduDegree;
    ArrayAdapter<String> Degree_Array, Month_Array, Mark_Array, Year_Array;
    Validator validator;
    private Activity mActivity;
    private ConstantData constantData;

    public EducationAddFrag() {

    }

    /**
     * Needs a non-null dataSet, since its id is read. Only the flag and the id go into the
     * arguments, so onCreate can find the entry again after the fragment is recreated.
     */
    public EducationAddFrag(Boolean isEditMode, UserEducationsEntity dataSet) {
        this.isEditMode = isEditMode;
        this.dataSet = dataSet;
        Bundle arguments = new Bundle();
        arguments.putBoolean("isEditMode", isEditMode);
        arguments.putInt("id", dataSet.getId());
        setArguments(arguments);
    }

    /**
     * The system rebuilds a shown form after a turn or a restart through the no-argument
     * constructor. Its arguments still say which entry it edits, so it is found again in Realm.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the two-argument constructor ran, dataSet is already set and the query is skipped.
        // If no row has the stored id, findFirst leaves dataSet null.
        if (dataSet == null && getArguments() != null) {
            isEditMode = getArguments().getBoolean("isEditMode");
            dataSet = realm.where(UserEducationsEntity.class).equalTo("id", getArguments().getInt("id")).findFirst();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity serves as the context for the spinner adapters in onCreateView.
        if (context instanceof Activity)
            mActivity = (Activity) context;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_education, container, false);
        ButterKnife.bind(this, view);
        // The adapters let the validator read values from TokenCompletionView and MycustomView
        // fields. The listener routes the result of validate() to onValidationSucceeded or
        // onValidationFailed.
        validator = new Validator(this);
        validator.registerAdapter(TokenCompletionView.class, new AdapterMyTokenView());
        validator.registerAdapter(MycustomView.class, new AdapterMyCustomView());
        validator.setValidationListener(this);


        constantData = realm.where(ConstantData.class).findFirst();
        try {
            // EventBus throws if an object registers twice, so the guard keeps a second
            // onCreateView on the same instance from failing. Registration lasts until onDestroy.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            EventBus.getDefault().unregister(this);
        }
        // The placeholder must come first so @Select rejects an untouched degree spinner.
        eduDegree = new ArrayList<>();
        eduDegree.add("Select type");
        for (int i = 0; i < constantData.getEDUCATION_DEGREES().size(); i++) {
            eduDegree.add(constantData.getEDUCATION_DEGREES().get(i).getName());
        }
        // The adapters are only built here; onViewCreated attaches them before checkData looks up
        // positions in them.
        Degree_Array = new ArrayAdapter(mActivity, R.layout.spinner_text, eduDegree);
        Mark_Array = new ArrayAdapter(mActivity, R.layout.spinner_text, Constants.MARK_TYPE);
        Year_Array = new ArrayAdapter(mActivity, R.layout.spinner_text, Constants.YEAR());
        Month_Array = new ArrayAdapter(mActivity, R.layout.spinner_text, Constants.MONTH_EDU);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        edu_degree.setAdapter(Degree_Array);
        edu_mark_type.setAdapter(Mark_Array);
        edu_year.setAdapter(Year_Array);
        edu_month.setAdapter(Month_Array);
        // These are the defaults for a new entry; checkData overwrites them in edit mode.
        edu_current_studying.setChecked(false);
        checkCompletion.setText("Completion Year");


        // In add mode, picking any mark type clears the typed mark and limits input to decimal
        // numbers. Edit mode gets its own listener in checkData.
        if (!isEditMode) {
            edu_mark_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> adapter, View v, int position, final long id) {

                    edu_secured_mark.setText("");
                    edu_secured_mark.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        // checkData must run after the adapters are set, because it selects positions by looking
        // up values in them.
        checkData();


        // Currently studying hides the marks block and relabels the year as the start year.
        // GetDataFinal then skips the mark checks and sends is_current as 1.
        edu_current_studying.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCurrent = isChecked;
                if (isChecked) {
                    edu_secured.setVisibility(View.GONE);
                    checkCompletion.setText("Started Year");
                } else {
                    edu_secured.setVisibility(View.VISIBLE);
                    checkCompletion.setText("Completion Year");
                }

            }
        });


    }

    /**
     * Does nothing for a new entry. In edit mode it copies every stored field of dataSet into the
     * views and attaches the edit-mode mark listener.
     */
    void checkData() {
        if (isEditMode) {
            // The checked-change listener is not attached yet, so isCurrent, visibility and the
            // label are set by hand below.
            edu_current_studying.setChecked(dataSet.is_current());
            isCurrent = dataSet.is_current();
            if (dataSet.is_current()) {
                edu_secured.setVisibility(View.GONE);
                checkCompletion.setText("Started Year");
            } else {
                edu_secured.setVisibility(View.VISIBLE);
                checkCompletion.setText("Completion Year");
            }
            delete.setVisibility(View.VISIBLE);
            // Degree_Array includes the placeholder, so the position found by name is already the
            // spinner position.
            final String degree = dataSet.getProgram().getDegree().getName();
            edu_degree.setSelection(Degree_Array.getPosition(degree));
            // The stored month number is used as the spinner position as is.
            edu_month.setSelection(dataSet.getMonth());
            // The year is stored as an int but the adapter holds strings, so it is turned into
            // text before the lookup, for example 2019 becomes "2019".
            edu_year.setSelection(Year_Array.getPosition("" + dataSet.getYear()));
            edu_secured_mark.setText(dataSet.getMarks_secured());
            // pos is captured as final so the listener below can tell when the stored grade type
            // is selected again.
            final int pos = Mark_Array.getPosition(dataSet.getGrade_type());
            edu_mark_type.setSelection(pos);
            edu_program.setText(dataSet.getProgram().getName());
            edu_board.setText(dataSet.getBoard());
            edu_insti.setText(dataSet.getInstitution().getName());
            // Any selection clears the mark, including the callback that follows
            // setSelection(pos). Coming back to the stored type puts the saved mark back, so the
            // prefilled value is not lost.
            edu_mark_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                public void onItemSelected(AdapterView<?> adapter, View v, int position, final long id) {


                        edu_secured_mark.setText("");
                        edu_secured_mark.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        // Restore the saved mark when the original grade type is selected again
                        if (pos == position) {
                            edu_secured_mark.setText(dataSet.getMarks_secured());
                        }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


        }

    }


    /**
     * Asks for confirmation first; only YES sends the delete request with the token and this
     * entry's id, and NO just closes the dialog.
     */
    @OnClick(R.id.delete)
    public void deleteData() {
        AlertDialog.Builder builder;
        // From API 21 up the dialog uses the device default light theme without an action bar;
        // older versions use the default builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        } else {
            builder = new AlertDialog.Builder(getContext());
        }
        builder.setTitle("Do you want to delete this ?");

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ElraRoRestAPI.getInstance().setJobSeekerEditEduDelete(mApp.getToken(), dataSet.getId(), getActivity());
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }


    /**
     * Submission starts here: the progress dialog comes up first, then validate() calls back one
     * of the two listener methods.
     */
    public void onDone() {
        try {
            progressDialog = new ProgressDialog(getContext());
            AppUtils appUtils = new AppUtils();
            appUtils.showProgressDialog(progressDialog);
        } catch (Exception e) {
            // If the dialog cannot be shown it is dismissed, but validation still runs.
            e.printStackTrace();
            progressDialog.dismiss();
        }

        validator.validate();

    }


    @Override
    public void onValidationSucceeded() {
        GetDataFinal();
    }


    /**
     * Runs only after validation passes. It reads all fields, checks the marks and the date,
     * builds the request JSON and sends it. Each early return dismisses the progress dialog
     * itself.
     */
    private void GetDataFinal() {
        try {
            JSONObject data = new JSONObject();
            JSONObject institution = new JSONObject();
            JSONObject program = new JSONObject();
            String secured = "";
            String program_type = edu_program.getText().toString();
            String institutionName = edu_insti.getText().toString();
            String board_name = edu_board.getText().toString();
            String DEGREE = edu_degree.getSelectedItem().toString();
            // Maps the chosen degree name back to its id by a case-insensitive name match. If
            // nothing matches, degree_id is left out of the program object.
            for (int i = 0; i < constantData.getEDUCATION_DEGREES().size(); i++) {
                if (DEGREE.equalsIgnoreCase(constantData.getEDUCATION_DEGREES().get(i).getName())) {
                    program.put("degree_id", constantData.getEDUCATION_DEGREES().get(i).getId());
                    break;
                }
            }
            String MARK_TYPE = edu_mark_type.getSelectedItem().toString();
            String month, year;

            // Marks are only read and checked for a finished course; for current study, secured
            // stays the empty string in the request.
            if (!isCurrent) {
                secured = edu_secured_mark.getText().toString();
                // A percentage must lie from 1 to 100 inclusive: "100" passes, "0.5" fails, and
                // text that does not parse, such as "", fails through the catch.
                if (edu_mark_type.getSelectedItem().toString().equalsIgnoreCase("Percentage")) {

                    try {
                        if (Float.parseFloat(secured) > 100 || Float.parseFloat(secured) < 1) {
                            Toast.makeText(getActivity(), "Secured percentage invalid", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                            return;
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Secured percentage invalid", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                        return;
                    }
                } else {

                    // Any other grade type is treated as CGPA and must lie from 0 to 20 inclusive.
                    // "21" gets the "less than 21" message, "-1" gets "Please enter CGPA", and an
                    // empty field fails to parse and gets the same prompt.
                    try {
                        if (Float.parseFloat(secured) > 20 || Float.parseFloat(secured) < 0 ) {
                            if (Float.parseFloat(secured) > 20) {
                                Toast.makeText(getActivity(), "CGPA must be less than 21 ", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "Please enter CGPA", Toast.LENGTH_SHORT).show();
                            }
                            progressDialog.dismiss();
                            return;
                        }
                    } catch (Exception e) {

                        Toast.makeText(getActivity(), "Please enter CGPA ", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                        return;

                    }

                }
                // Month and year are read the same way in both branches; only the mark handling
                // differs.
                month = edu_month.getSelectedItem().toString();
                year = edu_year.getSelectedItem().toString();
            } else {
                month = edu_month.getSelectedItem().toString();
                year = edu_year.getSelectedItem().toString();
            }
            // The future-date check applies only to the current year, so a later year is not
            // rejected here.
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // MonthToint plus one is what the server receives as the month. The check subtracts
            // one again to compare with Calendar.MONTH, which is 0-based. For example, in March
            // Calendar.MONTH is 2, so a month whose MonthToint is 3 is rejected.
            int intMonth = MonthMap.MonthToint(month) + 1;
            if (Integer.parseInt(year) == currentYear) {
                if ((intMonth - 1) > (Calendar.getInstance().get(Calendar.MONTH))) {
                    progressDialog.dismiss();
                    // The error icon goes on the spinner's selected text view, since a Spinner has
                    // no setError of its own.
                    TextView textView = (TextView) edu_month.getSelectedView();
                    textView.setError("Select appropriate month");
                    Toast.makeText(getContext(), "Future date can not be selected", Toast.LENGTH_SHORT).show();
                    return;
                }

            }


            // The request has the shape {institution:{name, institution_type:"Education"},
            // program:{degree_id, name}, board, grade_type, marks_secured, year, month,
            // is_current}. is_current is sent as 1 or 0 rather than a boolean.
            institution.put("name", institutionName);
            institution.put("institution_type", "Education");

            program.put("name", program_type);
            data.put("institution", institution);
            data.put("program", program);
            data.put("board", board_name);
            data.put("grade_type", MARK_TYPE);
            data.put("marks_secured", secured);
            data.put("year", Integer.parseInt(year));
            data.put("month", intMonth);
            if (isCurrent) {
                data.put("is_current", 1);
            } else {
                data.put("is_current", 0);
            }


            // The body is sent as application/json. The outcome reaches this fragment through the
            // EventBus subscribers below, not through a return value.
            RequestBody reqData = RequestBody.create(MediaType.parse("application/json"), data.toString());
            if (dataSet != null) {
                ElraRoRestAPI.getInstance().setJobSeekerEditEduUpdate(mApp.getToken(), dataSet.getId(), reqData);
            } else {
                ElraRoRestAPI.getInstance().setJobSeekerEditEduNew(mApp.getToken(), reqData);
            }

        } catch (Exception e) {
            // Covers JSON errors and a year that does not parse as an int, so the progress dialog
            // does not stay on screen.
            progressDialog.dismiss();
            e.printStackTrace();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Unregisters before closing Realm, so no EventBus reply is delivered to a fragment whose
     * Realm objects are gone.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        realm.close();
        super.onDestroy();
    }

    /**
     * Any ResponseBody posted while this fragment is registered counts as success. It is handled
     * on the main thread, ends the host activity with RESULT_OK and shows "Update Success".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoad(ResponseBody responseBody) {
        Toast.makeText(getContext(), "Update Success", Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }


    /**
     * Any String posted on the bus while this fragment is registered is shown as an error, and the
     * form stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String error) {
        progressDialog.dismiss();
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }


    /**
     * Dismisses the progress dialog, then reports each failed rule where the view type allows.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        progressDialog.dismiss();
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages
            if (view instanceof Spinner) {
                // Spinners get the error icon on their selected text plus a toast, because the
                // icon alone carries no visible message.
                TextView textView = (TextView) ((Spinner) view).getSelectedView();
                textView.setError(message);
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

            } else if (view instanceof EditText) {

                if (view.equals(edu_program)) {
                    edu_program.setError(message);
                } else if (view.equals(edu_board)) {
                    edu_board.setError(message);
                } else if (view.equals(edu_insti)) {
                    edu_insti.setError(message);
                } else {
                    ((TextView) view).setError(message);
                }

            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }

    }
}

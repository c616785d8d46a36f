/*
 * Collects a reference's name, title, organisation, optional email and one or more phone numbers,
 * then creates or updates that reference on the server, and can also delete it. onDone checks a
 * non-empty email against a pattern before asking the Validator to check the annotated fields.
 * When validation succeeds, a progress dialog is shown and GetDataFinal builds the JSON body and
 * calls the REST singleton. The result returns as an EventBus ResponseBody, which closes the host
 * activity with RESULT_OK, or as a String, which is shown as a toast. The fragment listens on the
 * bus from onCreateView until onDestroyView.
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
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.profile.PhoneNumbersEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ReferencesEntity;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.AdapterMyCustomView;
import com.elraro.merojobapp.utils.AppUtils;
import com.elraro.merojobapp.utils.MycustomView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Optional;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Form for adding a reference, or editing one when editMode is true. It is checked by Saripaar
 * before sending, and replies arrive over EventBus.
 */
public class ReferenceFragment_add extends Fragment implements Validator.ValidationListener {

    /**
     * trim = true makes whitespace-only input fail this rule, just like empty input.
     */
    @BindView(R.id.ref_name)
    @NotEmpty(message = "Reference name must not be empty", trim = true)
    EditText ref_name;
    @BindView(R.id.ref_title)
    @NotEmpty(message = "Reference title must not be empty", trim = true)
    EditText ref_title;
    @BindView(R.id.ref_org)
    @NotEmpty(message = "Reference Organization must not be empty", trim = true)
    EditText ref_org;
    /**
     * The Validator applies no rule to the email field; onDone tests it against a pattern, and
     * only when it is non-empty.
     */
    @BindView(R.id.ref_email)
    @Optional
    EditText ref_email;
    /**
     * The Validator reaches this custom view through the adapter registered in onCreateView.
     */
    @BindView(R.id.ref_phone_edit)
    @NotEmpty(message = "Please enter at least one Phone number", trim = true)
    MycustomView ref_phone_edit;
    @BindView(R.id.add_Action)
    FrameLayout add_Action;
    @BindView(R.id.add_Action_img)
    ImageButton add_Action_img;
    @BindView(R.id.delete)
    TextView delete;
    // true when editing an existing reference
    public boolean editMode = false;
    /**
     * Created only in onValidationSucceeded, so it exists once validation has passed at least
     * once.
     */
    ProgressDialog progressDialog;
    Validator validator;
    private ElraRoApp mApp = ElraRoApp.getInstance();
    /**
     * Set only by the two-argument constructor; in edit mode, GetDataFinal and deleteData read its
     * id.
     */
    private ReferencesEntity dataSet;

    public ReferenceFragment_add() {
    }

    /**
     * Edit mode needs a non-null dataSet. The system recreates fragments with the no-argument
     * constructor, so after recreation editMode is false and dataSet is null.
     */
    public ReferenceFragment_add(Boolean editMode, ReferencesEntity dataSet) {
        this.editMode = editMode;
        this.dataSet = dataSet;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reference_add, container, false);
        ButterKnife.bind(this, view);
        try {
            // The registration stays in effect until onDestroyView; if register throws, the catch
            // unregisters the fragment instead.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            EventBus.getDefault().unregister(this);
        }

        validator = new Validator(this);
        // Registers AdapterMyCustomView so the @NotEmpty rule on ref_phone_edit can be applied to
        // this custom view type.
        validator.registerAdapter(MycustomView.class, new AdapterMyCustomView());
        validator.setValidationListener(this);

        if (editMode) {
            delete.setVisibility(View.VISIBLE);
            ref_name.setText(dataSet.getName());
            ref_title.setText(dataSet.getDesignation());
            ref_email.setText(dataSet.getEmail());
            ref_org.setText(dataSet.getOrg_name());
            //add contact numbers//
            if (dataSet.getPhone_numbers() != null) {
                for (PhoneNumbersEntity phoneNumbers : dataSet.getPhone_numbers()) {
                    ref_phone_edit.addContactNum(phoneNumbers, "R");
                }
            }
        }

        add_Action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id -1 marks a number that is not yet saved, so GetDataFinal leaves its id
                // out of the JSON; both add buttons append the same kind of empty row.
                ref_phone_edit.addContactNum(new PhoneNumbersEntity(-1), "R");
            }
        });

        add_Action_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ref_phone_edit.addContactNum(new PhoneNumbersEntity(-1), "R");
            }

        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, so a fragment whose view is gone receives
        // no more replies.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onValidationSucceeded() {
        try {
            progressDialog = new ProgressDialog(getContext());
            // The dialog goes up before the request starts and stays until a reply or a failure in
            // GetDataFinal dismisses it.
            new AppUtils().showProgressDialog(progressDialog);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
        GetDataFinal();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing view gets its message: edit texts inline, the phone list as a toast only
        // when it has no rows, and any other view as a toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages
            if (view instanceof EditText) {

                if (view.equals(ref_name)) {
                    ref_name.setError(message);
                } else if (view.equals(ref_title)) {
                    ref_title.setError(message);
                } else if (view.equals(ref_org)) {
                    ref_org.setError(message);
                } else {
                    ((TextView) view).setError(message);
                }

            } else if (view instanceof MycustomView) {
                // A phone list with at least one row gets no toast, even when its rule failed.
                if (((MycustomView) view).getChildView().length <= 0) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }


    public void onDone() {
        String email = ref_email.getText().toString().trim();
        if (email.length() > 0) {
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                validator.validate();
            } else {
                ref_email.setError("Invalid Email !");
            }
        } else {
            validator.validate();
        }
    }

    private void GetDataFinal() {
        try {
            JSONObject jsonBody = new JSONObject();
            // Values are sent as typed, without the trimming that was used during validation.
            String name = ref_name.getText().toString();
            String designation = ref_title.getText().toString();
            String org_name = ref_org.getText().toString();
            String email = ref_email.getText().toString();

            jsonBody.put("name", name);
            jsonBody.put("email", email);
            jsonBody.put("designation", designation);
            jsonBody.put("org_name", org_name);

            // For example, rows with ids 7 and -1 become [{number, number_type, id:7}, {number,
            // number_type}], so only the already-saved number carries an id.
            ArrayList<PhoneNumbersEntity> ph = ref_phone_edit.returnPh();
            JSONArray phoneNumbersJson = new JSONArray();
            for (PhoneNumbersEntity p : ph) {
                JSONObject phoneJson = new JSONObject();
                phoneJson.put("number", p.getNumber());
                phoneJson.put("number_type", p.getNumber_type());
                if (p.getId() != -1) {
                    phoneJson.put("id", p.getId());
                }
                phoneNumbersJson.put(phoneJson);
            }
            jsonBody.put("phone_numbers", phoneNumbersJson);

            MediaType mediaType = MediaType.parse("application/json");
            RequestBody request = RequestBody.create(mediaType, jsonBody.toString());

            // Edit mode updates the reference addressed by dataSet's id; otherwise a new reference
            // is created.
            if (editMode) {
                ElraRoRestAPI.getInstance().setJobSeekerEditRefUpdate(mApp.getToken(), dataSet.getId(), request);
            } else {
                ElraRoRestAPI.getInstance().setJobSeekerEditRefNew(mApp.getToken(), request);
            }
        } catch (Exception e) {
            // Any failure while building the body closes the dialog without a message, and nothing
            // is sent.
            progressDialog.dismiss();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoad(ResponseBody responseBody) {
        Toast.makeText(getContext(), "Update success", Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String response) {
        progressDialog.dismiss();
        Toast.makeText(getActivity(), response, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.delete)
    public void deleteData() {
        AlertDialog.Builder dialog;
        // From Lollipop on, the dialog uses the device default light theme without an action bar;
        // older versions use the default builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new AlertDialog.Builder(getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        } else {
            dialog = new AlertDialog.Builder(getContext());
        }

        dialog.setTitle("Do you want to delete this ?");
        dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A separate local dialog is created and passed, together with the activity, to
                // the delete call; the progressDialog field is not touched here.
                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("Please wait");
                progressDialog.show();
                ElraRoRestAPI.getInstance().setJobSeekerEditRefDelete(mApp.getToken(), dataSet.getId(), getActivity(), progressDialog);
            }
        });
        dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.show();
    }
}

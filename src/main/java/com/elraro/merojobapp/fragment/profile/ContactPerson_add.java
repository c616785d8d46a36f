/*
 * Form for adding or editing one employer contact person, with a name, a designation, an optional
 * email and a list of phone numbers. When built with isEdit true, the form is prefilled from the
 * given ContactsEntity and a delete button appears. onDone shows a progress dialog, checks the
 * email pattern if one is typed, and then runs the Saripaar validator. On success, GetDataFinal
 * builds a JSON body and calls the REST API to update the contact when one was passed, or to
 * create a new one otherwise. Results are handled by the EventBus subscribers, which are
 * registered from onCreateView to onDestroyView.
 */
package com.elraro.merojobapp.fragment.profile;

import android.annotation.SuppressLint;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.profile.PhoneNumbersEntity;
import com.elraro.merojobapp.model.profile.employerprofile.ContactsEntity;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.AdapterMyCustomView;
import com.elraro.merojobapp.utils.AdapterMyTokenView;
import com.elraro.merojobapp.utils.AppUtils;
import com.elraro.merojobapp.utils.MycustomView;
import com.elraro.merojobapp.utils.TokenCompletionView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class ContactPerson_add extends Fragment implements Validator.ValidationListener {
    @BindView(R.id.delete)
    TextView delete;
    /**
     * Saripaar checks this field before saving: it must be non-empty after trimming and, through
     * the TextRule annotation, 3 to 100 characters long.
     */
    @BindView(R.id.ref_name)
    @NotEmpty(message = "Name can't be empty",trim = true)
    @TextRule(message = "Name must be at least length of 3 characters",minLength = 3,maxLength = 100,trim = true)
    EditText ref_name;
    @BindView(R.id.designation)
    @NotEmpty(message = "Designation name can't be empty",trim = true)
    EditText designation;
    /**
     * This field has no annotation; the email is checked only in onDone, and only when text is
     * entered.
     */
    @BindView(R.id.email)
    EditText email;
    /**
     * Saripaar reads this custom view through the AdapterMyCustomView registered in onCreateView,
     * so the NotEmpty rule can apply to it.
     */
    @BindView(R.id.rv_phone_edit)
    @NotEmpty(message = "Please enter at least one Phone number",trim = true)
    MycustomView phoneRecycler_edit;
    @BindView(R.id.add_Action)
    FrameLayout add_Action;
    Validator validator;
    /**
     * isEdit switches checkData into prefill mode and shows the delete button.
     */
    Boolean isEdit=false,position=false;
    private ElraRoApp mApp = ElraRoApp.getInstance();
    /**
     * The contact being edited; when it is non-null, GetDataFinal sends an update for its id
     * instead of creating a contact.
     */
    ContactsEntity dataSet;
    /**
     * Created in onDone and dismissed by whichever path ends the save: a failed email check,
     * failed validation, a JSON error, or one of the EventBus callbacks.
     */
    ProgressDialog progressDialog;

    public ContactPerson_add(){

    }

    /**
     * This is the only way to set edit mode; the no-argument constructor leaves isEdit false and
     * dataSet null, so the form starts empty and saving creates a new contact.
     */
    @SuppressLint("ValidFragment")
    public ContactPerson_add(boolean isEdit, ContactsEntity dataSet,Boolean position) {
        this.isEdit = isEdit;
        this.dataSet = dataSet;
        this.position=position;


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.contact_person_add, container, false);
        ButterKnife.bind(this, v);
        // The adapters let the validator read TokenCompletionView and MycustomView, which are not
        // plain EditTexts, and TextRule is registered as a custom annotation so the rule on
        // ref_name is checked.
        validator = new Validator(this);
        validator.registerAdapter(TokenCompletionView.class, new AdapterMyTokenView());
        validator.registerAdapter(MycustomView.class, new AdapterMyCustomView());
        Validator.registerAnnotation(TextRule.class);
        validator.setValidationListener(this);
        // Registration is what routes onLoad and onFetchError to this fragment; it pairs with the
        // unregister in onDestroyView.
        try{
            EventBus.getDefault().register(this);
        }catch (Exception e){
            EventBus.getDefault().unregister(this);
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so the view fields checkData uses are already set.
        checkData();
    }

    void checkData(){
        if(isEdit){
            delete.setVisibility(View.VISIBLE);
            ref_name.setText(dataSet.getName());
            email.setText(dataSet.getEmail());
            designation.setText(dataSet.getDesignation());
            // In edit mode, dataSet and its number list must be non-null; each stored number is
            // added as a row with the same "P" argument used for new rows.
            if(dataSet.getContact_numbers().size()>0){
                for (PhoneNumbersEntity ph:dataSet.getContact_numbers()) {
                    phoneRecycler_edit.addContactNum(ph,"P");
                }
            }
        }
        // Each tap adds an empty row with id -1, the value GetDataFinal uses to tell new numbers
        // from stored ones.
        add_Action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneRecycler_edit.addContactNum(new PhoneNumbersEntity(-1),"P");
            }
        });

    }
    @OnClick(R.id.delete)
    public void deleteData(){
        android.app.AlertDialog.Builder builder;
        // The device-default light dialog theme is used only from Lollipop up; older versions get
        // the builder's default theme.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            builder = new android.app.AlertDialog.Builder(getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        } else {
            builder = new android.app.AlertDialog.Builder(getContext());
        }
        builder.setTitle("Do you want to delete this ?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final ProgressDialog progressDialog= new ProgressDialog(getActivity());
                progressDialog.setMessage("Please wait..");
                progressDialog.show();
                // The progress dialog is handed to the API call, and this fragment does not
                // dismiss it itself.
                ElraRoRestAPI.getInstance().deleteContactPerson(mApp.getToken(),dataSet.getId(),getActivity(),progressDialog);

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
     * Starts a save, and the progress dialog stays up until a result or error path dismisses it.
     * For example, "abc" fails Patterns.EMAIL_ADDRESS, so the email field shows "Invalid Email !"
     * and validation does not run; an empty email skips the pattern check and goes straight to
     * validation.
     */
    public void onDone() {
        try {
            progressDialog = new ProgressDialog(getContext());
            new AppUtils().showProgressDialog(progressDialog);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
        // The text is trimmed only for the check; GetDataFinal sends the untrimmed text.
        String emailText = email.getText().toString().trim();
        if (emailText.length() > 0) {
            if (Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                validator.validate();
            } else {
                progressDialog.dismiss();
                email.setError("Invalid Email !");
            }
        } else {
            validator.validate();
        }

    }

    /**
     * The validator calls this after validate() finds no errors.
     */
    @Override
    public void onValidationSucceeded() {
        GetDataFinal();
    }

    //on validation succesfull
    private void GetDataFinal() {
        // Builds a body shaped like
        // {"name","email","designation","contact_numbers":[{"number","number_type","id"}]}; the
        // email key is always sent, as an empty string when the field is blank.
        try{
            JSONObject jsonObject = new JSONObject();
            String  name= ref_name.getText().toString();
            String design= designation.getText().toString();
            String em=email.getText().toString();
            jsonObject.put("name",name);
            jsonObject.put("email",em);
            jsonObject.put("designation",design);
            JSONArray array = new JSONArray();
            JSONObject candidate;
            for (PhoneNumbersEntity phoneNumbersEntity : phoneRecycler_edit.returnPh()) {
                candidate = new JSONObject();
                candidate.put("number", phoneNumbersEntity.getNumber());
                candidate.put("number_type", phoneNumbersEntity.getNumber_type());
                // Rows added with id -1 are new, so the id key is left out for them; rows loaded
                // from the stored contact keep their id.
                if (phoneNumbersEntity.getId()!=-1){
                    candidate.put("id", phoneNumbersEntity.getId());
                }

                array.put(candidate);
            }
            jsonObject.put("contact_numbers", array);
            String json = jsonObject.toString();
            // Nothing is returned here; this fragment's only result handlers are the EventBus
            // subscribers onLoad and onFetchError.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            if(dataSet!=null){
                ElraRoRestAPI.getInstance().updateContactPerson(mApp.getToken(),dataSet.getId(),body);
            }else{
                ElraRoRestAPI.getInstance().newContactPerson(mApp.getToken(),body);
            }



        }catch (Exception e){
            // A failure while building the JSON ends the save and removes the progress dialog.
            progressDialog.dismiss();
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unregistering together with the view keeps events from reaching a fragment whose views
        // are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Any ResponseBody posted on the default bus counts as success: a toast is shown, the dialog
     * is closed, and the hosting activity finishes with RESULT_OK for its caller.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoad(ResponseBody t) {

        Toast.makeText(getContext(), "Update Success", Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
        Intent resultIntent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }
    /**
     * A posted String is treated as an error message and shown as a short toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String e) {
        progressDialog.dismiss();
        Toast.makeText(getActivity(), e, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each error is shown on the field that failed. For the phone list, a toast appears only when
     * the array from getChildView has no entries; any other view type gets a toast.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        progressDialog.dismiss();
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());
            if (view instanceof EditText) {
                if (view.equals(email)) {
                    email.setError(message);
                } else if (view.equals(designation)) {
                    designation.setError(message);
                } else if (view.equals(ref_name)) {
                    ref_name.setError(message);
                } else {
                    ((TextView) view).setError(message);
                }
            } else if(view instanceof MycustomView){
                int size=((MycustomView) view).getChildView().length;
                if(size<=0){
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
            else {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

        }
    }
}

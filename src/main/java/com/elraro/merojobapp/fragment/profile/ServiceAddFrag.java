/*
 * Shows a form for one employer service, with a name and a description, and saves or deletes it
 * through ElraRoRestAPI. A plain instance adds a new service. The two-argument constructor puts
 * the form into edit mode with a delete button, and so do the arguments it leaves, which onCreate
 * uses to reload the row from Realm. onDone starts a save: Saripaar checks the TextRule fields,
 * then onValidationSucceeded shows a progress dialog and GetDataFinal sends the JSON body.
 * Outcomes arrive as EventBus events: a ResponseBody reaches onLoad, which closes the host
 * activity with RESULT_OK, and a String reaches onFetchError. Both dismiss the dialog that
 * onValidationSucceeded stored.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.model.profile.employerprofile.ServiceEntity;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.AppUtils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import io.realm.Realm;

public class ServiceAddFrag extends Fragment implements Validator.ValidationListener {


    ViewProfileActivity mActivity;
    @BindView(R.id.tv_social_account_name)
    TextView tvSocialName;
    @BindView(R.id.tv_social_account_link)
    TextView tvSocialLink;
    @BindView(R.id.tv_social_account_name_edit)
    @TextRule(minLength = 3, maxLength = 100,message = "Service name must be at least length of 3 characters and not greater than 100 characters",trim = true)
    EditText tv_social_account_name;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.tv_social_account_link_edit)
    @TextRule(minLength = 15, maxLength = 2000,message = "Service Description must be at least length of 15 characters and not greater than 2000 characters",trim = true)
    TextView tvSocialLink_edit;

    @BindView(R.id.delete)
    TextView delete;

    private ElraRoApp mApp;
     Validator validator;
    ProgressDialog progressDialog;
    /**
     * True in edit mode, which shows the delete button and fills the fields from dataSet. Both the
     * constructor and onCreate set it.
     */
    Boolean editing = false;
    /**
     * The service being edited, or null for a new one. GetDataFinal picks update over create by
     * whether this is null, not by editing.
     */
    private ServiceEntity dataSet;
    /**
     * Opened when the fragment is built and closed in onDestroy. A row read through it can only be
     * read while it stays open.
     */
    private Realm realm = Realm.getDefaultInstance();

    public ServiceAddFrag() {
        mApp = ElraRoApp.getInstance();
    }

    /**
     * Copies editing and the service id into the arguments so that a rebuilt fragment can find the
     * same row. dataSet must not be null here, since getId is called on it.
     */
    public ServiceAddFrag(boolean editing, ServiceEntity dataSet) {
        this.editing = editing;
        this.dataSet = dataSet;
        mApp = ElraRoApp.getInstance();
        Bundle arguments = new Bundle();
        arguments.putBoolean("editing", editing);
        arguments.putInt("id", dataSet.getId());
        setArguments(arguments);
    }

    /**
     * The system rebuilds a shown form after a turn or a restart through the no-argument
     * constructor. Its arguments still say which service it edits, so it is found again in Realm.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dataSet == null && getArguments() != null) {
            editing = getArguments().getBoolean("editing");
            dataSet = realm.where(ServiceEntity.class).equalTo("id", getArguments().getInt("id")).findFirst();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            // The host must be a ViewProfileActivity. Any other Activity makes this cast throw
            // ClassCastException.
            mActivity = (ViewProfileActivity) context;

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // The layout is shared with the social account form, and the labels and hints below turn
        // it into a service form.
        final View v = inflater.inflate(R.layout.card_social_account, container, false);
        ButterKnife.bind(this, v);
        // EventBus throws if this instance is already registered, so registration is skipped
        // in that case.
        try {
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (Exception e) {
            // If registering throws, the catch unregisters the fragment, which then gets no onLoad
            // or onFetchError events.
            EventBus.getDefault().unregister(this);
        }
        validator = new Validator(this);
        // TextRule is not one of Saripaar's built-in rules, so it has to be registered before
        // validate can check the annotated fields.
        Validator.registerAnnotation(TextRule.class);
        Validator.registerAnnotation(TextRule.class);
        validator.setValidationListener(this);


        tvSocialName.setVisibility(View.VISIBLE);
        tvSocialName.setText("Name");
        tv_social_account_name.setHint("Service name");
        tvSocialLink.setText("Description");
        tvSocialLink.setVisibility(View.VISIBLE);
        tvSocialLink_edit.setHint("Description");
        edit.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);
        tvSocialLink_edit.setVisibility(View.VISIBLE);
        tv_social_account_name.setVisibility(View.VISIBLE);



        if (editing) {
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder alertDialog = null;
                    // From Lollipop on, the dialog uses a light device-default theme with no
                    // action bar; older versions use the default builder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        alertDialog = new AlertDialog.Builder(getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);

                    } else {
                        alertDialog = new AlertDialog.Builder(getContext());
                    }

                    // Setting Dialog Title
                    alertDialog.setTitle("Do you want to delete this ?");


                    // Setting Positive "Yes" Button
                    alertDialog.setPositiveButton("YES",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    // This dialog is local and is handed to deleteService. It is
                                    // not stored in the progressDialog field, so onLoad and
                                    // onFetchError do not dismiss it.
                                    ProgressDialog progressDialog;
                                    progressDialog = new ProgressDialog(getActivity());
                                    progressDialog.setMessage("Please wait..");
                                    progressDialog.show();
                                    // Only an employer sends the delete request.
                                    if (mApp.isEmployer())
                                        ElraRoRestAPI.getInstance().deleteService(mApp.getToken(), dataSet.getId(), getActivity(), progressDialog);

                                }
                            });


                    // Setting Negative "NO" Button
                    alertDialog.setNegativeButton("NO",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });

                    // Showing Alert Message
                    alertDialog.show();


                }
            });

            tv_social_account_name.setText(dataSet.getName());
            tvSocialLink_edit.setText(dataSet.getDescription());
        }

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Ends the bus registration along with the view, so no event reaches a fragment whose
        // views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Closes the Realm opened at construction. A dataSet loaded through it in onCreate can no
        // longer be read after this.
        realm.close();
        super.onDestroy();
    }


    /**
     * Entry point for saving. validate checks the annotated fields and then calls back
     * onValidationSucceeded or onValidationFailed.
     */
    public void onDone() {
        validator.validate();
    }

    private void GetDataFinal() {
        try {
            JSONObject jsonObject = new JSONObject();
            String name, link;

            name = tv_social_account_name.getText().toString();
            link = tvSocialLink_edit.getText().toString();
            if (editing) {
                // Only an edit carries "id". For example, editing service 7 named "Plumbing" sends
                // id 7, the name "Plumbing" and the description.
                jsonObject.put("id", dataSet.getId());
            }
            jsonObject.put("name", name);
            jsonObject.put("description", link);


            MediaType JSON = MediaType.parse("application/json");

            Log.d("tag", jsonObject.toString());

            RequestBody body = RequestBody.create(JSON, jsonObject.toString());

            if (mApp.isEmployer()) {
                // Nothing is sent unless the user is an employer. An existing service is updated
                // by its id, which goes both in the body and as an argument.
                if (dataSet != null)
                    ElraRoRestAPI.getInstance().updateService(mApp.getToken(), dataSet.getId(), body);
                else
                    ElraRoRestAPI.getInstance().newService(mApp.getToken(), body);
            }

        } catch (Exception e) {
            // JSON or request errors land here. Closing the dialog that onValidationSucceeded
            // showed makes the form usable again.
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }


    @Override
    public void onValidationSucceeded() {
        try {
            // Stored in the field so that onLoad or onFetchError can close it later.
            progressDialog = new ProgressDialog(getContext());
            AppUtils appUtils = new AppUtils();
            appUtils.showProgressDialog(progressDialog);

        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
        // Runs even if showing the dialog failed, so a valid form is always sent on.
        GetDataFinal();

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing field gets its own error. For the two known fields, the text is chosen from
        // the trimmed length rather than taken from the rule.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages
            if (view instanceof EditText) {

                if (view.equals(tvSocialLink_edit)) {

                    // For example, a description that trims to 10 characters gets the minimum
                    // message, and one of 2500 characters gets the range message.
                    if((tvSocialLink_edit.getText().toString().trim()).length()<15){
                        tvSocialLink_edit.setError("Service Description must be at least length of 15 characters");
                    }
                    else
                        tvSocialLink_edit.setError("Length of value must be in a range 15 - 2000");


                } else if (view.equals(tv_social_account_name)) {

                    // For example, "ab" (2 characters) gets the minimum message, and a
                    // 120-character name gets the maximum one.
                    if((tv_social_account_name.getText().toString().trim()).length()<3){
                        tv_social_account_name.setError("Service name must be at least length of 3 characters");
                    }
                    else
                        tv_social_account_name.setError("Service name must not greater than 100 characters");
                }
                else
                    ((TextView) view).setError(message);
            } else {
                // Errors on views that are not EditText fields are shown as a short toast instead.
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoad(ResponseBody body) {
        Toast.makeText(getContext(), "Update success", Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();

        Intent returnIntent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, returnIntent);

        getActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String error) {
        progressDialog.dismiss();
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();

    }


}

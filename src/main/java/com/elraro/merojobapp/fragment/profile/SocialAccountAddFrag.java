/*
 * Shows a form for one social account, with a name and a link, and saves or deletes it through
 * ElraRoRestAPI for either an employer or a job seeker. Edit mode comes from the two-argument
 * constructor or, after a rebuild, from the arguments that onCreate uses to reload the row from
 * Realm. onDone runs the Saripaar checks. On success, onValidationSucceeded shows a progress
 * dialog and GetDataFinal sends the JSON body to one of four endpoints, chosen by role and by
 * whether an account is loaded. A ResponseBody event reaches onLoad, which closes the host
 * activity with RESULT_OK, and a String event reaches onFetchError.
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
import com.elraro.merojobapp.model.profile.jobseekerprofile.SocialAccountsEntity;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.AppUtils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Url;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import io.realm.Realm;

public class SocialAccountAddFrag extends Fragment implements Validator.ValidationListener {


    ViewProfileActivity mActivity;
    @BindView(R.id.tv_social_account_name)
    TextView tvSocialName;
    @BindView(R.id.tv_social_account_link)
    TextView tvSocialLink;
    @BindView(R.id.tv_social_account_name_edit)
    @TextRule(minLength = 3, maxLength = 100,message = "Name must be at least length of 3 characters and not greater than 100 characters",trim = true)
    EditText tv_social_account_name;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.tv_social_account_link_edit)
    @NotEmpty(trim = true, message = "Social account link can't be empty")
    @Url
    EditText tv_social_account_link;

    @BindView(R.id.delete)
    TextView delete;

    private ElraRoApp mApp;
     Validator validator;
    ProgressDialog progressDialog;
    Boolean editing = false;
    /**
     * Here the id is a String. Every request parses it to an int first.
     */
    private SocialAccountsEntity dataSet;
    private Realm realm = Realm.getDefaultInstance();

    public SocialAccountAddFrag() {
        mApp = ElraRoApp.getInstance();
    }

    /**
     * editing is a Boolean, so a null value would throw when it is unboxed into the arguments.
     * dataSet must not be null.
     */
    public SocialAccountAddFrag(Boolean editing, SocialAccountsEntity dataSet) {
        this.editing = editing;
        this.dataSet = dataSet;
        mApp = ElraRoApp.getInstance();
        Bundle arguments = new Bundle();
        arguments.putBoolean("editing", editing);
        arguments.putString("id", dataSet.getId());
        setArguments(arguments);
    }

    /**
     * The system rebuilds a shown form after a turn or a restart through the no-argument
     * constructor. Its arguments still say which account it edits, so it is found again in Realm.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dataSet == null && getArguments() != null) {
            editing = getArguments().getBoolean("editing");
            // Looks the account up by the String id that the constructor saved.
            dataSet = realm.where(SocialAccountsEntity.class).equalTo("id", getArguments().getString("id")).findFirst();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            mActivity = (ViewProfileActivity) context;

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        final View v = inflater.inflate(R.layout.card_social_account, container, false);
        ButterKnife.bind(this, v);
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            // If register throws, the catch unregisters the fragment, which then gets no onLoad or
            // onFetchError events.
            EventBus.getDefault().unregister(this);
        }
        validator = new Validator(this);
        // TextRule is not one of Saripaar's built-in rules, so it has to be registered before
        // validate can check the name field.
        Validator.registerAnnotation(TextRule.class);
        validator.setValidationListener(this);


        tvSocialName.setVisibility(View.VISIBLE);
        tvSocialLink.setVisibility(View.VISIBLE);
        edit.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);
        tv_social_account_link.setVisibility(View.VISIBLE);
        tv_social_account_name.setVisibility(View.VISIBLE);



        if (editing) {
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder alertDialog = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // From Lollipop on, the dialog uses a light device-default theme with no
                        // action bar; older versions use the default builder.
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

                                    // A local dialog handed to the delete call, separate from the
                                    // progressDialog field.
                                    ProgressDialog progressDialog;
                                    progressDialog = new ProgressDialog(getActivity());
                                    progressDialog.setMessage("Please wait..");
                                    progressDialog.show();
                                    // Employers and job seekers delete through different
                                    // endpoints. The id is parsed, so "42" becomes 42 and a
                                    // non-numeric id throws NumberFormatException.
                                    if (mApp.isEmployer())
                                        ElraRoRestAPI.getInstance().setEmployerEditSocDelete(mApp.getToken(), Integer.parseInt(dataSet.getId()),getActivity(),progressDialog);
                                    else
                                        ElraRoRestAPI.getInstance().setJobSeekerEditSocDelete(mApp.getToken(), Integer.parseInt(dataSet.getId()),getActivity(),progressDialog);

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

            // In edit mode the form opens with the stored link and account name.
            tv_social_account_link.setText(dataSet.getUrl());
            tv_social_account_name.setText(dataSet.getAccount_name());
        }

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Only unregisters when registered, because the register call in onCreateView may have
        // failed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Closes the Realm opened at construction. A dataSet loaded through it can no longer be
        // read after this.
        realm.close();
        super.onDestroy();
    }


    /**
     * Entry point for saving. validate checks the fields and calls back onValidationSucceeded or
     * onValidationFailed.
     */
    public void onDone() {
        validator.validate();
    }

    private void GetDataFinal() {
        try {
            JSONObject jsonObject = new JSONObject();
            String name, link;

            name = tv_social_account_name.getText().toString();
            link = tv_social_account_link.getText().toString();

            // The body holds only "account_name" and "url". On update the id is passed only as an
            // argument.
            jsonObject.put("account_name", name);
            jsonObject.put("url", link);


            MediaType JSON = MediaType.parse("application/json");

            RequestBody body = RequestBody.create(JSON, jsonObject.toString());

            Log.d("c",jsonObject.toString());
            System.out.println(jsonObject.toString());
                // With no braces, each else pairs with the nearest open if, which gives four
                // cases. A loaded account goes to setEmployerEditSocUpdate or
                // setJobSeekerEditSocUpdate, and a new one goes to employerEditSocNew or
                // setJobSeekerEditSocNew.
                if (dataSet != null)
                    if(mApp.isEmployer())
                        ElraRoRestAPI.getInstance().setEmployerEditSocUpdate(mApp.getToken(), Integer.parseInt(dataSet.getId()), body);
                    else
                    ElraRoRestAPI.getInstance().setJobSeekerEditSocUpdate(mApp.getToken(), Integer.parseInt(dataSet.getId()), body);
                else
                    if(mApp.isEmployer())
                        ElraRoRestAPI.getInstance().employerEditSocNew(mApp.getToken(), body);
                    else
                    ElraRoRestAPI.getInstance().setJobSeekerEditSocNew(mApp.getToken(), body);


        } catch (Exception e) {
            // Covers JSON errors and a non-numeric id. It closes the dialog that
            // onValidationSucceeded showed.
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
        // Runs even if showing the dialog failed.
        GetDataFinal();

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages
            if (view instanceof EditText) {

                if (view.equals(tv_social_account_link)) {
                    // The link shows whatever Saripaar reports, whether it is empty or not a URL.
                    tv_social_account_link.setError(message);

                } else if (view.equals(tv_social_account_name)) {

                    // For example, " Jo " trims to 2 characters and gets the minimum message. A
                    // longer invalid name can only be over 100 characters.
                    if((tv_social_account_name.getText().toString().trim()).length()<3){
                        tv_social_account_name.setError("Name must be at least length of 3 characters ");
                    }
                    else
                    tv_social_account_name.setError("Name must not greater than 100 characters");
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

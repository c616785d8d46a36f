/*
 * Shows and edits an employer's contact details: one address and a list of phone numbers, read
 * from the first EmployerAllData stored in Realm. A constructor flag picks between two modes. View
 * mode fills a RecyclerView from a shared list. Edit mode fills an address field and a custom list
 * of editable number rows. onDone shows a progress dialog and runs the Saripaar validator: on
 * success an employer's input becomes a JSON body sent through ElraRoRestAPI, and on failure
 * errors are shown per view. The EventBus handlers onLoad and onFetchError, registered in
 * onCreateView and unregistered in onDestroyView, close the dialog after a response.
 */
package com.elraro.merojobapp.fragment.profile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.adapter.PhoneNumberRecyclerAdapter;
import com.elraro.merojobapp.model.profile.PhoneNumbersEntity;
import com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.AdapterMyCustomView;
import com.elraro.merojobapp.utils.MycustomView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.realm.Realm;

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
 * Implements Saripaar's ValidationListener, so the validator started in onDone reports back here.
 */
public class ContactFragment extends Fragment implements Validator.ValidationListener{
    @BindView(R.id.tv_current_address)
    TextView tvCurrentAddress;

    @BindView(R.id.tv_permanent_address)
    TextView tvPermanentAddress;

    @BindView(R.id.label_curr_address)
    TextView tvCurrAddressLabel;

    @BindView(R.id.label_perm_address)
    TextView tvPermAddressLabel;

    @BindView(R.id.rv_phone)
    RecyclerView phoneRecycler;

    /**
     * Saripaar reads this list through the AdapterMyCustomView registered in onCreateView. Its
     * message appears as a toast, and only when the list has no rows.
     */
    @BindView(R.id.rv_phone_edit)
    @NotEmpty(message = "Please enter at least one Phone number", trim = true)
    MycustomView phoneRecycler_edit;

    @BindView(R.id.add_Action) FrameLayout add_Action;
    /**
     * Checked as non-empty after trimming, so input made only of spaces fails.
     */
    @BindView(R.id.tv_current_address_edit)
    @NotEmpty(message = "Address can't be empty ", trim = true) EditText tvCurrentAddress_edit;
    Validator validator;

    private EmployerAllData employerAllData=null;
    /**
     * Phone numbers handed to the view-mode adapter. The list is refilled in place with clear and
     * addAll and is never reassigned.
     */
    private List<PhoneNumbersEntity> dataSet = new ArrayList<>();

    /**
     * Opened when the fragment object is constructed and closed in onDestroy, so it outlives any
     * re-creation of the view.
     */
    private Realm realm = Realm.getDefaultInstance();
    ProgressDialog progressDialog;

    private PhoneNumberRecyclerAdapter phoneNumberRecyclerAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set only through the one-argument constructor. A fragment built with the empty constructor,
     * as the system does when it recreates fragments, shows view mode.
     */
    Boolean  editMode = false ;
    private ViewProfileActivity mActivity;
    private ElraRoApp mApp = ElraRoApp.getInstance();
    public ContactFragment() {
        // Required empty public constructor
    }
    public ContactFragment(Boolean editMode) {
        this.editMode= editMode;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ViewProfileActivity: any other Activity makes this cast throw.
        // mActivity.iv_edit is used in onCreateView.
        if (context instanceof Activity) {
            mActivity = (ViewProfileActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        ButterKnife.bind(this, view);

        try{
            EventBus.getDefault().register(this);
        }catch (Exception e){
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.bind(this, view);
        tvCurrAddressLabel.setText("Address");
        tvPermAddressLabel.setVisibility(View.GONE);
        tvPermanentAddress.setVisibility(View.GONE);
        validator = new Validator(this);
        Validator.registerAnnotation(TextRule.class);
        // Teaches the validator how to read a MycustomView, so the NotEmpty rule on
        // phoneRecycler_edit can apply.
        validator.registerAdapter(MycustomView.class, new AdapterMyCustomView());
        validator.setValidationListener(this);
        // The first stored employer record, or null when Realm holds none.
        employerAllData = realm.where(EmployerAllData.class).findFirst();
        if (editMode){
            // Edit mode hides the read-only address and list, shows their editable counterparts
            // and the add button, and relabels the host's edit button Done.
            mActivity.iv_edit.setText("Done");
            tvCurrentAddress.setVisibility(View.GONE);
            phoneRecycler.setVisibility(View.GONE);
            tvCurrentAddress_edit.setVisibility(View.VISIBLE);
            add_Action.setVisibility(View.VISIBLE);
            phoneRecycler_edit.setVisibility(View.VISIBLE);

            if (employerAllData.getLocation() !=null){
                if (employerAllData.getLocation().getAddress() != null){
                    tvCurrentAddress_edit.setText(employerAllData.getLocation().getAddress());
                }

            }
        }else {

            // View mode keeps the edit views hidden and gives phoneRecycler an adapter over
            // dataSet. onViewCreated relies on this adapter already being set.
            mActivity.iv_edit.setText("Edit");
            add_Action.setVisibility(View.GONE);
            phoneRecycler_edit.setVisibility(View.GONE);
            linearLayoutManager = new LinearLayoutManager(mActivity);
            phoneNumberRecyclerAdapter = new PhoneNumberRecyclerAdapter(mActivity, dataSet);
            phoneRecycler.setHasFixedSize(true);
            phoneRecycler.setLayoutManager(linearLayoutManager);
            phoneRecycler.setAdapter(phoneNumberRecyclerAdapter);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a stored record nothing is filled in, and the add button gets no click listener.
        if (employerAllData != null){
            if (employerAllData.getLocation() !=null){
                if (employerAllData.getLocation().getAddress() != null){
                    tvCurrentAddress.setText(employerAllData.getLocation().getAddress());
                }

            }
            dataSet.clear();


            if (employerAllData.getPhone_numbers() != null){
                dataSet.addAll(employerAllData.getPhone_numbers());
            }
            // Only view mode gave phoneRecycler an adapter, so the refresh is limited to that
            // mode.
            if (!editMode){
                phoneRecycler.getAdapter().notifyDataSetChanged();
            }
            if (editMode){
                dataSet.clear();
                if (employerAllData.getPhone_numbers() != null){
                    dataSet.addAll(employerAllData.getPhone_numbers());
                }
                int size = dataSet.size();
                // Each stored number becomes one editable row, tagged "C" like the rows the add
                // button creates.
                for(PhoneNumbersEntity phoneNumbersEntity : dataSet){
                    phoneRecycler_edit.addContactNum(phoneNumbersEntity,"C");
                }
            }
           add_Action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap appends one more row. Rows are read back through returnPh only
                    // after validation succeeds.
                    phoneRecycler_edit.addContactNum(new PhoneNumbersEntity(-1),"C");
                }
            });
        }
    }
    /**
     * Entry point for saving. The dialog stays up until onValidationFailed, the catch in
     * onValidationSucceeded, onLoad or onFetchError dismisses it.
     */
    public void onDone() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        // Saripaar answers by calling onValidationSucceeded or onValidationFailed.
        validator.validate();
    }
    @Override
    public void onValidationSucceeded() {
        // Only employer accounts are handled. For any other account nothing is built or sent.
        if (mApp.isEmployer()){
            try {
                JSONObject MainJsonObject = new JSONObject();
                JSONObject locationJson = new JSONObject();
                // The one address field fills address, street, city and country alike, with
                // latitude and longitude set to 0. For the input "Main Rd" the location is
                // {"address":"Main Rd","street":"Main Rd","city":"Main Rd","country":"Main
                // Rd","latitude":0,"longitude":0}.
                locationJson.put("address", tvCurrentAddress_edit.getText().toString());
                locationJson.put("street", tvCurrentAddress_edit.getText().toString());
                locationJson.put("city", tvCurrentAddress_edit.getText().toString());
                locationJson.put("country", tvCurrentAddress_edit.getText().toString());
                locationJson.put("latitude", 0);
                locationJson.put("longitude", 0);
                MainJsonObject.put("location", locationJson);
                // Every row now in the edit list, including rows just added. A stored number with
                // id 7 becomes {"number":…,"number_type":…,"id":7}.
                ArrayList<PhoneNumbersEntity> phnos = phoneRecycler_edit.returnPh();
                JSONArray arrphone = new JSONArray();
                for (PhoneNumbersEntity p : phnos){
                    JSONObject phone = new JSONObject();
                    phone.put("number",p.getNumber());
                    phone.put("number_type",p.getNumber_type());
                    // new numbers carry id -1 and are sent without an id
                    if (p.getId()!=-1)
                        phone.put("id",p.getId());

                    arrphone.put(phone);

                }
                MainJsonObject.put("phone_numbers", arrphone);
                // The request body is the whole object as JSON text, shaped like
                // {"location":{…},"phone_numbers":[…]}.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), MainJsonObject.toString());
                Log.d("c", MainJsonObject.toString());
                System.out.println(MainJsonObject.toString());
                // The request is only made in edit mode.
                if (editMode){
                    ElraRoRestAPI.getInstance().setContactDetailNew(mApp.getToken(), body);
                }
            } catch (Exception e){
                // Any JSON or request error closes the dialog with no message shown.
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // The dialog is closed before errors are shown, so the user can correct the input.
        progressDialog.dismiss();

        for (ValidationError validationError : errors) {
            View view = validationError.getView();
            String message = validationError.getCollatedErrorMessage(getContext());
            if (view instanceof EditText){
                // Saripaar joins all messages for a view into one string. On an EditText it is
                // shown as the inline error.
                if(view.equals(tvCurrentAddress_edit))
                    tvCurrentAddress_edit.setError(message);
                else
                    ((TextView) view).setError(message);
            }else if (view instanceof MycustomView){

                // For the phone list the message is shown only when the list has no rows at all.
                if(((MycustomView) view).getChildView().length <= 0)
                    Toast.makeText(getContext(),message, Toast.LENGTH_SHORT).show();
            }
            else{
                // All other views (ex: RadioButton/CheckBox) will consume this
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

        }


    }

    /**
     * EventBus delivers by event type, so any ResponseBody posted on the default bus while this
     * fragment is registered lands here. It closes the activity with RESULT_OK.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoad(ResponseBody item) {
        Toast.makeText(getContext(),"Update success",Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
        Intent resultIntent = new Intent();
        getActivity().setResult(Activity.RESULT_OK,resultIntent);
        getActivity().finish();

    }
    /**
     * Any String posted on the default bus is treated as an error message and shown as a toast.
     * The screen stays open for another try.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String error) {

        progressDialog.dismiss();
        String Text=error;
        Toast.makeText(getActivity(), Text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // Stops bus events once the view is gone. onCreateView registers the fragment again if a
        // new view is created.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Closes the Realm instance this fragment opened when it was constructed.
        realm.close();
        super.onDestroy();
    }


}

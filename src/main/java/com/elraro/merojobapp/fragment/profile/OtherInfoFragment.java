/*
 * Shows six on/off switches for the job seeker's travel, relocation, licence and vehicle details,
 * and saves them back to the server. onCreateView reads the first cached profile from Realm.
 * onViewCreated copies that profile's other-info flags into the switches and relabels the host
 * activity's edit button as Done. onDone packs the current switch states into a JSON body and
 * hands it to the REST singleton, whose reply comes back over EventBus. A ResponseBody event
 * closes the host activity with RESULT_OK, and a String event is shown as an error text; both
 * reach this fragment only between onResume and onPause.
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
import android.widget.Switch;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;
import com.elraro.merojobapp.rest.ElraRoRestAPI;

import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class OtherInfoFragment extends Fragment {
    @BindView(R.id.tv_willing_travel)
    Switch tvWillingTravel;
    @BindView(R.id.tv_willing_relocate)
    Switch tvWillingRelocate;
    @BindView(R.id.tv_has_two_wheeler_license)
    Switch tvHasTwoWheelerLicense;
    @BindView(R.id.tv_has_four_wheeler_license)
    Switch tvHasFourWheelerLicense;
    @BindView(R.id.tv_has_two_wheeler)
    Switch tvHasTwoWheelerVehicle;
    @BindView(R.id.tv_has_four_wheeler)
    Switch tvHasFourWheelerVehicle;

    /**
     * Created in onCreateView; onDone shows it, and it is dismissed either by one of the two
     * EventBus replies or by the catch in onDone.
     */
    ProgressDialog progressDialog;
    private ViewProfileActivity mActivity;
    private ElraRoApp mApp = ElraRoApp.getInstance();
    /**
     * Opened when the fragment object is constructed and closed in onDestroy; jobSeekerAllData is
     * read through this instance, so it belongs to the same lifetime.
     */
    private Realm realm = Realm.getDefaultInstance();
    /**
     * Stays null when Realm holds no profile, and onViewCreated then leaves every switch at its
     * layout default.
     */
    private JobSeekerProfileAllData jobSeekerAllData = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast requires the host to be a ViewProfileActivity; any other host activity
            // fails here with a ClassCastException.
            mActivity = (ViewProfileActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_info, container, false);
        ButterKnife.bind(this, view);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait..");

        // findFirst returns null when no profile is stored; when several are stored, only the
        // first is used and the rest are ignored.
        jobSeekerAllData = realm.where(JobSeekerProfileAllData.class).findFirst();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means a reply posted while the fragment is
        // paused is not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity was set in onAttach, which runs before this, so the host's edit button can be
        // relabelled here.
        mActivity.iv_edit.setText("Done");
        if (jobSeekerAllData != null && jobSeekerAllData.getUserotherinfo() != null) {
            tvWillingTravel.setChecked(jobSeekerAllData.getUserotherinfo().isTravel());
            tvWillingRelocate.setChecked(jobSeekerAllData.getUserotherinfo().isRelocate());
            tvHasTwoWheelerLicense.setChecked(jobSeekerAllData.getUserotherinfo().isTwo_wheeler_license());
            tvHasFourWheelerLicense.setChecked(jobSeekerAllData.getUserotherinfo().isFour_wheeler_license());
            tvHasTwoWheelerVehicle.setChecked(jobSeekerAllData.getUserotherinfo().isOwn_two_wheeler());
            tvHasFourWheelerVehicle.setChecked(jobSeekerAllData.getUserotherinfo().isOwn_four_wheeler());

        }

    }

    /**
     * This method only starts the request; the outcome arrives later through onLoad or
     * onFetchError.
     */
    public void onDone() {
        try {
            progressDialog.show();
            JSONObject object = new JSONObject();

            MediaType mediaType = MediaType.parse("application/json");

            boolean fourWheelerVal = tvWillingTravel.isChecked();
            boolean fourWheelerLic = tvWillingRelocate.isChecked();
            boolean twoWheel_license_etN = tvHasTwoWheelerLicense.isChecked();
            boolean four_wheel_license_eTN = tvHasFourWheelerLicense.isChecked();
            boolean twoWheelVal = tvHasTwoWheelerVehicle.isChecked();
            boolean gender = tvHasFourWheelerVehicle.isChecked();

            progressDialog.show();
            // Each switch maps to one JSON key, and all six keys are always sent; for example,
            // travel on and relocate off give {"travel":true,"relocate":false,...}.
            object.put("travel", tvWillingTravel.isChecked());
            object.put("relocate", tvWillingRelocate.isChecked());
            object.put("two_wheeler_license", tvHasTwoWheelerLicense.isChecked());
            object.put("four_wheeler_license", tvHasFourWheelerLicense.isChecked());
            object.put("own_two_wheeler", tvHasTwoWheelerVehicle.isChecked());
            object.put("own_four_wheeler", tvHasFourWheelerVehicle.isChecked());

            RequestBody request = RequestBody.create(mediaType, object.toString());
            Log.d("c", object.toString());

            // An existing record is addressed by its own id, and otherwise setOtherPost gets the
            // profile id. A null cached profile throws here and lands in the catch.
            if (jobSeekerAllData.getUserotherinfo() != null) {
                ElraRoRestAPI.getInstance().setOther(mApp.getToken(), request, jobSeekerAllData.getUserotherinfo().getId());
            } else {
                ElraRoRestAPI.getInstance().setOtherPost(mApp.getToken(), request, jobSeekerAllData.getId());
            }


        } catch (Exception e) {
            // Any failure before the request is handed off closes the dialog. Nothing is sent
            // and a failure message is shown.
            progressDialog.dismiss();
            Toast.makeText(getContext(), "Update Failed", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoad(ResponseBody responseBody) {
        Toast.makeText(getContext(), "Update Success", Toast.LENGTH_SHORT).show();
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
}

/*
 * Lists the social accounts of the profile stored in Realm. onCreateView reads the first
 * EmployerAllData or JobSeekerProfileAllData, depending on mApp.isEmployer(), and connects
 * socialAccountList to a SocialAccountRecyclerAdapter. onViewCreated then refills that same list
 * and tells the host activity whether to show its empty view. The host must be a
 * ViewProfileActivity, whose iv_edit label this fragment sets to "Add".
 */
package com.elraro.merojobapp.fragment.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.elraro.merojobapp.adapter.SocialAccountRecyclerAdapter;
import com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.SocialAccountsEntity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SocialAccountFragment extends Fragment {

    @BindView(R.id.social_account_recycler)
    RecyclerView socialAccountRecycler;

    private LinearLayoutManager linearLayoutManager;

    private SocialAccountRecyclerAdapter socialAccountRecyclerAdapter;
    private Realm realm = Realm.getDefaultInstance();
    private ViewProfileActivity mActivity;
    private JobSeekerProfileAllData jobSeekerAllData = null;
    private EmployerAllData employerAllData = null;
    /**
     * The adapter holds this list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<SocialAccountsEntity> socialAccountList = new ArrayList<>();
    private ElraRoApp mApp;

    public SocialAccountFragment() {
        mApp = ElraRoApp.getInstance();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            // Any Activity other than a ViewProfileActivity makes this cast throw
            // ClassCastException.
            mActivity = (ViewProfileActivity) context;
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_social_account, container, false);

        ButterKnife.bind(this, v);
        // Relies on mActivity being set by onAttach, which the fragment lifecycle runs before
        // onCreateView.
        mActivity.iv_edit.setText("Add");

        if(mApp.isEmployer()){
            // Only the first stored profile is read. If none exists, the field stays null and
            // onViewCreated leaves the list empty.
            employerAllData = realm.where(EmployerAllData.class).findFirst();
        }
        else {
            jobSeekerAllData = realm.where(JobSeekerProfileAllData.class).findFirst();
        }
        linearLayoutManager = new LinearLayoutManager(mActivity);
        socialAccountRecycler.setLayoutManager(linearLayoutManager);
        socialAccountRecycler.setHasFixedSize(true);

        socialAccountRecyclerAdapter = new SocialAccountRecyclerAdapter(mActivity, socialAccountList);
        socialAccountRecycler.setAdapter(socialAccountRecyclerAdapter);

        return v;
    }


    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        if(mApp.isEmployer()) {
            // If the profile or its account list is missing, neither the list nor the empty view
            // is touched.
            if (employerAllData != null && employerAllData.getSocial_accounts() != null) {

                socialAccountList.clear();
                socialAccountList.addAll(employerAllData.getSocial_accounts());
                // For example, 0 accounts call showErrorView(true), while 3 accounts call
                // showErrorView(false) and show three rows.
                if (socialAccountList.size() == 0) {
                   mActivity .showErrorView(true);
                }else{
                    mActivity .showErrorView(false);
                }
                socialAccountRecycler.getAdapter().notifyDataSetChanged();

            }
        }
        else {
            if (jobSeekerAllData != null && jobSeekerAllData.getSocial_accounts() != null) {

                socialAccountList.clear();
                socialAccountList.addAll(jobSeekerAllData.getSocial_accounts());
                if (socialAccountList.size() == 0) {
                    mActivity .showErrorView(true);
                }else{
                    mActivity .showErrorView(false);
                }
                socialAccountRecycler.getAdapter().notifyDataSetChanged();

            }
        }

    }

    @Override
    public void onDestroy() {
        // Closes the Realm. The profile objects read through it can no longer be read after this.
        realm.close();
        super.onDestroy();
    }


}

/*
 * Lists the job seeker's education entries in a RecyclerView, taking them from the first
 * JobSeekerProfileAllData row in this fragment's own Realm. onCreateView binds the list, reads the
 * profile and connects the adapter to the shared educationList. onViewCreated refills that list in
 * place and tells the host whether to show its empty-state error view. The host must be a
 * ViewProfileActivity, whose edit button label and error view this fragment drives.
 */
package com.elraro.merojobapp.fragment.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.adapter.EducationRecyclerAdapter;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.UserEducationsEntity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class EducationFragment extends Fragment {
    private ViewProfileActivity mActivity;
    @BindView(R.id.education_recycler)
    RecyclerView educationRecycler;
    EducationRecyclerAdapter educationRecyclerAdapter;
    LinearLayoutManager linearLayoutManager;
    private JobSeekerProfileAllData jobSeekerAllData = null;
    private Realm realm = Realm.getDefaultInstance();
    /**
     * The adapter keeps this same list, so onViewCreated changes it in place rather than replacing
     * it, and then notifies the adapter.
     */
    List<UserEducationsEntity> educationList = new ArrayList<>();
    Boolean isEditMode = false;

    public EducationFragment() {
        // Required empty public constructor
    }

    public EducationFragment(Boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means any other Activity host throws a ClassCastException here.
        if (context instanceof Activity)
            mActivity = (ViewProfileActivity) context;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_education, container, false);
        ButterKnife.bind(this, view);
        // While this list is shown, the host's edit button is labelled "Add".
        mActivity.iv_edit.setText("Add");
        // The read happens in onCreateView; onViewCreated then uses the result. If the profile is
        // missing, the list and the error view are left as they are.
        jobSeekerAllData = realm.where(JobSeekerProfileAllData.class).findFirst();
        educationRecyclerAdapter = new EducationRecyclerAdapter(mActivity, educationList, this);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        educationRecycler.setLayoutManager(linearLayoutManager);
        educationRecycler.setHasFixedSize(true);
        educationRecycler.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        educationRecycler.setAdapter(educationRecyclerAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (jobSeekerAllData != null) {
            // Clearing first keeps a recreated view from showing each entry twice.
            educationList.clear();
            if (jobSeekerAllData.getUser_educations() != null) {
                educationList.addAll(jobSeekerAllData.getUser_educations());
            }
            if (educationList.size() == 0) {
                mActivity.showErrorView(true);
            } else {
                mActivity.showErrorView(false);
            }

            educationRecycler.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * The entries in the list come from this Realm, so they are not valid once it is closed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }


}

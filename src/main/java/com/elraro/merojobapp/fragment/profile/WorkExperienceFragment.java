/*
 * Shows the stored profile's work experiences in a list, using a Realm instance opened when the
 * fragment object is built and closed in onDestroy. onCreateView binds the views, reads the first
 * stored profile and hands the recycler one shared list. onViewCreated then refills that list and
 * tells the host whether to show its error view. The host must be a ViewProfileActivity, because
 * both view callbacks use its iv_edit and showErrorView.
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
import com.elraro.merojobapp.adapter.JobSeekerExperienceRecycler;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.WorkExperiencesEntity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the job seeker's work experiences, read from the first JobSeekerProfileAllData record
 * stored in Realm. Each card's edit action opens WorkAddFrag.
 */
public class WorkExperienceFragment extends Fragment {
    private ViewProfileActivity mActivity;
    @BindView(R.id.experience_recycler)
    RecyclerView experienceRecycler;
    LinearLayoutManager linearLayoutManager;
    JobSeekerExperienceRecycler jobSeekerExperienceRecycler;
    private JobSeekerProfileAllData jobSeekerAllData = null;
    private List<WorkExperiencesEntity> experienceList = new ArrayList<>();
    /**
     * Opened in the field initializer, so each fragment instance holds its own reference until
     * onDestroy.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public WorkExperienceFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast throws ClassCastException for any other Activity, and a context that is not
            // an Activity leaves mActivity null.
            mActivity = (ViewProfileActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_experience, container, false);
        ButterKnife.bind(this, view);
        // Null when no profile is stored.
        jobSeekerAllData = realm.where(JobSeekerProfileAllData.class).findFirst();
        // Relabels the host's iv_edit to Add each time this view is built.
        mActivity.iv_edit.setText("Add");
        // The adapter holds this same list object, so it is only changed in place.
        jobSeekerExperienceRecycler = new JobSeekerExperienceRecycler(mActivity, experienceList);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        experienceRecycler.setLayoutManager(linearLayoutManager);
        experienceRecycler.setHasFixedSize(true);
        experienceRecycler.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        experienceRecycler.setAdapter(jobSeekerExperienceRecycler);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clearing first keeps a rebuilt view from doubling the rows: with two stored experiences,
        // a second onViewCreated still shows 2, not 4.
        experienceList.clear();
        if (jobSeekerAllData != null && jobSeekerAllData.getWork_experiences() != null) {
            experienceList.addAll(jobSeekerAllData.getWork_experiences());
        }
        experienceRecycler.getAdapter().notifyDataSetChanged();
        // An empty list (or no stored profile) shows the error view instead of an empty recycler.
        mActivity.showErrorView(experienceList.size() == 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy; managed objects read from this instance, such as
        // jobSeekerAllData, are unusable afterwards.
        realm.close();
    }
}

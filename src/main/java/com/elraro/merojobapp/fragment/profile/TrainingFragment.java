/*
 * Lists the job seeker's trainings from profile data stored in Realm. onCreateView reads the first
 * JobSeekerProfileAllData, relabels the host's edit button to Add and sets up the RecyclerView
 * over trainingList. onViewCreated then copies the stored trainings into that list and toggles the
 * host's empty view. The Realm instance is opened when the fragment is constructed and closed in
 * onDestroy.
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
import com.elraro.merojobapp.adapter.JobSeekerTrainingRecyclerAdapter;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.UserTrainingsEntity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class TrainingFragment extends Fragment {
    private ViewProfileActivity mActivity;
    @BindView(R.id.training_recycler)
    RecyclerView trainingRecycler;
    LinearLayoutManager linearLayoutManager;
    JobSeekerTrainingRecyclerAdapter jobSeekerTrainingRecyclerAdapter;
    private JobSeekerProfileAllData jobSeekerAllData = null;
    /**
     * Shared with the adapter; it is cleared and refilled in place so the adapter keeps seeing the
     * same list instance.
     */
    private List<UserTrainingsEntity> trainingList = new ArrayList<>();
    /**
     * Opened at construction on the calling thread; Realm instances are confined to their thread,
     * so this one must be used on that thread.
     */
    private Realm realm = Realm.getDefaultInstance();
    public boolean editMode = false;

    public TrainingFragment(){

    }
    public TrainingFragment(Boolean editMode){
        this.editMode = editMode;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast throws ClassCastException unless the host is a ViewProfileActivity, whose
            // iv_edit and showErrorView this fragment uses.
            mActivity = (ViewProfileActivity) context;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training, container, false);
        ButterKnife.bind(this, view);
        // findFirst returns null when nothing is stored; onViewCreated then leaves the list empty
        // and the error view unchanged.
        jobSeekerAllData = realm.where(JobSeekerProfileAllData.class).findFirst();
        mActivity.iv_edit.setText("Add");
        jobSeekerTrainingRecyclerAdapter = new JobSeekerTrainingRecyclerAdapter(mActivity, trainingList,this);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        trainingRecycler.setLayoutManager(linearLayoutManager);
        trainingRecycler.setHasFixedSize(true);
        trainingRecycler.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        trainingRecycler.setAdapter(jobSeekerTrainingRecyclerAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(jobSeekerAllData!=null && jobSeekerAllData.getUser_trainings()!=null){
            trainingList.clear();
            trainingList.addAll(jobSeekerAllData.getUser_trainings());
            // An empty stored list shows the host's error view; otherwise the error view is
            // hidden.
            if(trainingList.size() == 0) {
                mActivity.showErrorView(true);
            }
            else {
                mActivity.showErrorView(false);
            }
            trainingRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!realm.isClosed()) {
            realm.close();
        }
    }
}

/*
 * Lists the job seeker's saved references from the cached Realm profile in a vertical RecyclerView
 * with dividers. onCreateView loads the first profile and attaches an adapter over referencesList.
 * onViewCreated then refills that same list, tells the host ViewProfileActivity whether to show
 * its empty-state view, and sets the host's edit button to Add. Because the adapter and the
 * fragment share the one list object, the list is refilled in place and the adapter is notified,
 * rather than a new list being handed over.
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
import com.elraro.merojobapp.adapter.ReferenceRecyclerAdapter;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ReferencesEntity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ReferenceFragment extends Fragment {

    @BindView(R.id.reference_recycler)
    RecyclerView rvReference;
    private LinearLayoutManager linearLayoutManager;
    private ReferenceRecyclerAdapter referenceRecyclerAdapter;
    private ViewProfileActivity mActivity;
    private Realm realm = Realm.getDefaultInstance();
    private JobSeekerProfileAllData jobSeekerAllData = null;
    /**
     * Passed to the adapter in onCreateView, so the clear and addAll in onViewCreated change what
     * the adapter shows.
     */
    private List<ReferencesEntity> referencesList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast requires the host to be a ViewProfileActivity.
            mActivity = (ViewProfileActivity) context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reference, container, false);
        ButterKnife.bind(this, view);

        jobSeekerAllData = realm.where(JobSeekerProfileAllData.class).findFirst();
        // onAttach has already set mActivity, so it serves as the context for the layout manager,
        // the divider and the adapter.
        linearLayoutManager = new LinearLayoutManager(mActivity);

        rvReference.setLayoutManager(linearLayoutManager);
        rvReference.setHasFixedSize(true);
        rvReference.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        referenceRecyclerAdapter = new ReferenceRecyclerAdapter(mActivity, referencesList);
        rvReference.setAdapter(referenceRecyclerAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.iv_edit.setText("Add");
        // With no profile, or a null reference list, the list stays empty and the host's error
        // view is left unchanged.
        if (jobSeekerAllData != null && jobSeekerAllData.getReferences() != null) {
            referencesList.clear();
            referencesList.addAll(jobSeekerAllData.getReferences());
            // A profile with zero references shows the host's error view; one or more references
            // hide it.
            if(referencesList.size()==0){
                mActivity.showErrorView(true);
            }else {
                mActivity.showErrorView(false);
            }
            rvReference.getAdapter().notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm instance opened when the fragment object was constructed.
        realm.close();
    }

}

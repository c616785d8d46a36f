/*
 * Lists the job seeker's languages on a ViewProfileActivity page. onCreateView binds the
 * RecyclerView, reads the first stored JobSeekerProfileAllData row from Realm and attaches an
 * adapter over an empty list. onViewCreated copies the stored languages into that list, notifies
 * the adapter and tells the host whether to show its error view. The Realm instance lives from
 * construction until onDestroy.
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
import com.elraro.merojobapp.adapter.JobSeekerLanguageRecyclerAdapter;
import com.elraro.merojobapp.model.profile.LanguageEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class LanguageFragment extends Fragment {

    private ViewProfileActivity mActivity;
    /**
     * Opened when the fragment object is built and closed in onDestroy; the row read from it must
     * not be used after that.
     */
    private Realm realm = Realm.getDefaultInstance();
    private JobSeekerProfileAllData jobSeekerAllData = null;
    /**
     * The adapter holds this same list, so it is refilled in place.
     */
    private List<LanguageEntity> languageList = new ArrayList<>();
    private JobSeekerLanguageRecyclerAdapter jobSeekerLanguageRecyclerAdapter;
    private LinearLayoutManager linearLayoutManager;

    @BindView(R.id.language_recycler)
    RecyclerView languageRecycler;

    public LanguageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The host must be a ViewProfileActivity; any other Activity makes this cast throw
            // ClassCastException.
            mActivity = (ViewProfileActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        ButterKnife.bind(this, view);
        mActivity.iv_edit.setText("Add");
        jobSeekerAllData = realm.where(JobSeekerProfileAllData.class)
                .findFirst();
        linearLayoutManager = new LinearLayoutManager(mActivity);
        languageRecycler.setLayoutManager(linearLayoutManager);
        // Declares that adapter changes do not change the RecyclerView's own size, so item updates
        // can skip a full relayout.
        languageRecycler.setHasFixedSize(true);
        languageRecycler.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        jobSeekerLanguageRecyclerAdapter = new JobSeekerLanguageRecyclerAdapter(mActivity, languageList);
        languageRecycler.setAdapter(jobSeekerLanguageRecyclerAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the employer services list, a missing row or a null language list leaves the
        // error view unchanged. Only a present list decides it: 0 languages show the error view
        // and 3 languages hide it.
        if (jobSeekerAllData != null) {
            if (jobSeekerAllData.getLanguages() != null) {
                languageList.clear();
                languageList.addAll(jobSeekerAllData.getLanguages());
                if (languageList.size() == 0) {
                    mActivity.showErrorView(true);
                } else {
                    mActivity.showErrorView(false);
                }
                languageRecycler.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

}

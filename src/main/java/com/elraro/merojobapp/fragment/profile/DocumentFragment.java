/*
 * Lists the job seeker's documents from the locally stored profile as a divided vertical list
 * inside ViewProfileActivity. onCreateView hides the activity's edit control, reads the first
 * stored JobSeekerProfileAllData and attaches an adapter over dataSet. onViewCreated fills that
 * list from the profile's user and shows the activity's error view when there is nothing to show.
 * The Realm instance is closed in onDestroy.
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
import com.elraro.merojobapp.adapter.DocumentRecyclerAdapter;
import com.elraro.merojobapp.model.profile.jobseekerprofile.DocumentsEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class DocumentFragment extends Fragment {

    @BindView(R.id.document_recycler)
    RecyclerView docRecycler;

    private JobSeekerProfileAllData jobSeekerAllData = null;
    /**
     * Opened with the fragment and closed in onDestroy; the profile read through it must not be
     * used after that.
     */
    private Realm realm = Realm.getDefaultInstance();
    private ViewProfileActivity mActivity;
    private DocumentRecyclerAdapter documentRecyclerAdapter;
    /**
     * Shared with the adapter, so it is refilled in place and the adapter is notified instead of
     * being replaced.
     */
    private List<DocumentsEntity> dataSet = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast assumes the host is ViewProfileActivity; another Activity makes it throw.
            mActivity = (ViewProfileActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_document, container, false);
        ButterKnife.bind(this, v);
        // INVISIBLE hides the edit control but keeps its space in the activity's layout.
        mActivity.iv_edit.setVisibility(View.INVISIBLE);
        // findFirst returns null when no profile is stored, which sends onViewCreated to the error
        // view.
        jobSeekerAllData = realm.where(JobSeekerProfileAllData.class).findFirst();
        linearLayoutManager = new LinearLayoutManager(mActivity);
        docRecycler.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        docRecycler.setLayoutManager(linearLayoutManager);
        documentRecyclerAdapter = new DocumentRecyclerAdapter(mActivity, dataSet);
        docRecycler.setAdapter(documentRecyclerAdapter);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each link in the chain may be null, and a missing profile, user or document list all
        // lead to the error view.
        if (jobSeekerAllData != null && jobSeekerAllData.getUser() != null && jobSeekerAllData.getUser().getDocuments() != null ) {
            // Hides the error view up front; the size check below shows it again when the list is
            // empty.
            mActivity.showErrorView(false);
            dataSet.clear();
            dataSet.addAll(jobSeekerAllData.getUser().getDocuments());
            if (dataSet.size() > 0) {
                mActivity.showErrorView(false);
            } else {
                mActivity.showErrorView(true);
            }
            // Notified after the refill so the list shows the new rows, even when there are none.
            documentRecyclerAdapter.notifyDataSetChanged();
        } else {
            mActivity.showErrorView(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

}

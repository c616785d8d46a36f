/*
 * Shows the employer's contact persons from the locally stored profile as a divided vertical list
 * inside ViewProfileActivity. onAttach keeps the activity. onCreateView binds views, sets the
 * activity's edit label to "Add", reads the first stored EmployerAllData and attaches an adapter
 * over the shared dataSet list. onViewCreated then copies the contacts into that list and toggles
 * the activity's error view. The Realm instance opened with the fragment is closed in onDestroy.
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
import com.elraro.merojobapp.adapter.ContactPersonRecyclerAdapter;
import com.elraro.merojobapp.model.profile.employerprofile.ContactsEntity;
import com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ContactPersonFragment extends Fragment {

    /**
     * Opened when the fragment is constructed and closed only in onDestroy, so Realm objects read
     * through it stay usable for the fragment's whole life.
     */
    private final Realm realm = Realm.getDefaultInstance();
    /**
     * The adapter holds this same list, so the fragment refills it in place and then notifies the
     * adapter instead of creating a new adapter.
     */
    private final List<ContactsEntity> dataSet = new ArrayList<>();
    @BindView(R.id.contact_person_recycler)
    RecyclerView recyclerView;
    private EmployerAllData employerAllData = null;
    private ViewProfileActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast assumes the hosting activity is ViewProfileActivity; any other Activity
            // makes it throw ClassCastException.
            mActivity = (ViewProfileActivity) context;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_contact_person, container, false);
        ButterKnife.bind(this, v);
        mActivity.iv_edit.setText("Add");
        // findFirst returns null when nothing is stored, and onViewCreated treats that as no
        // contacts.
        employerAllData = realm.where(EmployerAllData.class).findFirst();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        ContactPersonRecyclerAdapter contactPersonRecyclerAdapter = new ContactPersonRecyclerAdapter(mActivity, dataSet);
        recyclerView.setAdapter(contactPersonRecyclerAdapter);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (employerAllData != null) {
            // Clearing first keeps contacts from being added twice when the view is recreated and
            // this runs again.
            dataSet.clear();
            if (employerAllData.getContacts() != null) {
                dataSet.addAll(employerAllData.getContacts());
            }
            recyclerView.getAdapter().notifyDataSetChanged();
            // The error view is shown whenever there is nothing to list: no stored profile, a null
            // contact list, or an empty one.
            if (dataSet.size() > 0) {
                mActivity.showErrorView(false);
            } else {
                mActivity.showErrorView(true);
            }
        } else {
            mActivity.showErrorView(true);
        }
    }

    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }
}

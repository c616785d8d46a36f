/*
 * Shows the employer's services as a vertical list on a ViewProfileActivity page. onAttach keeps
 * the host, and onCreateView binds the RecyclerView, reads the first stored EmployerAllData row
 * from Realm and attaches an adapter over an empty list. onViewCreated then fills that list and
 * tells the host whether to show its error view. The Realm instance stays open until onDestroy
 * because the row read from it is used after onCreateView returns.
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
import com.elraro.merojobapp.adapter.EmployerServiceRecyclerAdapter;
import com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData;
import com.elraro.merojobapp.model.profile.employerprofile.ServiceEntity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class EmployerServiceFragment extends Fragment {

    private ViewProfileActivity mActivity;
    /**
     * Opened when the fragment object is built and closed in onDestroy; the Realm object read from
     * it is only usable while this instance stays open.
     */
    private Realm realm = Realm.getDefaultInstance();
    private EmployerAllData employerAllData = null;
    /**
     * The adapter holds this same list, so onViewCreated refills it in place and notifies the
     * adapter instead of building a new list.
     */
    private List<ServiceEntity> dataSet = new ArrayList<>();
    private EmployerServiceRecyclerAdapter recyclerAdapter;
    private LinearLayoutManager linearLayoutManager;

    @BindView(R.id.service_recycler)
    RecyclerView serviceRecycler;

    public EmployerServiceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ViewProfileActivity; any other Activity makes this cast throw
        // ClassCastException.
        if (context instanceof Activity) {
            mActivity = (ViewProfileActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_employer_service, container, false);
        ButterKnife.bind(this, view);
        // Relabels the host's action control to Add while this list is showing.
        mActivity.iv_edit.setText("Add");
        // findFirst returns null when no row is stored, and onViewCreated checks for that.
        employerAllData = realm.where(EmployerAllData.class).findFirst();

        linearLayoutManager = new LinearLayoutManager(mActivity);
        serviceRecycler.setLayoutManager(linearLayoutManager);
        serviceRecycler.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerAdapter = new EmployerServiceRecyclerAdapter(mActivity, dataSet);
        serviceRecycler.setAdapter(recyclerAdapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The error view is shown for a missing row, a null services list or an empty one; for
        // example 0 services gives showErrorView(true) and 2 services give showErrorView(false).
        if (employerAllData != null) {
            if (employerAllData.getServices() != null) {
                dataSet.clear();
                dataSet.addAll(employerAllData.getServices());
                serviceRecycler.getAdapter().notifyDataSetChanged();
                if (dataSet.size() > 0) {
                    mActivity.showErrorView(false);
                } else {
                    mActivity.showErrorView(true);
                }
            } else {
                mActivity.showErrorView(true);
            }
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

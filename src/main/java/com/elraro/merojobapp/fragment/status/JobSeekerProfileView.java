/*
 * Shows who viewed the job seeker's profile by reading cached ProfileViewer rows from Realm and
 * refreshing them from the server. The fragment registers itself on the default EventBus and asks
 * the ElraRoRestAPI singleton for profile views. The answer comes back as a ProfileView event on
 * success or as a String event on failure, both handled on the main thread. A successful result
 * replaces every cached ProfileViewer row, then getProfileVisit rebuilds viewerList from Realm,
 * newest created_at first. viewerList is the list handed to the adapter, cleared and refilled in
 * place before the adapter is notified.
 */
package com.elraro.merojobapp.fragment.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.adapter.StatusRecyclerAdapter;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileView;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileViewer;
import com.elraro.merojobapp.rest.ElraRoRestAPI;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.xip.errorview.ErrorView;

public class JobSeekerProfileView extends Fragment {
    StatusRecyclerAdapter statusRecyclerAdapter;
    private List<ProfileViewer> viewerList = new ArrayList<>();
    ErrorView errorView;
    RecyclerView statusRecycler;
    private SwipeRefreshLayout srlStatus;
    private TextView tvOnlineIndicator;
    /**
     * Opened when the fragment object is constructed and used for every query and write below;
     * onDestroy closes it.
     */
    private Realm realm = Realm.getDefaultInstance();
    private ElraRoApp mApp = ElraRoApp.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration is repeated in onCreateView, onStart and onResume, and the isRegistered
        // guard is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflater.inflate(R.layout.fragment_status_profile, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        // While paused the fragment gets no events, so a reply that arrives then is not handled;
        // onResume registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (!realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        srlStatus = view.findViewById(R.id.srl_status);
        tvOnlineIndicator = view.findViewById(R.id.online_indicator);
        if (srlStatus.isRefreshing()) {
            srlStatus.setRefreshing(false);
        }
        statusRecycler = view.findViewById(R.id.status_recycler);
        statusRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        statusRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        errorView = view.findViewById(R.id.error_view);

        // The adapter gets the same viewerList object that getProfileVisit later clears and
        // refills.
        statusRecyclerAdapter = new StatusRecyclerAdapter(getContext(), viewerList);
        statusRecycler.setAdapter(statusRecyclerAdapter);
        // Cached rows are shown first, then a network request starts, which also turns on the
        // refresh spinner.
        getProfileVisit();
        requestProfileVisit();

        srlStatus.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestProfileVisit();
            }
        });
    }

    /**
     * Success handler; MAIN thread mode keeps the view updates and the Realm writes on the thread
     * that opened the Realm instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProfileVisits(ProfileView profileView) {
        tvOnlineIndicator.setVisibility(View.GONE);
        // A size is never negative, so in effect only a null results list skips the cache rewrite.
        if (profileView.getResults() != null && profileView.getResults().size() >= 0) {
            realm.beginTransaction();
            // Every stored viewer is removed before inserting, so viewers missing from the new
            // result disappear. An empty result therefore clears the cache and shows the empty
            // state.
            realm.delete(ProfileViewer.class);
            for (int i = 0; i < profileView.getResults().size(); i++) {
                realm.copyToRealmOrUpdate(profileView.getResults());
            }
            realm.commitTransaction();
        }

        if (srlStatus.isRefreshing()) {
            srlStatus.setRefreshing(false);
        }

        // The screen is always rebuilt from Realm, not from the event object, so it shows exactly
        // what was stored.
        getProfileVisit();
    }

    /**
     * Receives any String posted on the default bus and treats it as a failed fetch: shows the
     * offline banner, stops the spinner and shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String message) {
        tvOnlineIndicator.setText("No internet connection");
        tvOnlineIndicator.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.holo_red_light));
        tvOnlineIndicator.setVisibility(View.VISIBLE);
        if (srlStatus.isRefreshing()) {
            srlStatus.setRefreshing(false);
        }

        Toast.makeText(getContext(), "An error occurred. Please check your internet connection", Toast.LENGTH_SHORT).show();
    }

    /**
     * Queries every ProfileViewer sorted by created_at, newest first, and refills viewerList. With
     * 3 stored rows the list holds 3 and the error view is hidden. With 0 rows the list stays
     * empty and the error view asks the user to swipe.
     */
    private void getProfileVisit() {
        RealmResults<ProfileViewer> visitedProfile = realm.where(ProfileViewer.class).sort("created_at", Sort.DESCENDING).findAll();
        viewerList.clear();
        if (visitedProfile.size() > 0) {
            statusRecycler.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            viewerList.addAll(visitedProfile);
        }
        statusRecyclerAdapter.notifyDataSetChanged();
        if (visitedProfile.size() == 0) {
            errorView.setSubtitle("Profile Empty");
            errorView.setVisibility(View.VISIBLE);
            errorView.setRetryButtonText("Please swipe to refresh");

        } else {
            errorView.setVisibility(View.GONE);

        }

    }

    /**
     * The spinner set here is turned off by whichever of the two subscribers receives the reply.
     */
    private void requestProfileVisit() {
        srlStatus.setRefreshing(true);
        ElraRoRestAPI.getInstance().getProfileView(mApp.getToken());
    }
}

/*
 * Lists the user's followings, newest first, from a local Realm cache of FollowingEntityViewer
 * rows that is refilled from the server. Cached rows show when the view is created, and then a
 * request goes out. A FollowingEntity event replaces the cache and redraws, and a String event
 * flags a failed fetch. The fragment is unregistered from EventBus while paused, so a reply posted
 * then never arrives; refreshOnResume makes up for that by asking again on resume. The Realm
 * opened in the constructor is closed in onDestroy.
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
import com.elraro.merojobapp.adapter.FollowingListAdapter;
import com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntityViewer;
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

public class FollowingView extends Fragment {
    private TextView tvOnlineIndicator;
    private SwipeRefreshLayout srlStatus;
    private Realm realm;
    private List<FollowingEntityViewer> followerList;
    RecyclerView statusRecycler;
    private ElraRoApp mApp;
    ErrorView errorView;
    private FollowingListAdapter followingListAdapter;
    /**
     * Set in onPause when a request is still in flight, so that onResume can repeat it.
     */
    private boolean refreshOnResume;

    public FollowingView() {
        realm = Realm.getDefaultInstance();
        followerList = new ArrayList<>();
        mApp = ElraRoApp.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflater.inflate(R.layout.fragment_status_following, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tvOnlineIndicator = view.findViewById(R.id.online_indicator);
        srlStatus = view.findViewById(R.id.srl_status);
        if (srlStatus.isRefreshing()) {
            srlStatus.setRefreshing(false);
        }

        statusRecycler = view.findViewById(R.id.status_recycler);
        statusRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        statusRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        errorView = view.findViewById(R.id.error_view);

        followingListAdapter = new FollowingListAdapter(getContext(), followerList);
        statusRecycler.setAdapter(followingListAdapter);

        getFollowing();
        requestFollowing();
        srlStatus.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestFollowing();
            }
        });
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
        // A reply sent while the fragment was paused was missed, so the request made before
        // pausing is sent again.
        if (refreshOnResume) {
            refreshOnResume = false;
            requestFollowing();
        }
    }

    @Override
    public void onPause() {
        // A spinning refresh layout means a request has gone out with no reply yet; srlStatus is
        // null if the view was never created.
        refreshOnResume = srlStatus != null && srlStatus.isRefreshing();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        realm.close();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFollowings(FollowingEntity body) {
        tvOnlineIndicator.setVisibility(View.GONE);
        if (body.getResults() != null && body.getResults().size() >= 0) {
            realm.beginTransaction();
            // Deleting first, in the same transaction, removes followings that are absent from the
            // reply.
            realm.delete(FollowingEntityViewer.class);
            // Every pass upserts the whole result list by primary key, so repeats overwrite rows
            // rather than duplicate them.
            for (int i = 0; i < body.getResults().size(); i++) {
                realm.copyToRealmOrUpdate(body.getResults());
            }
            realm.commitTransaction();
        }

        if (srlStatus.isRefreshing()) {
            srlStatus.setRefreshing(false);
        }
        getFollowing();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String error) {
        tvOnlineIndicator.setText("No internet connection");
        tvOnlineIndicator.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.holo_red_light));
        tvOnlineIndicator.setVisibility(View.VISIBLE);

        if (srlStatus.isRefreshing()) {
            srlStatus.setRefreshing(false);
        }
        Toast.makeText(getContext(), "An error occurred. Please check your internet connection", Toast.LENGTH_SHORT).show();

    }

    private void getFollowing() {
        // Newest followings come first, by created_at descending. The list is refilled in place
        // because the adapter holds it.
        RealmResults<FollowingEntityViewer> realmResults = realm.where(FollowingEntityViewer.class).sort("created_at", Sort.DESCENDING).findAll();
        followerList.clear();
        if (realmResults.size() > 0) {
            statusRecycler.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            followerList.addAll(realmResults);
        }
        // Notified on both paths, so an empty cache also clears rows already shown.
        followingListAdapter.notifyDataSetChanged();

        if (realmResults.size() == 0) {
            errorView.setSubtitle("Following List empty");
            errorView.setRetryButtonText("Please swipe to refresh");
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    private void requestFollowing() {
        // The spinner state set here is what onPause reads to decide whether to repeat the
        // request.
        srlStatus.setRefreshing(true);
        ElraRoRestAPI.getInstance().getFollowing(mApp.getToken());
    }
}

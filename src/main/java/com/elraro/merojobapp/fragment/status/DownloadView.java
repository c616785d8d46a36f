/*
 * Lists resume downloads, newest first, from a local Realm cache of ResumeDownloadViewer rows that
 * is refilled from the server. After showing the cached rows, the view asks the REST singleton for
 * fresh data. A ResumeDownload event replaces the cache and redraws, and a String event flags a
 * failed fetch. The adapter's list is built once in the constructor and refilled in place by
 * getDownload(). The Realm opened there is closed in onDestroy.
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
import com.elraro.merojobapp.adapter.ResumeDownloadRecyclerAdapter;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownload;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownloadViewer;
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

public class DownloadView extends Fragment {
    private TextView tvOnlineIndicator;
    private SwipeRefreshLayout srlStatus;
    private Realm realm;
    private List<ResumeDownloadViewer> downloadList;
    RecyclerView statusRecycler;
    private ElraRoApp mApp;
    ErrorView errorView;
    ResumeDownloadRecyclerAdapter resumeDownloadRecyclerAdapter;

    /**
     * Creating downloadList here means the same list object survives view recreation and is reused
     * by each new adapter.
     */
    public DownloadView() {
        realm = Realm.getDefaultInstance();
        downloadList = new ArrayList<>();
        mApp = ElraRoApp.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflater.inflate(R.layout.fragment_status_download, container, false);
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

        // The adapter holds downloadList itself, so getDownload() must change that list in place
        // and then notify.
        resumeDownloadRecyclerAdapter = new ResumeDownloadRecyclerAdapter(getContext(), downloadList);
        statusRecycler.setAdapter(resumeDownloadRecyclerAdapter);

        getDownload();
        // Cached rows show first; the request then keeps the spinner on until a reply or an error
        // event arrives.
        requestDownload();
        srlStatus.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestDownload();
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
    }

    @Override
    public void onPause() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDownloads(ResumeDownload body) {
        tvOnlineIndicator.setVisibility(View.GONE);
        if (body.getResults() != null && body.getResults().size() >= 0) {
            realm.beginTransaction();
            // Clearing the table first, within the same transaction, drops downloads that are no
            // longer in the reply.
            realm.delete(ResumeDownloadViewer.class);
            // Each pass hands the entire result list to copyToRealmOrUpdate, which updates rows by
            // primary key, so later passes overwrite the same rows rather than add copies.
            for (int i = 0; i < body.getResults().size(); i++) {
                realm.copyToRealmOrUpdate(body.getResults());
            }
            realm.commitTransaction();
        }

        if (srlStatus.isRefreshing()) {
            srlStatus.setRefreshing(false);
        }
        getDownload();
    }

    /**
     * Any String event on the bus is treated as a failed fetch: the offline banner turns red and
     * visible, and the spinner stops.
     */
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

    private void requestDownload() {
        // The spinner goes on before the call and is turned off by either event handler; the app's
        // token is sent with the request.
        srlStatus.setRefreshing(true);
        ElraRoRestAPI.getInstance().getResumeDownload(mApp.getToken());
    }

    private void getDownload() {
        // Sorted on created_at descending, so the newest download is listed first.
        RealmResults<ResumeDownloadViewer> realmResults = realm.where(ResumeDownloadViewer.class).sort("created_at", Sort.DESCENDING).findAll();
        downloadList.clear();
        if (realmResults.size() > 0) {
            statusRecycler.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            downloadList.addAll(realmResults);
        }
        // Notifying outside the if means an empty cache still clears the rows already on screen.
        resumeDownloadRecyclerAdapter.notifyDataSetChanged();

            // With no rows, the error view asks the user to swipe to refresh; otherwise it stays
            // hidden.
            if (realmResults.size() == 0) {
                errorView.setSubtitle("Download List Empty");
                errorView.setVisibility(View.VISIBLE);
                errorView.setRetryButtonText("Please swipe to refresh");
            } else {
                errorView.setVisibility(View.GONE);
            }
    }
}

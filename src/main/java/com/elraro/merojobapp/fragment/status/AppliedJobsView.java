/*
 * Lists the jobs the user has applied to, drawing rows from a local Realm cache that is refilled
 * from the server. When the view is created, the cached rows show first and then a request goes
 * out through the REST singleton. Its reply arrives as an ApplicationJob event that replaces the
 * cached AppliedJobList rows and reloads the list, while a String event marks the fetch as failed.
 * One Realm, opened in the constructor, is shared by every method and closed in onDestroy.
 */
package com.elraro.merojobapp.fragment.status;

import android.content.Intent;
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
import com.elraro.merojobapp.activity.JobDetailActivity;
import com.elraro.merojobapp.adapter.JobRecyclerListener;
import com.elraro.merojobapp.adapter.JobSeekerRecyclerAdapter;
import com.elraro.merojobapp.model.job.ApplicationJob;
import com.elraro.merojobapp.model.job.AppliedJobList;
import com.elraro.merojobapp.rest.ElraRoRestAPI;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.xip.errorview.ErrorView;

public class AppliedJobsView extends Fragment {
    private JobSeekerRecyclerAdapter jobSeekerRecyclerAdapter;
    private TextView tvOnlineIndicator;
    private SwipeRefreshLayout srlStatus;
    private Realm realm;
    private List<AppliedJobList> jobList;
    private RecyclerView statusRecycler;
    private ElraRoApp mApp;
    private ErrorView errorView;
    /**
     * Opens the job detail screen with the clicked job's id under the jobId extra; selection
     * clicks are ignored here.
     */
    JobRecyclerListener listener = new JobRecyclerListener() {
        @Override
        public void onListClicked(int jobId) {
            Intent intent = new Intent(getContext(), JobDetailActivity.class);
            intent.putExtra("jobId", jobId);
            startActivity(intent);
        }

        @Override
        public void onListItemClicked(int position, boolean isSelect) {

        }
    };

    /**
     * The Realm opens when the fragment object is created, not when its view is, so it lives until
     * onDestroy even across view recreation.
     */
    public AppliedJobsView() {
        realm = Realm.getDefaultInstance();
        mApp = ElraRoApp.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A fresh list is made each time the view is created; onViewCreated hands this same
        // instance to the adapter, and getJobsApplied() fills it in place.
        jobList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_status_applied_jobs, container, false);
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

        jobSeekerRecyclerAdapter = new JobSeekerRecyclerAdapter(getContext(), jobList, listener);
        statusRecycler.setAdapter(jobSeekerRecyclerAdapter);
        // Cached rows appear at once; the request then shows the spinner until one of the two
        // event handlers hides it.
        getJobsApplied();
        requestJobsApplied();
        srlStatus.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestJobsApplied();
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
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }

    /**
     * Handles the server reply on the main thread. The size check passes for any non-null list, so
     * an empty reply empties the cache too; only a null result list leaves it unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getJobsApplied(ApplicationJob appliedJob) {
        tvOnlineIndicator.setVisibility(View.GONE);
        if (appliedJob.getResults() != null && appliedJob.getResults().size() >= 0) {
            // Deleting before copying, in one transaction, keeps the table equal to the latest
            // reply, so jobs missing from it are dropped.
            realm.beginTransaction();
             realm.delete(AppliedJobList.class);
            for (AppliedJobList job : appliedJob.getResults()) {
                realm.copyToRealmOrUpdate(job);
            }
            realm.commitTransaction();
        }

        if (srlStatus.isRefreshing()) {
            srlStatus.setRefreshing(false);
        }
        // Rebuilds the adapter's list from Realm so it shows the rows just written.
        getJobsApplied();
    }

    /**
     * EventBus matches events by type, so every String posted on the bus lands here as a fetch
     * failure; its text is not shown.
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

    /**
     * Copies every cached AppliedJobList row into jobList and refreshes the adapter, or shows the
     * error view asking for a swipe when the cache holds none.
     */
    private void getJobsApplied() {
        RealmResults<AppliedJobList> realmResults = realm.where(AppliedJobList.class).findAll();
        jobList.clear();
        jobSeekerRecyclerAdapter.notifyDataSetChanged();
        if (realmResults.size() > 0) {
            if (realmResults.size() > 0) {
                errorView.setVisibility(View.GONE);
                for (int i = 0; i < realmResults.size(); i++) {
                    if (jobList != null)
                        jobList.add(realmResults.get(i));
                }
                jobSeekerRecyclerAdapter.notifyDataSetChanged();
            } else {
                errorView.setSubtitle("NO JOBS FOUND");
                errorView.setRetryButtonText("Please swipe to refresh");
                errorView.setVisibility(View.VISIBLE);
            }
        } else {
            errorView.setSubtitle("NO JOBS FOUND");
            errorView.setRetryButtonText("Please swipe to refresh");
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns the spinner on before the call; it stays on until a reply or error event arrives. The
     * app's token is sent with the request.
     */
    private void requestJobsApplied() {
        srlStatus.setRefreshing(true);
        ElraRoRestAPI.getInstance().getApplicationJob(mApp.getToken());
    }
}

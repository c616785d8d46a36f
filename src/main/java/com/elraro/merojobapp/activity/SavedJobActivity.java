package com.elraro.merojobapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;
import com.elraro.merojobapp.adapter.JobFavAdapter;
import com.elraro.merojobapp.adapter.JobRecyclerListener;
import com.elraro.merojobapp.model.job.Job;
import com.elraro.merojobapp.model.job.JobNew;
import com.elraro.merojobapp.model.job.SavedJob;
import com.elraro.merojobapp.model.job.SavedJobList;
import com.elraro.merojobapp.model.job.SavedJobPosition;
import com.elraro.merojobapp.model.job.UnSaveJob;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tr.xip.errorview.ErrorView;

/**
 * Lists the signed-in job seeker's saved jobs: the stored jobs that have a SavedJob row. The saved
 * ids are refreshed from the server on open and on pull; the heart unsaves (or saves again).
 */
public class SavedJobActivity extends BaseActivity implements JobRecyclerListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.error_view)
    ErrorView errorView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ElraRoApp mApp = ElraRoApp.getInstance();
    private Realm realm = Realm.getDefaultInstance();
    /**
     * The adapter holds this same list instance, so it is only changed in place and then notified.
     */
    private List<JobNew> jobList = new ArrayList<>();
    private JobFavAdapter jobFavAdapter;
    private boolean refreshPending;

    @Override
    public int getLayoutId() {
        return R.layout.swipe_refresh_recycler_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Saved Jobs");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        errorView.setSubtitle("NO SAVED JOBS");
        errorView.showRetryButton(false);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        jobFavAdapter = new JobFavAdapter(this, jobList, this);
        recyclerView.setAdapter(jobFavAdapter);
        // Stored saved jobs are shown at once; the server answer then refreshes them.
        getJobDataFromRealm();
        requestData();
    }

    public void requestData() {
        swipeRefreshLayout.setRefreshing(true);
        ElraRoRestAPI.getInstance().getJobSeekerSavedJobs(mApp.getToken());
    }

    /**
     * Rebuilds the list from Realm: every stored Job that has a SavedJob row, newest first.
     * JobFavAdapter takes JobNew, which has the same JSON fields as Job, so each job is copied
     * across through Gson (after copyFromRealm, which gives plain objects to read).
     */
    private void getJobDataFromRealm() {
        List<Job> savedJobs = new ArrayList<>();
        for (Job job : realm.where(Job.class).sort("posted_at", Sort.DESCENDING).findAll()) {
            if (realm.where(SavedJob.class).equalTo("job_id", job.getId()).findFirst() != null) {
                savedJobs.add(job);
            }
        }
        Gson gson = new Gson();
        jobList.clear();
        for (Job job : realm.copyFromRealm(savedJobs)) {
            jobList.add(gson.fromJson(gson.toJson(job), JobNew.class));
        }
        jobFavAdapter.notifyDataSetChanged();
        errorView.setVisibility(jobList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * getJobSeekerSavedJobs has already cleared the stored SavedJob rows, so the answer is stored
     * again before the list is rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSavedJobListReceived(SavedJobList savedJobList) {
        swipeRefreshLayout.setRefreshing(false);
        if (savedJobList.getResults() != null && savedJobList.getResults().size() > 0) {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(savedJobList.getResults());
            realm.commitTransaction();
        }
        getJobDataFromRealm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobSaved(final SavedJobPosition savedJob) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(savedJob.getSavedJob());
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                jobFavAdapter.notifyItemChanged(savedJob.getPosition());
                // The home list redraws its hearts from the store when it comes back.
                Constants.RELOAD_JOB_LIST_LOCAL = true;
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                requestData();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobUnSaved(final UnSaveJob unSaveJob) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(SavedJob.class).equalTo("job_id", unSaveJob.getId()).findFirst().deleteFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                jobFavAdapter.notifyItemChanged(unSaveJob.getPosition());
                Constants.RELOAD_JOB_LIST_LOCAL = true;
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                requestData();
            }
        });
    }

    /**
     * Receives every String posted on the bus while this screen is resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String error) {
        swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onListClicked(int position) {
        if (jobList.size() > position) {
            Intent intent = new Intent(this, JobDetailActivity.class);
            intent.putExtra("jobId", jobList.get(position).getId());
            startActivity(intent);
        }
    }

    /**
     * isSaved true means the job is saved, so the tap unsaves it; false saves it again. The
     * position goes along so the reply event can refresh that row.
     */
    @Override
    public void onListItemClicked(int position, boolean isSaved) {
        if (jobList.size() > position) {
            int jobId = jobList.get(position).getId();
            if (!isSaved) {
                try {
                    JSONObject params = new JSONObject();
                    params.put("job_id", jobId);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
                    ElraRoRestAPI.getInstance().saveJob(body, mApp.getToken(), position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                int savedJobId = realm.where(SavedJob.class).equalTo("job_id", jobId).findFirst().getId();
                ElraRoRestAPI.getInstance().unSaveJob(savedJobId, jobId, mApp.getToken(), position);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        if (refreshPending) {
            refreshPending = false;
            requestData();
        }
        // Set when a job was unsaved on its detail screen: drop it from this list.
        if (Constants.RELOAD_SAVEDJOB) {
            Constants.RELOAD_SAVEDJOB = false;
            getJobDataFromRealm();
        }
    }

    @Override
    public void onPause() {
        refreshPending = swipeRefreshLayout.isRefreshing();
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }
}

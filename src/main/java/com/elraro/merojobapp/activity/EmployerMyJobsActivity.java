/*
 * Shows the signed-in employer's jobs for one status tab, reading them from the local Realm cache
 * and refreshing that cache from the server. onCreate shows the cached rows first, then calls
 * requestData, which opens a blocking progress dialog and starts the fetch. The outcome arrives on
 * the EventBus as either an EmployerJobListResponse or a String error. A non-empty response
 * replaces every cached EmployerJob in a background transaction and then reloads the list through
 * getJobDataFromRealm. That method filters by jobCode into jobList, the list the adapter shares.
 */
package com.elraro.merojobapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;
import com.elraro.merojobapp.adapter.EmployerJobRecyclerAdapter;
import com.elraro.merojobapp.adapter.JobRecyclerListener;
import com.elraro.merojobapp.model.job.EmployerJob;
import com.elraro.merojobapp.model.job.EmployerJobListResponse;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.TimeUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.xip.errorview.ErrorView;

public class EmployerMyJobsActivity extends BaseActivity implements JobRecyclerListener {

    private ElraRoApp mApp = ElraRoApp.getInstance();
    /**
     * Shown by requestData and dismissed only by the two bus handlers, so it stays up until a
     * response or error event reaches this activity.
     */
    ProgressDialog progressDialog;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.error_view)
    ErrorView errorView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private EmployerJobRecyclerAdapter employerJobRecyclerAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The same instance is handed to the adapter in onCreate, so getJobDataFromRealm edits it in
     * place and calls notifyDataSetChanged instead of building a new adapter.
     */
    private List<EmployerJob> jobList = new ArrayList<>();
    /**
     * Opened when the activity is constructed and closed in onDestroy; the jobs held in jobList
     * are read through this instance.
     */
    private Realm realm = Realm.getDefaultInstance();
    /**
     * Chooses the filter in getJobDataFromRealm; it comes from the JobCode extra and is 0 (drafts)
     * when the extra is absent.
     */
    private int jobCode;

    @Override
    public int getLayoutId() {
        return R.layout.swipe_refresh_recycler_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        Intent intent = getIntent();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait..");
        jobCode = intent.getIntExtra("JobCode", 0);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(intent.getStringExtra("JobName"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.md_red_400, R.color.md_green_400, R.color.md_blue_400);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once because the progress dialog opened by
                // requestData is the visible indicator. The delayed post clears it again after
                // 10000 ms whether or not a response event arrives.
                swipeRefreshLayout.setRefreshing(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 10000);
                requestData();
            }

        });

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        employerJobRecyclerAdapter = new EmployerJobRecyclerAdapter(this, jobList, this);
        recyclerView.setAdapter(employerJobRecyclerAdapter);
        // Cached rows are shown before the network call, so the screen is filled even if the fetch
        // fails.
        getJobDataFromRealm();
        requestData();
    }

    /**
     * Runs on the main thread, so it can touch views and the activity's Realm. It is delivered
     * only while registered, between onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobListReceived(final EmployerJobListResponse jobListResponse) {
        progressDialog.dismiss();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A null or empty result list leaves the cache and the displayed list as they were; only
        // the dialog and spinner are cleared.
        if (jobListResponse.getResults() != null && jobListResponse.getResults().size() > 0) {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The cache is wiped before copying, so jobs missing from the response
                    // disappear. copyToRealmOrUpdate then merges by primary key within the same
                    // transaction.
                    realm.delete(EmployerJob.class);
                    realm.copyToRealmOrUpdate(jobListResponse.getResults());
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    // Called on the calling thread once the background write commits, so the
                    // re-query reads the new rows.
                    getJobDataFromRealm();
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    error.printStackTrace();
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            });
        }
    }


    /**
     * Subscribes to plain String events, so any String posted on the default bus while this
     * activity is resumed is shown as a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String error) {
        progressDialog.dismiss();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, so the activity never receives
        // bus events while it is not in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onListClicked(int index) {
        try {
            Intent myJobIntent = new Intent(this, EmployerJobDetailActivity.class);
            // An index outside jobList throws, and the catch only prints it, so that click opens
            // nothing.
            myJobIntent.putExtra("jobId", jobList.get(index).getId());
            startActivity(myJobIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onListItemClicked(int index, boolean isChecked) {

    }

    /**
     * The dialog is non-cancelable, so the user waits until one of the two bus handlers dismisses
     * it.
     */
    public void requestData() {
        progressDialog.setCancelable(false);
        progressDialog.show();
        ElraRoRestAPI.getInstance().getEmployerJobs(mApp.getToken());
    }


    public void getJobDataFromRealm() {
        // Any jobCode other than 0 to 5 matches no case, so jobList keeps its previous contents,
        // which is empty on first load.
        switch (jobCode) {
            case 0: {
                RealmResults<EmployerJob> results = realm.where(EmployerJob.class).equalTo("status", "Draft").sort("posted_at", Sort.ASCENDING).findAll();
                jobList.clear();
                jobList.addAll(results);
                break;
            }
            case 1: {
                // Code 1 applies no status filter and lists every cached job, ordered by status
                // descending.
                RealmResults<EmployerJob> results = realm.where(EmployerJob.class).sort("status", Sort.DESCENDING).findAll();
                jobList.clear();
                jobList.addAll(results);
                break;
            }
            case 2: {
                RealmResults<EmployerJob> results = realm.where(EmployerJob.class).equalTo("status", "Pending").sort("posted_at", Sort.ASCENDING).findAll();
                jobList.clear();
                jobList.addAll(results);
                break;

            }
            case 3: {
                // published jobs whose deadline is still ahead
                RealmResults<EmployerJob> results = realm.where(EmployerJob.class).equalTo("status", "Published").sort("posted_at", Sort.ASCENDING).findAll();
                jobList.clear();
                for (int index = 0; index < results.size(); index++) {
                    try {
                        // A deadline that fails to parse throws inside the try, so that job is
                        // left out of the list.
                        Date deadline = TimeUtils.getDate("yyyy-MM-dd'T'HH:mm:ssssss", results.get(index).getDeadline());
                        // A job is kept only when its deadline is later than now; for example, a
                        // deadline one day ahead gives 1 and is listed. A deadline equal to the
                        // current time falls into neither this case nor case 5.
                        if (deadline.compareTo(Calendar.getInstance().getTime()) == 1) {
                            jobList.add(results.get(index));
                        }
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                }
                break;
            }
            case 4: {
                RealmResults<EmployerJob> results = realm.where(EmployerJob.class).equalTo("status", "Denied").sort("posted_at", Sort.ASCENDING).findAll();
                jobList.clear();
                jobList.addAll(results);
                break;
            }
            case 5: {
                // published jobs whose deadline has passed
                RealmResults<EmployerJob> results = realm.where(EmployerJob.class).equalTo("status", "Published").sort("posted_at", Sort.ASCENDING).findAll();
                jobList.clear();
                for (int index = 0; index < results.size(); index++) {
                    try {
                        Date deadline = TimeUtils.getDate("yyyy-MM-dd'T'HH:mm:ssssss", results.get(index).getDeadline());
                        // This mirrors case 3 with the comparison reversed, so a job appears only
                        // when the current time is later than its deadline; parse failures are
                        // dropped silently here.
                        if (Calendar.getInstance().getTime().compareTo(deadline) == 1) {
                            jobList.add(results.get(index));
                        }
                    } catch (Exception ignored) {

                    }
                }
                break;
            }

        }
        employerJobRecyclerAdapter.notifyDataSetChanged();
        // The error view replaces the list whenever the chosen filter leaves nothing, including
        // after an unknown jobCode.
        if (jobList.size() == 0) {
            errorView.setSubtitle("JOB NOT FOUND");
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }


}

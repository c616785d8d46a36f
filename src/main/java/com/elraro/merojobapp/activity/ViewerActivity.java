/*
 * Lists the applicants for one job, read from the local Realm database, with the job id taken from
 * the job_id intent extra. onCreate sets up the toolbar and a vertical, divided list backed by
 * dataSet. It then looks up the Job by id and copies its applied list into dataSet. An id of 0, a
 * missing job or an empty list shows the error view instead. The Realm instance opens when the
 * activity object is constructed and closes in onDestroy, and pull-to-refresh only stops the
 * spinner without reloading anything.
 */
package com.elraro.merojobapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.elraro.merojobapp.adapter.ViewerRecyclerAdapter;
import com.elraro.merojobapp.model.job.Job;
import com.elraro.merojobapp.model.profile.jobseekerprofile.Viewer;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import tr.xip.errorview.ErrorView;

public class ViewerActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.error_view)
    ErrorView errorView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private ElraRoApp mApp = ElraRoApp.getInstance();
    /**
     * The list handed to the adapter. It is emptied and refilled, and the adapter is then told to
     * redraw.
     */
    private List<Viewer> dataSet = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private ViewerRecyclerAdapter viewerRecyclerAdapter;
    /**
     * Obtained when the activity object is constructed, on that thread, and closed in onDestroy. A
     * Realm instance belongs to the thread that opened it.
     */
    private Realm realm = Realm.getDefaultInstance();
    /**
     * 0 is both the default and the "no job" value tested in onCreate.
     */
    private int jobId = 0;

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
            // A placeholder title, replaced with the job's title once the job is found.
            getSupportActionBar().setTitle("Applicants");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        errorView.showRetryButton(false);

        recyclerView.setNestedScrollingEnabled(false);
        swipeRefreshLayout.setRefreshing(false);
        // Refreshing only clears the spinner. The list is filled once in onCreate and never
        // reloaded here.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        Intent intent = getIntent();
        if (intent.hasExtra("job_id")) {
            jobId = intent.getIntExtra("job_id", 0);
        }

        this.linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(this.linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The adapter receives dataSet itself, so later changes to that list reach it through
        // notifyDataSetChanged.
        viewerRecyclerAdapter = new ViewerRecyclerAdapter(ViewerActivity.this, dataSet, true);
        recyclerView.setAdapter(viewerRecyclerAdapter);


        // For example, starting the activity without job_id leaves jobId at 0 and shows "Error"
        // with "Please check back later."
        if (jobId == 0) {
            showError("Error", "Please check back later.");

        } else {
            errorView.setVisibility(View.GONE);
            // findFirst returns null when no stored Job has this id, which leads to the same error
            // as id 0.
            Job job = realm.where(Job.class).equalTo("id",jobId).findFirst();
            if(job == null){
                showError("Error", "Please check back later.");
            } else if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Applicants for ".concat(job.getTitle()));
                dataSet.clear();
                // The job's applicants are copied from the Realm list into the plain list the
                // adapter reads.
                dataSet.addAll(job.getApplied());
                recyclerView.getAdapter().notifyDataSetChanged();

                // For example, a job with 3 applicants keeps the error view hidden and shows three
                // rows, while a job with none shows "Empty".
                if(dataSet.size() > 0){
                    errorView.setVisibility(View.GONE);
                } else {
                    showError("Empty", "There are no applicants for this job yet.");
                }
            }
        }

    }


    /**
     * Fills and shows the error view. The recycler view's visibility is left as it is.
     */
    private void showError(String title, String message) {
        errorView.setTitle(title);
        errorView.setSubtitle(message);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Closes the Realm instance opened at construction before the superclass tears the
        // activity down.
        realm.close();
        super.onDestroy();
    }
}

/*
 * Shows how many of the employer's jobs fall into each status, read from the local Realm store;
 * tapping a row opens EmployerMyJobsActivity for that category. check() queries Realm. When no
 * jobs are stored at all, it asks the REST singleton for the list instead. That reply arrives
 * through EventBus in onJobListReceived, which replaces the stored jobs in an async transaction
 * and then calls check() again. The Realm instance lives from construction until onDestroy closes
 * it.
 */
package com.elraro.merojobapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;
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

public class EmployerManageJobsActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.drafted_count) TextView drafted_count;
    @BindView(R.id.alljobs_count) TextView alljobs_count;
    @BindView(R.id.pendingjobs_count) TextView pendingjobs_count;
    @BindView(R.id.activejobs_count) TextView activejobs_count;
    @BindView(R.id.denied_count) TextView denied_count;
    @BindView(R.id.expired_count) TextView expired_count;

    private ElraRoApp mApp = ElraRoApp.getInstance();
    /**
     * Opened when the activity object is constructed, on that thread; Realm instances are confined
     * to their thread, so check() must run on the same one.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * These RealmResults are live, but the TextViews change only when check() runs again.
     */
    RealmResults<EmployerJob> drafted_count_list;
    RealmResults<EmployerJob> pendingjobs_count_list;
    RealmResults<EmployerJob> denied_count_list;

    RealmResults<EmployerJob> activejobs_count_list;
    RealmResults<EmployerJob> alljobs_count_list;

    /**
     * The reply comes back through onJobListReceived, or through onFetchError on failure.
     */
    public void requestData(){
        ElraRoRestAPI.getInstance().getEmployerJobs(mApp.getToken());
    }

    @OnClick(R.id.ll_drafted_jobs)
    public void showDraftedJobs(){

        // Each row passes a numeric JobCode, from 0 for drafted to 5 for expired, together with a
        // title string.
        Intent myJobsIntent = new Intent(this, EmployerMyJobsActivity.class);
        myJobsIntent.putExtra("JobCode", 0);
        myJobsIntent.putExtra("JobName", "Drafted Jobs");
        myJobsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(myJobsIntent);

    }

    @OnClick(R.id.ll_all_jobs)
    public void showAllJobs(){

        Intent myJobsIntent = new Intent(this, EmployerMyJobsActivity.class);
        myJobsIntent.putExtra("JobCode", 1);
        myJobsIntent.putExtra("JobName", "All Jobs");
        myJobsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(myJobsIntent);

    }

    @OnClick(R.id.ll_pending_jobs)
    public void showPendingJobs(){

        Intent myJobsIntent = new Intent(this, EmployerMyJobsActivity.class);
        myJobsIntent.putExtra("JobCode", 2);
        myJobsIntent.putExtra("JobName", "Pending Jobs");
        myJobsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(myJobsIntent);

    }

    @OnClick(R.id.ll_active_jobs)
    public void showActiveJobs(){

        Intent myJobsIntent = new Intent(this, EmployerMyJobsActivity.class);
        myJobsIntent.putExtra("JobName", "Active Jobs");
        myJobsIntent.putExtra("JobCode", 3);
        myJobsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(myJobsIntent);

    }

    @OnClick(R.id.ll_denied)
    public void showDeniedJobs(){

        Intent myJobsIntent = new Intent(this, EmployerMyJobsActivity.class);
        myJobsIntent.putExtra("JobName", "Denied");
        myJobsIntent.putExtra("JobCode", 4);
        myJobsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(myJobsIntent);

    }

    @OnClick(R.id.ll_expired)
    public void showExpiredJobs(){

        Intent myJobsIntent = new Intent(this, EmployerMyJobsActivity.class);
        myJobsIntent.putExtra("JobName", "Expired");
        myJobsIntent.putExtra("JobCode", 5);
        myJobsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(myJobsIntent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);

        // If register throws, as EventBus does for a subscriber that is already registered, the
        // catch unregisters it, so the activity then receives no events.
        try{
            EventBus.getDefault().register(this);
        }catch (Exception e){
            EventBus.getDefault().unregister(this);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Manage Jobs");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Fills the counts from stored data first; the network is used only when the store holds
        // no jobs.
        check();

    }

    public void check(){

        Realm defaultInstance = realm;

        //Check Drafted Jobs
        drafted_count_list = defaultInstance.where(EmployerJob.class).equalTo("status", "Draft").sort("posted_at", Sort.ASCENDING).findAll();
        // Status matching is exact on the stored "status" text.
        pendingjobs_count_list = defaultInstance.where(EmployerJob.class).equalTo("status", "Pending").sort("posted_at", Sort.ASCENDING).findAll();
        denied_count_list = defaultInstance.where(EmployerJob.class).equalTo("status", "Denied").sort("posted_at", Sort.ASCENDING).findAll();

        activejobs_count_list = defaultInstance.where(EmployerJob.class).equalTo("status", "Published").sort("posted_at", Sort.ASCENDING).findAll();

        // Counts jobs of every status; the sort order has no effect on the size.
        alljobs_count_list = defaultInstance.where(EmployerJob.class).sort("status", Sort.DESCENDING).findAll();

        // An empty store shows nothing and triggers a fetch; check() runs again only if that fetch
        // returns a non-empty list.
        if(alljobs_count_list.size() > 0){

            // Counts are written only when above zero, so a zero count leaves the layout's
            // existing text in place.
            if(drafted_count_list.size() > 0){
                drafted_count.setText(""+drafted_count_list.size());
            }

            if(pendingjobs_count_list.size() > 0){
                pendingjobs_count.setText(""+pendingjobs_count_list.size());
            }

            if(denied_count_list.size() > 0){
                denied_count.setText(""+denied_count_list.size());
            }

            if(activejobs_count_list.size() > 0){

                List<EmployerJob> filtered = new ArrayList<>();
                filtered.clear();

                for(int i = 0; i < activejobs_count_list.size(); i++){

                    try {

                        // A deadline that fails to parse, or is null, drops that job from both the
                        // active count and the expired count without any notice.
                        Date deadline = TimeUtils.getDate("yyyy-MM-dd'T'HH:mm:ssssss", activejobs_count_list.get(i).getDeadline());
                        // Date.compareTo returns 1 only when the deadline is strictly later than
                        // now. So a deadline of tomorrow counts as active, and a deadline equal to
                        // now counts as neither active nor expired.
                        if(deadline.compareTo(Calendar.getInstance().getTime()) == 1){
                            filtered.add(activejobs_count_list.get(i));
                        }

                    }catch (Exception e){

                    }

                }

                activejobs_count.setText(""+filtered.size());

            }

            // Uses the same published jobs, so expired counts only published jobs whose deadline
            // has passed.
            if(activejobs_count_list.size() > 0){

                List<EmployerJob> filtered = new ArrayList<>();
                filtered.clear();

                for(int i = 0; i < activejobs_count_list.size(); i++){

                    try {

                        Date deadline = TimeUtils.getDate("yyyy-MM-dd'T'HH:mm:ssssss", activejobs_count_list.get(i).getDeadline());
                        // True when now is strictly after the deadline; for example, a deadline of
                        // yesterday counts here.
                        if(Calendar.getInstance().getTime().compareTo(deadline) == 1){
                            filtered.add(activejobs_count_list.get(i));
                        }

                    }catch (Exception e){

                    }

                }

                expired_count.setText(""+filtered.size());

            }

            if(alljobs_count_list.size() > 0){
                // The total covers every status, not only the five shown above.
                alljobs_count.setText(""+alljobs_count_list.size());
            }

        }else{

            requestData();

        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_employer_manage_jobs;
    }

    @Override
    protected void onDestroy() {
        // realm is closed after unregistering, and the success callback below checks for that
        // before it calls check().
        EventBus.getDefault().unregister(this);
        realm.close();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String error){
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobListReceived(EmployerJobListResponse jobListResponse){

        // Null or empty results leave the store untouched and do not refresh the screen.
        if(jobListResponse.getResults()!=null){

            if(jobListResponse.getResults().size() > 0){

                // execute runs on a background thread with its own Realm, whose parameter hides
                // the field; OnSuccess then runs back on this activity's thread.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Every stored job is deleted first, so jobs the server no longer returns
                        // do not linger in the counts.
                        realm.delete(EmployerJob.class);
                        realm.copyToRealmOrUpdate(jobListResponse.getResults());
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Skips the refresh if the activity was destroyed and its Realm closed
                        // before the transaction finished.
                        if (!realm.isClosed()) {
                            check();
                        }
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // On failure the transaction is rolled back, and the error is only logged.
                        error.printStackTrace();
                    }
                });

            }

        }

    }
}

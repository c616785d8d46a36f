/*
 * Shows the jobs held in the local Realm store and keeps that store in step with the server.
 * requestData starts REST calls through ElraRoRestAPI, and the replies come back as EventBus
 * events on the main thread. The @Subscribe handlers write those replies into Realm.
 * getJobDataFromRealm then removes expired jobs, and onDataFetch re-reads the sorted store into
 * jobList, which feeds the adapter. Events reach this fragment only between onResume and onPause,
 * because it registers and unregisters there. The one Realm instance opened at construction is
 * shared by every main-thread query and handler, and it is closed in onDestroy.
 */
package com.elraro.merojobapp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.JobDetailActivity;
import com.elraro.merojobapp.adapter.JobRecyclerAdapter;
import com.elraro.merojobapp.adapter.JobRecyclerListener;
import com.elraro.merojobapp.model.job.ApplicationJob;
import com.elraro.merojobapp.model.job.Job;
import com.elraro.merojobapp.model.job.JobListResponse;
import com.elraro.merojobapp.model.job.JobResponse;
import com.elraro.merojobapp.model.job.SavedJob;
import com.elraro.merojobapp.model.job.SavedJobList;
import com.elraro.merojobapp.model.job.SavedJobPosition;
import com.elraro.merojobapp.model.job.UnSaveJob;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.TimeUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import tr.xip.errorview.ErrorView;

/**
 * Row taps and save toggles arrive through JobRecyclerListener, and the error view's retry button
 * arrives through RetryListener.
 */
public class HomeFragment extends Fragment implements JobRecyclerListener, ErrorView.RetryListener {

    @BindView(R.id.error_view)
    ErrorView mErrorView;

    /**
     * Set in onAttach and used as the context for the layout manager, adapter, detail intent and
     * toasts; it stays null if the attaching context is not an Activity.
     */
    private Activity mActivity;
    JobRecyclerAdapter jobRecyclerAdapter;
    @BindView(R.id.home_swipe_refresh)
    SwipeRefreshLayout homeSwipeRefreshLayout;
    @BindView(R.id.home_job_recycler)
    RecyclerView homeJobRecycler;
    LinearLayoutManager linearLayoutManager;
    DividerItemDecoration dividerItemDecoration;
    /**
     * onDataFetch clears and refills this list in place, then notifies the adapter that was built
     * with it.
     */
    List<Job> jobList = new ArrayList<>();
    private ElraRoApp mApp = ElraRoApp.getInstance();
    /**
     * Opened on the thread that constructs the fragment, so the main-thread queries below use it
     * directly; the async transactions get their own background instance instead.
     */
    private Realm realm = Realm.getDefaultInstance();


    @BindView(R.id.tv_job_size)
    TextView tvJobSize;

    public HomeFragment() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed here, after onPause has already unregistered from EventBus, so no handler touches
        // it afterwards.
        realm.close();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        homeSwipeRefreshLayout.setColorSchemeResources(R.color.md_red_400, R.color.md_green_400,
                R.color.md_blue_400);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retry on the error view reruns the same network sync as a pull-to-refresh.
        mErrorView.setOnRetryListener(this);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        dividerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        // The adapter reports taps back to this fragment through onListClicked and
        // onListItemClicked.
        jobRecyclerAdapter = new JobRecyclerAdapter(mActivity, jobList, this);
        homeJobRecycler.setLayoutManager(linearLayoutManager);
        homeJobRecycler.addItemDecoration(dividerItemDecoration);
        homeJobRecycler.setAdapter(jobRecyclerAdapter);
        homeJobRecycler.smoothScrollToPosition(0);
        homeSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 100000 ms is 100 s and only caps how long the spinner spins; onJobListUpdated,
                // onJobListReceived and onFetchError normally hide it sooner.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stop the refresh animation
                        homeSwipeRefreshLayout.setRefreshing(false);
                    }
                }, 100000); // Delay in millis

               requestData();

            }
        });
        // Cached jobs are drawn at once, and fresh data is requested afterwards.
        getJobDataFromRealm();
        requestData();
    }

    /**
     * With no last-synced time, a logged-in non-employer gets saved and applied jobs first, and
     * onSavedJobListReceived then asks for the full list; everyone else gets the full list
     * directly. With a sync time, only jobs modified since then are requested, and a logged-in
     * non-employer again gets saved and applied jobs, whose reply asks for the modified jobs a
     * second time.
     */
    public void requestData() {
        homeSwipeRefreshLayout.setRefreshing(true);
        String lastSyncedDateTime = mApp.getLastSyncedDateTime();

        if (TextUtils.isEmpty(lastSyncedDateTime)) {
            if (!mApp.isEmployer() && mApp.isLoggedIn() ) {
                ElraRoRestAPI.getInstance().getJobSeekerSavedJobs(mApp.getToken());
                ElraRoRestAPI.getInstance().getApplicationJob(mApp.getToken());

            } else
                ElraRoRestAPI.getInstance().getJobList();
        } else {
            ElraRoRestAPI.getInstance().getModifiedAt(lastSyncedDateTime);
            if (!mApp.isEmployer()&&mApp.isLoggedIn()) {
                ElraRoRestAPI.getInstance().getJobSeekerSavedJobs(mApp.getToken());
                ElraRoRestAPI.getInstance().getApplicationJob(mApp.getToken());
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The guard avoids a second registration, which EventBus rejects. The local-reload flag is
        // only checked when registration actually happens here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            if (Constants.RELOAD_JOB_LIST_LOCAL) {
                jobRecyclerAdapter.notifyDataSetChanged();
                Constants.RELOAD_JOB_LIST_LOCAL = false;
            }
        }
    }

    @Override
    public void onPause() {
        // Unregistering before the view stops means late replies are dropped instead of touching a
        // paused fragment.
        EventBus.getDefault().unregister(this);
        super.onPause();
        if (homeSwipeRefreshLayout.isRefreshing())
            homeSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Runs on a background thread with its own Realm. Both the success and the error callback
     * reload the list, so the view refreshes whether or not the delete went through.
     */
    private void deleteUnPublishedJobs(List<String> idList) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Integer[] array = new Integer[idList.size()];

                for (int i = 0; idList.size() > i; i++) {
                    // The ids arrive as strings but are matched against the integer id field. A
                    // non-numeric id throws here, which cancels the transaction and takes the
                    // OnError path.
                    array[i] = Integer.parseInt(idList.get(i));
                }

                RealmResults<Job> realmResults = realm.where(Job.class).in("id", array).findAll();
                if (realmResults != null && realmResults.size() > 0)
                    realmResults.deleteAllFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                getJobDataFromRealm();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // Transaction failed and was automatically canceled.
                getJobDataFromRealm();
            }
        });
    }

    /**
     * Deletes every job whose date is before now. The handlers copy the deadline into date, so a
     * job disappears once its deadline has passed. onDataFetch runs at once with the current data,
     * and again from onSuccess after the delete commits. On error, only that first draw happens.
     */
    private void getJobDataFromRealm() {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Job> realmResults = realm.where(Job.class).lessThan("date", TimeUtils.getCurrentDate("yyyy-MM-dd'T'HH:mm:ssssss")).findAll();
                if (realmResults != null && realmResults.size() > 0)
                    realmResults.deleteAllFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                onDataFetch();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // Transaction failed and was automatically canceled.
                Log.d("status:", "Failed");
            }
        });
        onDataFetch();
    }

    /**
     * Sorts by service level ascending and then by post time descending. For example, a level-1
     * job posted today comes before a level-1 job posted yesterday, and both come before any
     * level-2 job.
     */
    public void onDataFetch() {
        String[] sortFields = new String[]{"job_service.level", "posted_at"};
        Sort[] sortOrder = new Sort[]{Sort.ASCENDING, Sort.DESCENDING};
        RealmResults<Job> results = realm.where(Job.class).sort(sortFields, sortOrder).findAll();
        jobList.clear();
        jobList.addAll(results);
        jobRecyclerAdapter.notifyDataSetChanged();
        // When the list is empty, tvJobSize is left with whatever text it last had, and only the
        // error view changes.
        if (jobList.size() == 0) {
            mErrorView.setSubtitle("JOB NOT FOUND");
            mErrorView.setVisibility(View.VISIBLE);
        } else {

            mErrorView.setVisibility(View.GONE);
            // A count of 1 gives "1 job is available", and a count of 7 gives "7 jobs are
            // available".
            if (jobList.size() == 1) {
                tvJobSize.setText("1 job is available");
            } else {
                tvJobSize.setText(jobList.size() + " jobs are available");
            }
        }

    }

    @Override
    public void onRetry() {
        requestData();
    }

    /**
     * Runs when a pager shows or hides this page. It acts only if the page is visible and resumed.
     * RELOAD_JOB_LIST triggers a network sync, while RELOAD_JOB_LIST_LOCAL only redraws. Both are
     * shared static flags, cleared once used.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            if (Constants.RELOAD_JOB_LIST) {
                jobRecyclerAdapter.notifyDataSetChanged();
                requestData();
                Constants.RELOAD_JOB_LIST = false;
            }
            if (Constants.RELOAD_JOB_LIST_LOCAL) {
                jobRecyclerAdapter.notifyDataSetChanged();
                Constants.RELOAD_JOB_LIST_LOCAL = false;
            }
        }
    }

    @Override
    public void onListClicked(int position) {
        Intent startJobDetailIntent = new Intent(mActivity, JobDetailActivity.class);
        // A position at or past the end of jobList is ignored and no detail screen opens.
        if (jobList.size() > position) {
            startJobDetailIntent.putExtra("jobId", jobList.get(position).getId());
            startActivity(startJobDetailIntent);
        }
    }

    /**
     * saved=false sends a save request with a JSON body {"job_id": id}; saved=true looks up the
     * stored SavedJob for that job to get the record id the unsave call needs. The position goes
     * along with each request so the reply event can redraw just that row.
     */
    @Override
    public void onListItemClicked(int position, boolean saved) {
        if (!saved) {
            try {
                JSONObject params = new JSONObject();
                params.put("job_id", jobList.get(position).getId());

                MediaType mediaType = MediaType.parse("application/json");

                Log.d("position", params.toString());

                RequestBody body = RequestBody.create(mediaType, params.toString());

                ElraRoRestAPI.getInstance().saveJob(body, mApp.getToken(), position);

            } catch (Exception e) {
                // If building the JSON fails, the error is printed and no request is sent.
                e.printStackTrace();
            }

        } else {
            int jobId = jobList.get(position).getId();
            SavedJob savedJob = realm.where(SavedJob.class).equalTo("job_id", jobId).findFirst();
            int savedJobId = savedJob.getId();
            ElraRoRestAPI.getInstance().unSaveJob(savedJobId, jobId, mApp.getToken(), position);
        }
    }

    /**
     * Stores the SavedJob returned by the server, then redraws only the row at the carried
     * position. If the write fails, a full sync runs instead.
     */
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
                int position = savedJob.getPosition();
                jobRecyclerAdapter.notifyItemChanged(position);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                requestData();
            }
        });
    }

    /**
     * Deletes the stored SavedJob whose job_id matches the event's id, then redraws that one row;
     * on failure, it runs a full sync.
     */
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
                int position = unSaveJob.getPosition();
                jobRecyclerAdapter.notifyItemChanged(position);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                requestData();
            }
        });
    }

    /**
     * Upserts each result as a Job, inserting or replacing by primary key inside one main-thread
     * transaction. It then deletes the ids the server lists as unpublished. The spinner is stopped
     * before the delete, and the delete's callbacks redraw the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobListUpdated(JobListResponse job) {
        List<String> unPublishedJobID = new ArrayList<>();

        if (job.getResults() != null && job.getResults().size() > 0) {
            realm.beginTransaction();

            for (int i = 0; i < job.getResults().size(); i++) {
                Job mJob = new Job();
                mJob.setId(job.getResults().get(i).getId());
                mJob.setSpecification(job.getResults().get(i).getSpecification());
                mJob.setAlternate_description(job.getResults().get(i).getAlternate_description());
                mJob.setIndustry(job.getResults().get(i).getIndustry());
                mJob.setOrg_alt_description(job.getResults().get(i).getOrg_alt_description());
                mJob.setModified_at(job.getResults().get(i).getModified_at());
                mJob.setApply_online_alternative(job.getResults().get(i).getApply_online_alternative());
                mJob.setExtra_description(job.getResults().get(i).getExtra_description());
                mJob.setEducation_description(job.getResults().get(i).getEducation_description());
                mJob.setClient(job.getResults().get(i).getClient());
                mJob.setEducation_level(job.getResults().get(i).getEducation_level());
                mJob.setJob_level(job.getResults().get(i).getJob_level());
                mJob.setSlug(job.getResults().get(i).getSlug());
                mJob.setLogo(job.getResults().get(i).getLogo());
                mJob.setTitle(job.getResults().get(i).getTitle());
                mJob.setHide_org_name(job.getResults().get(i).isHide_org_name());
                mJob.setCan_apply_from_mobile(job.getResults().get(i).isCan_apply_from_mobile());
                mJob.setBanner(job.getResults().get(i).getBanner());
                mJob.setJob_source(job.getResults().get(i).getJob_source());
                mJob.setVacancies(job.getResults().get(i).getVacancies());
                mJob.setNp_image(job.getResults().get(i).getNp_image());
                mJob.setJob_service(job.getResults().get(i).getJob_service());
                mJob.setApply_online(job.getResults().get(i).isApply_online());
                mJob.setPosted_at(job.getResults().get(i).getPosted_at());
                mJob.setAbsolute_url(job.getResults().get(i).getAbsolute_url());
                mJob.setPosted_date(job.getResults().get(i).getPosted_date());
                mJob.setOffered_salary(job.getResults().get(i).getOffered_salary());
                mJob.setDescription(job.getResults().get(i).getDescription());
                mJob.setDeadline(job.getResults().get(i).getDeadline());
                mJob.setJob_locations(job.getResults().get(i).getJob_locations());
                mJob.setEducation_program(job.getResults().get(i).getEducation_program());
                mJob.setApplied(job.getResults().get(i).getApplied());
                mJob.setCategories(job.getResults().get(i).getCategories());
                mJob.setAvailable_for(job.getResults().get(i).getAvailable_for());
                mJob.setSkills(job.getResults().get(i).getSkills());
                // date takes the deadline value, and getJobDataFromRealm later compares date with
                // the current time to remove expired jobs.
                mJob.setDate(job.getResults().get(i).getDeadline());
                realm.copyToRealmOrUpdate(mJob);
            }

            realm.commitTransaction();
        }

        // When the server sends no unpublished ids, the list stays empty and is still passed to
        // deleteUnPublishedJobs.
        if (job.getUnpublished_jobs() != null)
            unPublishedJobID.addAll(job.getUnpublished_jobs());

        if (homeSwipeRefreshLayout.isRefreshing())
            homeSwipeRefreshLayout.setRefreshing(false);

        deleteUnPublishedJobs(unPublishedJobID);
    }

    /**
     * Parses a raw ResponseBody event and walks its "result" array. Nothing read here is stored in
     * Realm or shown. string() consumes the body, and any parse error is printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobListRecei(ResponseBody job) {

        try {
            String a = Constants.gson.toJson(job);

            JSONObject mainobj = new JSONObject(job.string());
            JSONArray array = mainobj.getJSONArray("result");

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);

                if (object.getInt("id") == 1560) {
                    JSONObject logo = object.getJSONObject("logo");
                    String image = logo.getString("image");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Performs the same Job mapping and upsert as onJobListUpdated for a JobResponse, which has no
     * unpublished list. Afterwards, it prunes expired jobs and redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobListReceived(JobResponse job) {


        if (job.getResults() != null && job.getResults().size() > 0) {
            realm.beginTransaction();

            for (int i = 0; i < job.getResults().size(); i++) {
                Job mJob = new Job();
                mJob.setId(job.getResults().get(i).getId());
                mJob.setSpecification(job.getResults().get(i).getSpecification());
                mJob.setAlternate_description(job.getResults().get(i).getAlternate_description());
                mJob.setIndustry(job.getResults().get(i).getIndustry());
                mJob.setOrg_alt_description(job.getResults().get(i).getOrg_alt_description());
                mJob.setModified_at(job.getResults().get(i).getModified_at());
                mJob.setApply_online_alternative(job.getResults().get(i).getApply_online_alternative());
                mJob.setExtra_description(job.getResults().get(i).getExtra_description());
                mJob.setEducation_description(job.getResults().get(i).getEducation_description());
                mJob.setClient(job.getResults().get(i).getClient());
                mJob.setEducation_level(job.getResults().get(i).getEducation_level());
                mJob.setJob_level(job.getResults().get(i).getJob_level());
                mJob.setSlug(job.getResults().get(i).getSlug());
                mJob.setLogo(job.getResults().get(i).getLogo());
                mJob.setTitle(job.getResults().get(i).getTitle());
                mJob.setHide_org_name(job.getResults().get(i).isHide_org_name());
                mJob.setCan_apply_from_mobile(job.getResults().get(i).isCan_apply_from_mobile());
                mJob.setBanner(job.getResults().get(i).getBanner());
                mJob.setJob_source(job.getResults().get(i).getJob_source());
                mJob.setVacancies(job.getResults().get(i).getVacancies());
                mJob.setNp_image(job.getResults().get(i).getNp_image());
                mJob.setJob_service(job.getResults().get(i).getJob_service());
                mJob.setApply_online(job.getResults().get(i).isApply_online());
                mJob.setPosted_at(job.getResults().get(i).getPosted_at());
                mJob.setAbsolute_url(job.getResults().get(i).getAbsolute_url());
                mJob.setPosted_date(job.getResults().get(i).getPosted_date());
                mJob.setOffered_salary(job.getResults().get(i).getOffered_salary());
                mJob.setDescription(job.getResults().get(i).getDescription());
                mJob.setDeadline(job.getResults().get(i).getDeadline());
                mJob.setJob_locations(job.getResults().get(i).getJob_locations());
                mJob.setEducation_program(job.getResults().get(i).getEducation_program());
                mJob.setApplied(job.getResults().get(i).getApplied());
                mJob.setCategories(job.getResults().get(i).getCategories());
                mJob.setAvailable_for(job.getResults().get(i).getAvailable_for());
                mJob.setSkills(job.getResults().get(i).getSkills());
                mJob.setDate(job.getResults().get(i).getDeadline());
                realm.copyToRealmOrUpdate(mJob);
            }

            realm.commitTransaction();
        }

        if (homeSwipeRefreshLayout.isRefreshing())
            homeSwipeRefreshLayout.setRefreshing(false);

        getJobDataFromRealm();
    }

    /**
     * Saved jobs are stored before the job request goes out, so the rows drawn from that reply can
     * already show their saved state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSavedJobListReceived(SavedJobList savedJobList) {
        if (savedJobList.getResults() != null && savedJobList.getResults().size() > 0) {
            realm.beginTransaction();
            for (int i = 0; i < savedJobList.getResults().size(); i++) {
                realm.copyToRealmOrUpdate(savedJobList.getResults().get(i));
            }

            realm.commitTransaction();
        }
        String lastSyncedDateTime = mApp.getLastSyncedDateTime();

        if (TextUtils.isEmpty(lastSyncedDateTime)) {
            ElraRoRestAPI.getInstance().getJobList();
        } else {
            ElraRoRestAPI.getInstance().getModifiedAt(lastSyncedDateTime);
        }
    }

        /**
         * Stores the application records. A non-null but empty result still opens and commits an
         * empty transaction. The list is not redrawn here.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void getJobsApplied(ApplicationJob job){
        if(job.getResults()!=null){
            realm.beginTransaction();

            for (int i = 0; i < job.getResults().size(); i++) {
                realm.copyToRealmOrUpdate(job.getResults().get(i));
            }
            realm.commitTransaction();
        }
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String errorMessage) {
        if (homeSwipeRefreshLayout.isRefreshing()) {
            homeSwipeRefreshLayout.setRefreshing(false);
        }

        Toast.makeText(mActivity, errorMessage, Toast.LENGTH_SHORT).show();
    }


}

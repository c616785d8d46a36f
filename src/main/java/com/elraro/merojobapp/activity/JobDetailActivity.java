/*
 * Displays one job posting and lets the user apply for, save, unsave or share it. onCreate reads
 * the job id and makeJobDetailRequestFromDatabase looks it up in Realm; when no stored copy exists
 * it asks ElraRoRestAPI, whose answer arrives later as an EventBus event handled by detailsJob or
 * onFetchError. Every successful path ends in setUI, which records the job in the field job, fills
 * each section and hides sections whose data is empty. Save, unsave and apply requests start in
 * click handlers, and their event handlers update Realm and then redraw, so all of them share the
 * one Realm instance field, which is closed only in onDestroy.
 */
package com.elraro.merojobapp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;
import com.elraro.merojobapp.model.RealmString;
import com.elraro.merojobapp.model.Token;
import com.elraro.merojobapp.model.job.AppliedJobList;
import com.elraro.merojobapp.model.job.Job;
import com.elraro.merojobapp.model.job.JobApply;
import com.elraro.merojobapp.model.job.JobApplyResponse;
import com.elraro.merojobapp.model.job.JobEntity;
import com.elraro.merojobapp.model.job.SavedJob;
import com.elraro.merojobapp.model.job.SavedJobPosition;
import com.elraro.merojobapp.model.job.UnSaveJob;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.IconView;
import com.elraro.merojobapp.utils.TagHandlerUtil;
import com.elraro.merojobapp.utils.TimeUtils;
import com.elraro.merojobapp.utils.TokenCompletionView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.ocpsoft.prettytime.PrettyTime;

import tr.xip.errorview.ErrorView;

/**
 * Shows one job, looked up by the "jobId" extra, from the local Realm copy, or from the network
 * when no copy exists. Apply, save and unsave requests are sent through ElraRoRestAPI, and their
 * results come back as EventBus events.
 */
public class JobDetailActivity extends BaseActivity implements ErrorView.RetryListener, View.OnLongClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.job_detail_tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.job_detail_tv_title)
    TextView tvTitle;
    @BindView(R.id.job_detail_tv_posted_by)
    TextView tvPostedBy;
    @BindView(R.id.main_collapsing)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.main_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.job_detail_iv_employer_photo)
    ImageView employerPhoto;
    @BindView(R.id.job_detail_iv_employer_banner)
    ImageView employerBanner;
    @BindView(R.id.job_detail_tv_employer_name)
    TextView employerName;
    @BindView(R.id.job_detail_tv_specification)
    TextView tvSpecification;
    @BindView(R.id.job_detail_tv_description)
    TextView tvDescription;
    /**
     * Renders the apply-alternative HTML; setUI turns off JavaScript before loading it.
     */
    @BindView(R.id.tv_apply_description)
    WebView tvApplyDescription;
    @BindView(R.id.job_detail_tv_category)
    TextView tvCategory;
    @BindView(R.id.job_detail_tv_no_vacancy)
    TextView tvNoOfVacancy;
    @BindView(R.id.job_detail_tv_job_type)
    TextView tvJobType;
    @BindView(R.id.job_detail_tv_job_level)
    TextView tvJobLevel;
    @BindView(R.id.job_detail_tv_salary)
    TextView tvSalary;
    @BindView(R.id.job_detail_tv_education)
    TextView tvEducation;
    /**
     * Holds one token per required skill, built in setUI.
     */
    @BindView(R.id.tcv_job_skills)
    TokenCompletionView tcvSkills;
    @BindView(R.id.tv_job_detail_status)
    TextView tvStatus;
    @BindView(R.id.btn_apply_for_job)
    Button btnApplyJob;
    @BindView(R.id.iv_fav)
    IconView ivFav;
    @BindView(R.id.iv_share)
    IconView ivShare;
    @BindView(R.id.job_detail_tv_posted_date)
    TextView tvPostedDate;
    @BindView(R.id.job_detail_tv_location)
    TextView tvLocation;
    @BindView(R.id.employment_type)
    TextView employment_type;
    @BindView(R.id.detail_nested_scroll)
    NestedScrollView detailNestedScroll;
    /**
     * Shown by showError in place of the detail container; its retry button calls onRetry.
     */
    @BindView(R.id.error_view)
    ErrorView mErrorView;
    /**
     * Shows the deadline as relative time, while tvDeadline2 shows it as a formatted date.
     */
    @BindView(R.id.job_detail_tv_deadline)
    TextView jobDeadline;
    @BindView(R.id.job_detail_line)
    View line;
    @BindView(R.id.job_detail_tv_deadline2)
    TextView tvDeadline2;


    /**
     * Row containers that setUI hides when their field is empty; this class never sets them
     * visible again.
     */
    @BindView(R.id.fl_location)
    FrameLayout flLocation;
    @BindView(R.id.fl_salary)
    FrameLayout flSalary;
    @BindView(R.id.fl_vacancy)
    FrameLayout flVacancy;
    @BindView(R.id.l1_category)
    LinearLayout l1_category;
    @BindView(R.id.l1_level)
    LinearLayout l1_level;
    @BindView(R.id.l1_education)
    LinearLayout l1_education;
    @BindView(R.id.l1_job_type)
    LinearLayout l1_job_type;
    @BindView(R.id.l1_posted_date)
    LinearLayout l1_posted_date;
    @BindView(R.id.l1_employment_type)
    LinearLayout l1_employment_type;
    @BindView(R.id.l1_deadline2)
    LinearLayout l1_deadline2;

    @BindView(R.id.tv_skills_required_label)
    TextView tvSkillsLabel;
    @BindView(R.id.tv_job_specification_label)
    TextView specificationLabel;
    @BindView(R.id.tv_job_description_label)
    TextView descriptionLabel;


    /**
     * When an alternate description exists, setUI shows it in place of the regular title and
     * description.
     */
    @BindView(R.id.tv_alternate_description)
    TextView tvAlternateDescription;
    @BindView(R.id.tv_job_alternate_description)
    TextView tvjobAlternateDescription;
    @BindView(R.id.tv_job_alternate_apply_label)
    TextView alternateApplyLabel;

    @BindView(R.id.job_detail_container)
    LinearLayout detailContainer;
    /**
     * Shown in place of the apply button once an AppliedJobList row exists for this job.
     */
    @BindView(R.id.ll_applied)
    LinearLayout llApplied;

    /**
     * Last job drawn by setUI, null until the first draw; applyForJob and onFetchError check it
     * before use.
     */
    Job job;

    /**
     * Stays 0 when the intent has no "jobId" extra, and makeJobDetailRequestFromDatabase treats
     * any value of 0 or less as not found.
     */
    private int jobId = 0;
    private ElraRoApp mApp = ElraRoApp.getInstance();
    private PrettyTime prettyTime;
    /**
     * Obtained when the activity is constructed and used by every query and main-thread
     * transaction in this class; onDestroy closes it.
     */
    private Realm realm = Realm.getDefaultInstance();
    /**
     * Relative path taken from the job's absolute_url and appended to the site base for sharing
     * and for the browser; while it is empty, shareJob refuses to share.
     */
    private String jobPublicUrl = "";
    private boolean canApplyFromMobile = false;

    /**
     * A missing extra leaves jobId at 0, so the first lookup goes straight to the error view
     * without a query.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prettyTime = new PrettyTime();
        if (getIntent().hasExtra("jobId")) {
            jobId = getIntent().getIntExtra("jobId", 0);
        }
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Job Detail");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mErrorView.setOnRetryListener(this);
        // The expanded title is made transparent, so the title text appears only once the toolbar
        // collapses, while the header uses its own text views.
        collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(this, android.R.color.transparent));
        makeJobDetailRequestFromDatabase();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration lasts only from onResume to onPause, so events posted while the activity is
        // paused reach no handler here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    /**
     * Runs the whole lookup again, so it reaches the network once more if Realm still lacks the
     * job.
     */
    @Override
    public void onRetry() {
        makeJobDetailRequestFromDatabase();
    }

    /**
     * Registered in setUI only on tvDescription and tvAlternateDescription, so the view found by
     * the clicked id is always a TextView. Its text goes to the clipboard as plain text, and
     * returning true consumes the long press.
     */
    @Override
    public boolean onLongClick(View v) {
        TextView tv = findViewById(v.getId());
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", tv.getText());
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        Snackbar.make(v, "Text Copied", Snackbar.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Takes one of three branches: an employer opens ViewerActivity with the job id; a job seeker
     * on a job that allows mobile applying gets a confirmation dialog; any other job opens its
     * public page in a browser. Nothing happens while job is still null.
     */
    @OnClick(R.id.btn_apply_for_job)
    public void applyForJob() {
        if (mApp.isEmployer()) {
            Intent intent = new Intent(JobDetailActivity.this, ViewerActivity.class);
            intent.putExtra("job_id", jobId);
            startActivity(intent);
        } else if (job != null) {
            if (job.isCan_apply_from_mobile()) {
                if (this.mApp.isLoggedIn()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(true);
                    builder.setTitle(R.string.app_name);
                    // For title "Cook" and employer "Cafe" the full text is "Are you sure want to
                    // apply for Cook at Cafe ?".
                    String message = job.getTitle() + " at " + job.getClient().getClient_name() + " ?";
                    SpannableString ss = new SpannableString("Are you sure want to apply for " + message);
                    // 31 is the length of the question prefix, 4 the length of " at "; title and employer are bold
                    ss.setSpan(new StyleSpan(Typeface.BOLD), 31, job.getTitle().length() + 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // With that example the title span covers 31 to 35, " at " fills 35 to 39, and
                    // the employer span covers 39 to 43.
                    ss.setSpan(new StyleSpan(Typeface.BOLD), job.getTitle().length() + 35, job.getTitle().length() + 35 + job.getClient().getClient_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setMessage(ss);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // job is checked again because the Yes button can be pressed later
                            // than the dialog was built.
                            if (job != null) {
                                showProgressDialog("Applying for job...");
                                JobApply jobApply = new JobApply(JobDetailActivity.this.jobId);
                                // The reply comes back as a JobApplyResponse event, and
                                // onJobApplied closes the progress dialog opened above.
                                ElraRoRestAPI.getInstance().applyJob(jobApply, mApp.getToken());
                            } else {
                                showError();
                            }
                        }
                    });
                    builder.setNegativeButton("Cancel", null);
                    builder.show();
                } else {
                    Toast.makeText(JobDetailActivity.this, "Please log in to apply for a job.", Toast.LENGTH_LONG).show();
                }
            } else {
                // The relative public path is appended to the site base; while jobPublicUrl is
                // still empty, this opens the site root.
                openInBrowser("https://jobs.example" + jobPublicUrl);
            }
        }
    }

    @OnClick(R.id.iv_share)
    public void shareJob() {
        // jobPublicUrl is only filled by setUI, so a job that has not been drawn, or that has no
        // absolute_url, cannot be shared.
        if (!TextUtils.isEmpty(jobPublicUrl)) {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_TEXT, "https://jobs.example" + jobPublicUrl);
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Check out this job!");
            startActivity(Intent.createChooser(i, "Share"));
        } else {
            Toast.makeText(JobDetailActivity.this, "Cannot share this job detail.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Chooses between save and unsave from the Realm SavedJob row for jobId, not from the icon's
     * state. Saving posts the JSON {"job_id": jobId}, and unsaving sends the server id of the
     * stored SavedJob row; each reply arrives as an event handled below.
     */
    @OnClick(R.id.iv_fav)
    public void makeSaveUnSaveRequest() {
        if (this.mApp.isLoggedIn()) {
            if (!isSaved()) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("job_id", jobId);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
                    ElraRoRestAPI.getInstance().saveJob(body, mApp.getToken(), -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // isSaved has just found this row on the same thread and Realm, so findFirst
                // returns it here.
                SavedJob savedJob = realm.where(SavedJob.class).equalTo("job_id", jobId).findFirst();
                int id = savedJob.getId();
                ElraRoRestAPI.getInstance().unSaveJob(id, jobId, mApp.getToken(), -1);
            }
        } else {
            Toast.makeText(JobDetailActivity.this, "You must log in first to save a job.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the saved-job record returned by the server, then redraws from the database so the
     * heart icon reads the new row, and sets the Constants reload flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobSaved(SavedJobPosition savedJob) {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // This realm is the transaction's own background instance, not the field, which is
                // required because a Realm instance may only be used on the thread that opened it.
                realm.copyToRealmOrUpdate(savedJob.getSavedJob());
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                makeJobDetailRequestFromDatabase();
                Constants.RELOAD_JOB_LIST_LOCAL = true;
                Constants.RELOAD_SAVEDJOB = false;
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Deletes the SavedJob whose job_id equals the event's id, then redraws and sets the Constants
     * reload flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobUnSaved(UnSaveJob unSaveJob) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The event's id is matched against job_id, not against the SavedJob's own id used
                // in the unsave request.
                SavedJob savedJob = realm.where(SavedJob.class).equalTo("job_id", unSaveJob.getId()).findFirst();
                savedJob.deleteFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                makeJobDetailRequestFromDatabase();
                Constants.RELOAD_JOB_LIST_LOCAL = true;
                Constants.RELOAD_SAVEDJOB = true;
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Records the application with a synchronous main-thread transaction, so the redraw that
     * follows already sees it. The JobEntity is built from the current job, which is set because
     * the apply dialog only opens once a job has been drawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobApplied(final JobApplyResponse jobApplyResponse) {
        hideProgressDialog();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(new AppliedJobList(
                jobApplyResponse.getId(),
                new JobEntity(
                        jobId,
                        job.getTitle(),
                        job.getLogo(),
                        job.getJob_level(),
                        job.getJob_service(),
                        job.getJob_locations())));
        realm.commitTransaction();
        Toast.makeText(JobDetailActivity.this, jobApplyResponse.getDetail(), Toast.LENGTH_LONG).show();
        // isAppliedToThisJob now finds the new row through job.id, so setUI swaps the apply button
        // for the applied marker.
        setUI(job);
    }

    /**
     * Handles the network answer from getJobDetails and draws it directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void detailsJob(Job job) {
        hideProgressDialog();
        setUI(job);
    }

    /**
     * Receives every String posted on the bus while registered. makeJobDetailRequestFromDatabase
     * sets Constants.SHOW_ERROR just before a network lookup, so an error that follows that lookup
     * switches to the error view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String error) {
        hideProgressDialog();
        Toast.makeText(JobDetailActivity.this, error, Toast.LENGTH_SHORT).show();
        if (Constants.SHOW_ERROR) {
            showError();
        }
        // Falls back to the local copy, so a job already stored in Realm is still shown after a
        // network error. Until a job has been shown there is none, and asking again would only
        // fail again; the error view's retry asks again.
        if (job != null)
            makeJobDetailRequestFromDatabase();
    }

    void openInBrowser(String url) {
        if (!(url.startsWith("http://") || url.startsWith("https://")))
            url = "http://" + url;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Please install any browser app in your device to view in webpage", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Realm is tried first and the network only when no row matches. The network answer arrives
     * later through detailsJob or onFetchError, not as a return value.
     */
    private void makeJobDetailRequestFromDatabase() {
        if (jobId > 0) {
            // Matches on the job's "id" field and draws the first result.
            RealmResults<Job> results = realm.where(Job.class).equalTo("id", jobId).findAll();
            if (!results.isEmpty()) {
                setUI(results.first());
            } else {
                Constants.SHOW_ERROR = true;
                ElraRoRestAPI.getInstance().getJobDetails(jobId);
            }
        } else {
            showError();
        }
    }

    /**
     * setUI reverses each of these visibility changes when a job is drawn.
     */
    private void showError() {
        mErrorView.setSubtitle("JOB NOT FOUND");
        mErrorView.setVisibility(View.VISIBLE);
        detailContainer.setVisibility(View.GONE);
        jobDeadline.setVisibility(View.GONE);
    }

    /**
     * Each section checks its own field and hides its row when the field is empty, so the layout
     * shows only the data the job has. Storing job here lets the apply and event handlers use the
     * last job drawn.
     */
    public void setUI(Job job) {
        this.job = job;
        canApplyFromMobile = job.isCan_apply_from_mobile();
        detailContainer.setVisibility(View.VISIBLE);
        jobDeadline.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);


        // A null absolute_url keeps the previous path.
        if (job.getAbsolute_url() != null) {
            jobPublicUrl = job.getAbsolute_url();
        }

        // For employers the apply button becomes "View Applicants" and is shown only when the
        // job's client id equals the logged-in profile id, and the save icon is hidden. tvStatus
        // is hidden in every branch.
        if (mApp.isEmployer()) {
            btnApplyJob.setText("View Applicants");
            ivFav.setVisibility(View.GONE);
            if (mApp.getProfileId() == job.getClient().getId()) {
                tvStatus.setVisibility(View.GONE);
                btnApplyJob.setVisibility(View.VISIBLE);
            } else {
                btnApplyJob.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
            }
        } else {
            tvStatus.setVisibility(View.GONE);
            // For job seekers the apply button appears only on jobs that accept online
            // applications, and it is replaced by the applied marker once this job has an
            // AppliedJobList row.
            if (job.isApply_online()) {
                btnApplyJob.setVisibility(View.VISIBLE);
                llApplied.setVisibility(View.GONE);

                if (isAppliedToThisJob(jobId)) {
                    btnApplyJob.setVisibility(View.GONE);
                    llApplied.setVisibility(View.VISIBLE);

                }

            } else {
                btnApplyJob.setVisibility(View.GONE);
                llApplied.setVisibility(View.GONE);
            }
        }


        // Logo and banner are loaded from the site base plus their relative paths, and Glide shows
        // the default drawable when a load fails. An exception while building the URLs, for
        // example from a null logo or banner object, sets the default drawable on the banner only.
        try {
            RequestOptions options = new RequestOptions().error(R.drawable.ic_default_employer);
            String url = job.getLogo().getUrl();
            Glide.with(this).load("https://jobs.example" + url).apply(options).into(employerPhoto);
            Glide.with(this).load("https://jobs.example" + job.getBanner().getUrl()).apply(options).into(employerBanner);
        } catch (Exception e) {
            Glide.with(this).load(R.drawable.ic_default_employer).into(employerBanner);
            e.printStackTrace();
        }

        if (job.getClient().getClient_name() != null && !TextUtils.isEmpty(job.getClient().getClient_name())) {
            employerName.setText(job.getClient().getClient_name());
            tvPostedBy.setText(job.getClient().getClient_name());
        } else {
            employerName.setText("Employer Name: N/A");
            tvPostedBy.setText("N/A");
        }

        // PrettyTime turns the parsed deadline into relative wording such as "3 days from now";
        // "N/A" is shown when the string cannot be parsed.
        if (job.getDeadline() != null && !TextUtils.isEmpty(job.getDeadline())) {
            job.getDeadline();
            Date date = TimeUtils.getDate("yyyy-MM-dd'T'HH:mm:ssssss", job.getDeadline());
            if (date != null) {
                jobDeadline.setText(prettyTime.format(date));
            } else {
                jobDeadline.setText("N/A");
            }
        } else {
            jobDeadline.setText("N/A");
        }

        if (job.getTitle() != null && !TextUtils.isEmpty(job.getTitle())) {
            collapsingToolbarLayout.setTitle(job.getTitle());
            tvTitle.setText(job.getTitle());
            tvHeaderTitle.setText(job.getTitle());
        } else {
            tvTitle.setText(" N/A");
            tvHeaderTitle.setText("Job Title: N/A");
        }

        // The converted HTML is wrapped in one colour span covering its whole length, from 0 to
        // the string's length.
        if (job.getSpecification() != null && !TextUtils.isEmpty(job.getSpecification())) {
            SpannableString ss = new SpannableString(fromHtml(job.getSpecification()));
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSpecification.setText(ss);
        } else {
            tvSpecification.setVisibility(View.GONE);
            specificationLabel.setVisibility(View.GONE);
        }

        if (job.getDescription() != null && !TextUtils.isEmpty(job.getDescription())) {
            tvDescription.setText(fromHtml(job.getDescription()));
        } else {
            tvDescription.setVisibility(View.GONE);
            descriptionLabel.setVisibility(View.GONE);
        }

        // Names are joined in list order, so ["IT", "Sales"] becomes "IT, Sales". The view is
        // cleared before the append, so a redraw replaces the text rather than adding to it.
        if (job.getCategories() != null && job.getCategories().size() > 0) {
            String category = "";
            category = category.concat(job.getCategories().get(0).getName());
            if (job.getCategories().size() > 1) {
                for (int i = 1; i < job.getCategories().size(); i++) {
                    category = category.concat(", ").concat(job.getCategories().get(i).getName());
                }
            }
            tvCategory.setText("");
            SpannableString category1 = new SpannableString(category);

            tvCategory.append(category1);
        } else {
            l1_category.setVisibility(View.GONE);
        }

        // Zero or more is shown, so 2 gives "2 Vacancy", and a negative count hides the row.
        if (job.getVacancies() > -1) {
            tvNoOfVacancy.setText(String.valueOf(job.getVacancies()) + " Vacancy");
        } else {
            flVacancy.setVisibility(View.GONE);
        }

        // getJob_service() is used without a null check, unlike the other fields.
        if (job.getJob_service().getName() != null && !TextUtils.isEmpty(job.getJob_service().getName())) {
            tvJobType.setText("");
            SpannableString jobType = new SpannableString(job.getJob_service().getName());

            tvJobType.append(jobType);
        } else {
            l1_job_type.setVisibility(View.GONE);
        }


        if (job.getJob_level() != null && !TextUtils.isEmpty(job.getJob_level())) {
            tvJobLevel.setText("");
            SpannableString jobLevel = new SpannableString(job.getJob_level());
            tvJobLevel.append(jobLevel);
        } else {
            l1_level.setVisibility(View.GONE);
        }

        // The row is shown only when currency and unit are both non-null. Currency "USD", minimum
        // 20000, maximum 30000 and unit "Monthly" build "USD. 20,000 - 30,000 Monthly", and when
        // both bounds are 0 the whole text becomes "Negotiable".
        if (job.getOffered_salary() != null && job.getOffered_salary().getCurrency() != null && job.getOffered_salary().getUnit() != null) {
            String salary = "";
            if (!TextUtils.isEmpty(job.getOffered_salary().getCurrency())) {
                salary = salary.concat(job.getOffered_salary().getCurrency().concat("."));
            }
            if (job.getOffered_salary().getMinimum() > 0) {
                // The en-IN locale sets digit grouping, so 20000 prints as "20,000".
                salary = salary.concat(" ").concat(NumberFormat.getNumberInstance(new Locale("en", "IN")).format(job.getOffered_salary().getMinimum()));
            }
            if (job.getOffered_salary().getMaximum() > 0) {
                salary = salary.concat(" - ").concat(NumberFormat.getNumberInstance(new Locale("en", "IN")).format(job.getOffered_salary().getMaximum()));
            }
            if (!TextUtils.isEmpty(job.getOffered_salary().getUnit())) {
                salary = salary.concat(" ").concat(job.getOffered_salary().getUnit());
            }
            if (job.getOffered_salary().getMinimum() == 0 && job.getOffered_salary().getMaximum() == 0) {
                salary = "Negotiable";
            }

            tvSalary.setText(salary);
        } else {
            flSalary.setVisibility(View.GONE);
        }

        if (job.getEducation_level() != null && !TextUtils.isEmpty(job.getEducation_level())) {
            tvEducation.setText("");
            SpannableString education = new SpannableString(job.getEducation_level());

            tvEducation.append(education);
        } else {
            l1_education.setVisibility(View.GONE);
        }

        if (job.getAvailable_for() != null && job.getAvailable_for().size() > 0) {
            // Clearing first matters because the loop chooses whether to prefix ", " from the
            // view's current length.
            employment_type.setText("");
            // Names are joined with ", ", as the category names above.
            for (RealmString availableFor : job.getAvailable_for()) {
                SpannableString employmentType = new SpannableString(employment_type.length() > 0 ? ", " + availableFor.getName() : availableFor.getName());

                employment_type.append(employmentType);
            }
        } else {
            l1_employment_type.setVisibility(View.GONE);
        }

        if (job.getPosted_at() != null && !TextUtils.isEmpty(job.getPosted_at())) {
            tvPostedDate.setText("");
            // Reformats the posted timestamp into abbreviated month, day and year. An empty result
            // hides only the text view, not its row.
            String postedDate = TimeUtils.formatTime("yyyy-MM-dd'T'HH:mm:ssssss", "MMM dd, yyyy", job.getPosted_at());
            SpannableString postedAt = new SpannableString(postedDate);

            tvPostedDate.append(postedAt);

            if (TextUtils.isEmpty(postedDate)) {
                tvPostedDate.setVisibility(View.GONE);
            }
        } else {
            l1_posted_date.setVisibility(View.GONE);
        }

        if (job.getDeadline() != null && !TextUtils.isEmpty(job.getDeadline())) {
            tvDeadline2.setText("");
            // The deadline is shown a second time as a formatted date through
            // TimeUtils.getDetailsDate, with the same empty-result handling as the posted date.
            String deadline = TimeUtils.getDetailsDate("yyyy-MM-dd'T'HH:mm:ss", job.getDeadline());
            SpannableString jobDeadline = new SpannableString(deadline);
            tvDeadline2.append(jobDeadline);
            if (TextUtils.isEmpty(deadline)) {
                tvDeadline2.setVisibility(View.GONE);
            }
        } else {
            l1_deadline2.setVisibility(View.GONE);
        }

        // Only the first location's address is shown, and the row is hidden when that address is
        // missing or empty.
        if (job.getJob_locations() != null && job.getJob_locations().size() > 0 && job.getJob_locations().get(0) != null && job.getJob_locations().get(0).getAddress() != null && !TextUtils.isEmpty(job.getJob_locations().get(0).getAddress())) {
            tvLocation.setText(job.getJob_locations().get(0).getAddress());
        } else {
            flLocation.setVisibility(View.GONE);
        }

        if (job.getSkills() != null && job.getSkills().size() > 0) {
            // Clearing first keeps a redraw from adding the skills twice, and each token uses its
            // list index as its id.
            tcvSkills.clear();
            tcvSkills.allowCollapse(false);
            for (int i = 0; i < job.getSkills().size(); i++) {
                Token token = new Token(i, job.getSkills().get(i).getName());
                tcvSkills.addObject(token);
            }
        } else {
            tcvSkills.setVisibility(View.GONE);
            tvSkillsLabel.setVisibility(View.GONE);
        }

        // The icon follows the Realm SavedJob row, so redraws after save or unsave events update
        // it.
        if (isSaved()) {
            ivFav.setIcon(R.string.fa_icon_fav);
        } else {
            ivFav.setIcon(R.string.fa_icon_not_fav);
        }

        // The divider is needed only when the specification or the description is visible.
        if (descriptionLabel.getVisibility() == View.GONE && specificationLabel.getVisibility() == View.GONE) {
            line.setVisibility(View.GONE);
        }

        if (job.getApply_online_alternative() != null && !TextUtils.isEmpty(job.getApply_online_alternative())) {
            String applyAlternate = job.getApply_online_alternative();
            fromHtml(applyAlternate);

            // JavaScript is off, and the job's HTML is wrapped in a page whose inline style sets
            // the text and link colours and a 14px size.
            WebSettings webSettings = tvApplyDescription.getSettings();
            webSettings.setJavaScriptEnabled(false);
            webSettings.setDefaultFontSize(14);

            String data = "<html><head><style type=\"text/css\">body{color:#757575; font-size:14px} a{color:#BCD045; text-decoration:none;} </style></head><body>"
                    + applyAlternate +
                    "</body></html>";

            tvApplyDescription.loadDataWithBaseURL("", data, "text/html", null, "");


        } else {
            tvApplyDescription.setVisibility(View.GONE);
            alternateApplyLabel.setVisibility(View.GONE);
        }

        // An alternate description replaces the regular title and description; otherwise the
        // regular views are made visible again and both alternate views are hidden.
        if (job.getAlternate_description() != null && !TextUtils.isEmpty(job.getAlternate_description())) {
            tvAlternateDescription.setText(fromHtml(job.getAlternate_description()));
            tvTitle.setVisibility(View.GONE);
            tvDescription.setVisibility(View.GONE);

        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvDescription.setVisibility(View.VISIBLE);
            tvAlternateDescription.setVisibility(View.GONE);
            tvjobAlternateDescription.setVisibility(View.GONE);
        }

        // Lets the user long-press either description to copy it through onLongClick.
        tvDescription.setOnLongClickListener(this);
        tvAlternateDescription.setOnLongClickListener(this);

        try {
            // Turns email addresses and phone numbers in the descriptions into tappable links; an
            // exception here is printed and the rest of the screen stays as drawn.
            Linkify.addLinks(tvDescription, Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
            Linkify.addLinks(tvAlternateDescription, Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depends only on the local SavedJob table, so it reflects the server only after the save and
     * unsave event handlers have updated Realm.
     */
    private boolean isSaved() {
        return realm.where(SavedJob.class).equalTo("job_id", jobId).findFirst() != null;
    }

    /**
     * Each "\r\n" becomes "<br>" because HTML collapses raw line breaks; a lone "\n" is left as it
     * is. API 24 and later use legacy mode, and older versions pass TagHandlerUtil as the handler
     * for tags the framework parser does not know.
     */
    public static Spanned fromHtml(String html) {
        html = html.replaceAll("\r\n", "<br>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html, null, new TagHandlerUtil());
        }
    }

    /**
     * Follows the AppliedJobList link to its JobEntity, whose id onJobApplied sets to the job id.
     */
    public boolean isAppliedToThisJob(int jobID) {
        return realm.where(AppliedJobList.class).equalTo("job.id", jobID).findFirst() != null;
    }

}

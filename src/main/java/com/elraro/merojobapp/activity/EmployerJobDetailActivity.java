/*
 * Shows applicant counts per status for one employer job. onCreate reads jobId from the intent,
 * sets up the toolbar and asks the REST singleton for the job's detail. The reply arrives later on
 * the main thread through the default EventBus: an EmployerJob goes to getDetail and a String goes
 * to fetchError. The activity registers with the bus in onCreate and onResume, and unregisters in
 * onPause and onDestroy, so it receives nothing posted while it is paused.
 */
package com.elraro.merojobapp.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;
import com.elraro.merojobapp.model.job.EmployerJob;
import com.elraro.merojobapp.model.job.EmployerJobApplied;
import com.elraro.merojobapp.rest.ElraRoRestAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmployerJobDetailActivity extends BaseActivity {

    /**
     * The app singleton supplies the auth token sent with the detail request.
     */
    ElraRoApp mApp = ElraRoApp.getInstance();
    /**
     * Stays 0 when the intent has no "jobId" extra, and the request is still sent with 0.
     */
    private int jobId;

    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * These counters are fields that are never reset, so a second EmployerJob event adds onto the
     * counts from the first.
     */
    private int countApplied = 0, countShortListed = 0, countInterviewed = 0;
    private int countSelected = 0, countFlagged = 0, countRejected = 0;
    private int countScreened = 0, countUnscreened = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        //EventBus Register
        if(!EventBus.getDefault().isRegistered(this)){
            // Guarded because EventBus throws when a subscriber that is already registered
            // registers again.
            EventBus.getDefault().register(this);
        }

        // Falls back to 0 when the extra is absent.
        jobId = getIntent().getIntExtra("jobId", 0);

        //Setting toolbar
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Action for Jobs");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The result comes back asynchronously through EventBus, not as a return value.
        makeRequest();
    }


    private void makeRequest(){

        // Nothing is returned here; the outcome reaches getDetail or fetchError.
        ElraRoRestAPI.getInstance().getEmployerJobDetail(jobId, mApp.getToken());

    }

    @Override
    protected void onDestroy() {

        // Guarded because onPause has usually unregistered already.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Unregistering here means events posted while the screen is hidden are not delivered to
        // it.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again when the screen returns, pairing with the unregister in onPause.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Counts each applied entry by exact, case-sensitive status text, ignoring any other text.
     * Unscreened is the total applicant count minus the six counts other than "Applied". For
     * example, a total of 10 with 2 Shortlisted, 1 Rejected and 3 Screened gives 4. Each count is
     * then written to its TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDetail(EmployerJob jobDetail){

        //Set toolbar title
        getSupportActionBar().setTitle("Action for "+jobDetail.getTitle());

        //Check status
        for(int i=0;i < jobDetail.getApplied().size(); i++){

            EmployerJobApplied status = jobDetail.getApplied().get(i);

            // A switch on a String throws NullPointerException when getStatus returns null.
            switch (status.getStatus()){

                case "Applied":
                    countApplied++;
                    break;
                case "Shortlisted":
                    countShortListed++;
                    break;
                case "Interviewed":
                    countInterviewed++;
                    break;
                case "Selected":
                    countSelected++;
                    break;
                case "Flagged":
                    countFlagged++;
                    break;
                case "Rejected":
                    countRejected++;
                    break;
                case "Screened":
                    countScreened++;
                    break;
            }

        }

        //Setting count unscreened
        countUnscreened = jobDetail.getApplicants().getTotal() - (countShortListed + countInterviewed + countSelected + countFlagged + countRejected + countScreened);

        //Set count status
        ((TextView) findViewById(R.id.tv_count_applied)).setText(String.valueOf(countApplied));
        ((TextView) findViewById(R.id.tv_count_shortlisted)).setText(String.valueOf(countShortListed));
        ((TextView) findViewById(R.id.tv_count_interviewed)).setText(String.valueOf(countInterviewed));
        ((TextView) findViewById(R.id.tv_count_selected)).setText(String.valueOf(countSelected));
        ((TextView) findViewById(R.id.tv_count_flagged)).setText(String.valueOf(countFlagged));
        ((TextView) findViewById(R.id.tv_count_rejected)).setText(String.valueOf(countRejected));
        ((TextView) findViewById(R.id.tv_count_screened)).setText(String.valueOf(countScreened));
        ((TextView) findViewById(R.id.tv_count_unscreened)).setText(String.valueOf(countUnscreened));

    }

    /**
     * Every String posted to the default bus lands here, whatever its source; the user sees only a
     * fixed connectivity message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fetchError(String error){

        System.out.println(error);
        Toast.makeText(this, "Please make sure the internet is connected.", Toast.LENGTH_SHORT).show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_employer_detail;
    }
}

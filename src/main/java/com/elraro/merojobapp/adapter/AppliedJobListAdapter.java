/*
 * Supplies job-card rows to a RecyclerView from a list of applied jobs passed in by the caller. It
 * inflates the shared job card layout for each row, and the nested holder binds that layout's
 * views. The row count follows the list size, and a static helper maps a status label to a color
 * resource.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.job.AppliedJobList;
import com.elraro.merojobapp.utils.IconView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class AppliedJobListAdapter extends RecyclerView.Adapter<AppliedJobListAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list by plain assignment, so later changes
     * to that list show up in getItemCount.
     */
    private List<AppliedJobList> dataSet = new ArrayList<>();
    private Context context;
    private PrettyTime prettyTime;
    private LayoutInflater layoutInflater;
    private JobRecyclerListener jobRecyclerListener;
    private ElraRoApp mApp = ElraRoApp.getInstance();
    private boolean isEmployerMyJob = false;
    private Realm realm = Realm.getDefaultInstance();

    public AppliedJobListAdapter(Context context, List<AppliedJobList> dataSet, JobRecyclerListener
            jobRecyclerListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.jobRecyclerListener = jobRecyclerListener;
        this.prettyTime = new PrettyTime();
        isEmployerMyJob = false;
        // The inflater comes from the given context, so rows are inflated with that context's
        // theme.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot set to false because RecyclerView attaches them
        // itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.card_job, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }


    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Returns a color resource id, not a color value. For example, Expired or Denied gives
     * md_red_500, and any status not listed gives black. Matching is exact and case-sensitive, and
     * a null status throws NullPointerException from the string switch.
     */
    public static int getColorCodeByStatus(String status) {
        switch (status) {
            case "Published":
                return R.color.md_green_500;
            case "Draft":
                return R.color.md_deep_orange_500;
            case "Pending":
                return R.color.md_blue_500;
            case "Expired":
                return R.color.md_red_500;
            case "Denied":
                return R.color.md_red_500;
            default:
                return R.color.black;
        }
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_job_container)
        LinearLayout llJobContainer;
        @BindView(R.id.job_iv_photo)
        ImageView jobPhoto;
        @BindView(R.id.job_tv_title)
        TextView jobTitle;
        @BindView(R.id.job_tv_employer)
        TextView jobEmployerName;
        @BindView(R.id.job_tv_location)
        TextView jobLocation;
        @BindView(R.id.job_tv_level)
        TextView jobLevel;
        @BindView(R.id.job_tv_deadline)
        TextView jobDeadline;
        @BindView(R.id.job_iv_fav)
        IconView jobFav;
        @BindView(R.id.job_service)
        IconView tvJobService;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}

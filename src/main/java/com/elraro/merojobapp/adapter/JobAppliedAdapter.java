/*
 * Shows a list of jobs as card_job rows in a RecyclerView. Binding a row loads the employer logo
 * with Glide and fills the title, employer, first location, level, deadline and service badge. The
 * favourite icon comes from whether the default Realm holds a SavedJob with the job's id. Row
 * clicks and favourite clicks go back through JobRecyclerListener with the position the row was
 * bound at. Favourite clicks are ignored for employers and show a toast to users who are not
 * logged in.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.job.Job;
import com.elraro.merojobapp.model.job.SavedJob;
import com.elraro.merojobapp.utils.IconView;
import com.elraro.merojobapp.utils.TimeUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class JobAppliedAdapter extends RecyclerView.Adapter<JobAppliedAdapter.ViewHolder> {
    /**
     * Both constructors replace this with the caller's list itself, so later changes to that list
     * show up only after a notify call.
     */
    private List<Job> dataSet = new ArrayList<>();
    private PrettyTime prettyTime;
    /**
     * Read at click time, so the employer and login checks use the state current when the
     * favourite is tapped.
     */
    private ElraRoApp mApp = ElraRoApp.getInstance();
    private JobRecyclerListener jobRecyclerListener;
    /**
     * Set true only when the four-argument constructor is used.
     */
    private boolean isEmployerMyJob = false;
    /**
     * Taken when the adapter is built. isSaved queries it on every bind and favourite click, so
     * those calls must run on the thread that created the adapter, as Realm instances are
     * thread-confined.
     */
    private Realm realm = Realm.getDefaultInstance();
    private Context context;
    private LayoutInflater layoutInflater;


    public JobAppliedAdapter(Context context, List<Job> results, JobRecyclerListener jobRecyclerListener) {
        this.context = context;
        // sort returns the list unchanged, so rows keep the caller's order.
        this.dataSet = sort(results);
        this.jobRecyclerListener = jobRecyclerListener;
        prettyTime = new PrettyTime();
        isEmployerMyJob = false;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public JobAppliedAdapter(Context context, List<Job> dataSet, JobRecyclerListener jobRecyclerListener, boolean isEmployerJob) {
        this.context = context;
        this.dataSet = dataSet;
        this.jobRecyclerListener = jobRecyclerListener;
        prettyTime = new PrettyTime();
        // Unlike the other constructor, this one skips sort.
        isEmployerMyJob = true;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // and leaves attaching to the RecyclerView.
        return new ViewHolder(layoutInflater.inflate(R.layout.card_job, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {

        try {
            // The logo's relative path is appended to the host. A job with no logo throws here and
            // falls to the default drawable below, while a failed download is covered by the error
            // drawable.
            String logoUrl = "https://company.example" + dataSet.get(pos).getLogo().getUrl();
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.ic_default_employer);

            Glide.with(FacebookSdk.getApplicationContext()).load(logoUrl).apply(options).into(holder.jobPhoto);
        } catch (Exception e) {
            try {
                Glide.with(FacebookSdk.getApplicationContext()).load(R.drawable.ic_default_employer).into(holder.jobPhoto);
                e.printStackTrace();
            } catch (Exception e1) {
                System.out.println(e1.getMessage());
                // If even the default image fails, no text is bound, and the recycled holder keeps
                // whatever it last showed.
                return;
            }
        }
        // Every text falls back to an "N/A" label when missing or empty. An exception here is
        // caught below and leaves the remaining fields as last bound.
        try {
            if (dataSet.get(pos).getTitle() != null && !TextUtils.isEmpty(dataSet.get(pos).getTitle())) {
                holder.jobTitle.setText(dataSet.get(pos).getTitle());
            } else {
                holder.jobTitle.setText("Job Title: N/A");
            }
            if (dataSet.get(pos).getClient() != null && dataSet.get(pos).getClient().getClient_name() != null && !TextUtils.isEmpty(dataSet.get(pos).getClient().getClient_name())) {
                holder.jobEmployerName.setText(dataSet.get(pos).getClient().getClient_name());
            } else {
                holder.jobEmployerName.setText("Employer Name: N/A");
            }
            // Only the first location is shown. The list must be non-empty and its first entry
            // must have a non-empty address.
            if (dataSet.get(pos).getJob_locations() != null && dataSet.get(pos).getJob_locations().size() > 0 && dataSet.get(pos).getJob_locations().get(0) != null && dataSet.get(pos).getJob_locations().get(0).getAddress() != null && !TextUtils.isEmpty(dataSet.get(pos).getJob_locations().get(0).getAddress())) {
                holder.jobLocation.setText(dataSet.get(pos).getJob_locations().get(0).getAddress());
            } else {
                holder.jobLocation.setText("Job Location: N/A");
            }

            if (dataSet.get(pos).getJob_level() != null && !TextUtils.isEmpty(dataSet.get(pos).getJob_level())) {
                holder.jobLevel.setText(dataSet.get(pos).getJob_level());
            } else {
                holder.jobLevel.setText("Job Level: N/A");
            }

            if (dataSet.get(pos).getDeadline() != null && !TextUtils.isEmpty(dataSet.get(pos).getDeadline())) {
                // The deadline string is parsed with the given pattern, and PrettyTime turns the
                // date into an unrounded relative phrase after "Deadline: ".
                holder.jobDeadline.setText("Deadline: " + prettyTime.formatUnrounded(TimeUtils.getDate("yyyy-MM-dd'T'HH:mm:ssssss", dataSet.get(pos).getDeadline())));
            } else {
                holder.jobDeadline.setText("Job Deadline: N/A");
            }

            if (dataSet.get(pos).getJob_service() != null && dataSet.get(pos).getJob_service().getName() != null && !TextUtils.isEmpty(dataSet.get(pos).getJob_service().getName())) {
                // Names are lowercased and trimmed before comparing, so " Top Job " matches "top
                // job". A name matching none of the five leaves the color and icon this recycled
                // holder last had.
                if (dataSet.get(pos).getJob_service().getName().toLowerCase().trim().equals("top job")) {
                    holder.tvJobService.setTextColor(Color.parseColor("#adc22a"));
                    holder.tvJobService.setIcon(R.string.top_job);
                } else if (dataSet.get(pos).getJob_service().getName().toLowerCase().trim().equals("free job")) {
                    holder.tvJobService.setTextColor(Color.parseColor("#8fd4e8"));
                    holder.tvJobService.setIcon(R.string.free_job);
                } else if (dataSet.get(pos).getJob_service().getName().toLowerCase().trim().equals("hot job")) {
                    holder.tvJobService.setTextColor(Color.parseColor("#d9534f"));
                    holder.tvJobService.setIcon(R.string.hot_job);
                } else if (dataSet.get(pos).getJob_service().getName().toLowerCase().trim().equals("feature job")) {
                    holder.tvJobService.setTextColor(Color.parseColor("#8fd4e8"));
                    holder.tvJobService.setIcon(R.string.feature_job);
                } else if (dataSet.get(pos).getJob_service().getName().toLowerCase().trim().equals("newspaper job")) {
                    holder.tvJobService.setTextColor(Color.parseColor("#8fd4e8"));
                    holder.tvJobService.setIcon(R.string.newspaper_job);
                }
            } else {
                holder.tvJobService.setText("F");
            }

            // Visibility is set on every bind because holders are reused.
            holder.jobFav.setVisibility(View.VISIBLE);
            if (!isSaved(pos)) {
                holder.jobFav.setIcon(R.string.fa_icon_not_fav);
            } else {
                holder.jobFav.setIcon(R.string.fa_icon_fav);
            }

            holder.llJobContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (jobRecyclerListener != null) {
                        jobRecyclerListener.onListClicked(pos);
                    }
                }
            });

            holder.jobFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (jobRecyclerListener != null && !mApp.isEmployer()) {
                        if (mApp.isLoggedIn()) {
                            // isSaved is queried again at click time, so the listener gets the
                            // current saved state, which may have changed since the icon was
                            // drawn.
                            jobRecyclerListener.onListItemClicked(pos, isSaved(pos));
                        } else {
                            Toast.makeText(context, "You must log in first to save a job.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

    }

    /**
     * True when any SavedJob row has job_id equal to this job's id. Only existence is checked.
     */
    private boolean isSaved(int pos) {
        return realm.where(SavedJob.class).equalTo("job_id", dataSet.get(pos).getId()).findFirst() != null;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, so they are set before
     * onBindViewHolder touches them.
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

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Returns a color resource id, not a resolved color. Matches are exact and case-sensitive:
     * "Draft" gives md_deep_orange_500, but "draft" falls through to black. "Expired" and "Denied"
     * share red, and a null status throws from the switch.
     */
    public static int getColorCodeByStatus(String status) {
        int resId = R.color.black;
        switch (status) {
            case "Published":
                resId = R.color.md_green_500;
                break;
            case "Draft":
                resId = R.color.md_deep_orange_500;
                break;
            case "Pending":
                resId = R.color.md_blue_500;
                break;
            case "Expired":
            case "Denied":
                resId = R.color.md_red_500;
                break;
        }
        return resId;
    }

    /**
     * Returns the same list unchanged.
     */
    private List<Job> sort(List<Job> results) {
        return results;
    }
}

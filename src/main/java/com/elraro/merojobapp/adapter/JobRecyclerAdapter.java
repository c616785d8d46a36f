/*
 * Shows a list of Job items as job cards in a RecyclerView and passes row and favourite taps to a
 * JobRecyclerListener. Cards are inflated in onCreateViewHolder and their widgets bound by the
 * ViewHolder. onBindViewHolder loads the logo, fills text fields with N/A fallbacks, picks a
 * job-service icon and sets the favourite icon from Realm for non-employer users. Two constructors
 * differ only in whether the list goes through sort and in the flag they set. A static helper maps
 * a job status string to a colour resource id.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.facebook.FacebookSdk;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.job.Job;
import com.elraro.merojobapp.model.job.SavedJob;
import com.elraro.merojobapp.utils.IconView;
import com.elraro.merojobapp.utils.TimeUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class JobRecyclerAdapter extends RecyclerView.Adapter<JobRecyclerAdapter.ViewHolder>  {

    private LayoutInflater layoutInflater;
    /**
     * The caller's own list object, read directly for every bind and for the item count.
     */
    private List<Job> dataSet = new ArrayList<>();
    private JobRecyclerListener jobRecyclerListener;
    /**
     * Shared formatter turning parsed deadlines into relative phrases for every row.
     */
    private PrettyTime prettyTime;
    private Context context;
    /**
     * Application singleton consulted for employer and login state on binds and taps.
     */
    private ElraRoApp mApp = ElraRoApp.getInstance();
    private boolean isEmployerMyJob = false;

    /**
     * Runs the list through sort, which returns it unchanged, so the adapter keeps the caller's
     * list and order.
     */
    public JobRecyclerAdapter(Context context, List<Job> dataSet, JobRecyclerListener jobRecyclerListener) {
        this.context = context;
        this.dataSet = sort(dataSet);
        this.jobRecyclerListener = jobRecyclerListener;
        this.prettyTime = new PrettyTime();
        this.isEmployerMyJob = false;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stores the list directly, skipping sort; the adapter still holds the caller's list object.
     */
    public JobRecyclerAdapter(Context context, List<Job> dataSet, JobRecyclerListener jobRecyclerListener, boolean isEmployerMyJob) {
        this.context = context;
        this.dataSet = dataSet;
        this.jobRecyclerListener = jobRecyclerListener;
        this.prettyTime = new PrettyTime();
        this.isEmployerMyJob = true;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches cards itself; parent is passed so
        // layout params resolve.
        View card = layoutInflater.inflate(R.layout.card_job, parent, false);
        return new ViewHolder(card);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        try {
            // Appends the logo path to a fixed site prefix. Only a null logo throws here; a null
            // URL becomes the text "null" through concatenation and is passed to Glide as is.
            String url = "https://elraro.com" + dataSet.get(pos).getLogo().getUrl();
            // Using the application context keeps the load independent of the hosting screen's
            // lifecycle.
            Glide.with(FacebookSdk.getApplicationContext())
                    .load(url)
                    .into(holder.jobPhoto);
        } catch (Exception e) {
            // Default logo. If this also throws, the early return leaves every text field of a
            // recycled card as the previous row left it.
            try {
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(R.drawable.ic_default_employer)
                        .into(holder.jobPhoto);
                e.printStackTrace();
            } catch (Exception e2) {
                System.out.println("" + e2.getMessage());
                return;
            }
        }

        // Each text field falls back to an "N/A" label when its value is null or empty. Anything
        // that still throws lands in the catch at the end, and every step after it is skipped for
        // this row.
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

            // Only the first location's address is used; a missing list, an empty list or a null
            // first entry shows the N/A label.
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
                // Parsed with a fixed pattern; prettyTime then words the date relative to now, so
                // a deadline two days away reads like "Deadline: 2 days from now".
                Date d = TimeUtils.getDate("yyyy-MM-dd'T'HH:mm:ssssss", dataSet.get(pos).getDeadline());
                holder.jobDeadline.setText("Deadline: " + prettyTime.format(d));
            } else {
                holder.jobDeadline.setText("Job Deadline: N/A");
            }

            // Matching ignores case and surrounding spaces, so " Top Job " picks the top job icon.
            // A name matching none of the five shows "F" in the view's default colour.
            if (dataSet.get(pos).getJob_service() != null && dataSet.get(pos).getJob_service().getName() != null && !TextUtils.isEmpty(dataSet.get(pos).getJob_service().getName())) {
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
                } else {
                    // A recycled holder may hold an icon colour from another row, so the colour
                    // captured at construction is put back.
                    holder.tvJobService.setTextColor(holder.defaultServiceColors);
                    holder.tvJobService.setText("F");
                }
            } else {
                holder.tvJobService.setTextColor(holder.defaultServiceColors);
                holder.tvJobService.setText("F");
            }

            // INVISIBLE keeps the icon's space, so card layout is the same for employers and job
            // seekers.
            if (mApp.isEmployer()) {
                holder.jobFav.setVisibility(View.INVISIBLE);
            } else {
                holder.jobFav.setVisibility(View.VISIBLE);
                // A Realm query per bind decides which favourite icon is shown.
                if (!isSaved(pos)) {
                    holder.jobFav.setIcon(R.string.fa_icon_not_fav);
                } else {
                    holder.jobFav.setIcon(R.string.fa_icon_fav);
                }

                holder.jobFav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Role and login are checked again when tapped, not at bind time. The
                        // saved state passed on comes from a fresh isSaved call, not from the icon
                        // chosen earlier.
                        if (jobRecyclerListener != null) {
                            if (!mApp.isEmployer()) {

                                if(mApp.isLoggedIn()) {
                                    jobRecyclerListener.onListItemClicked(pos, isSaved(pos));
                                } else {
                                    Toast.makeText(context, "You must log in first to save a job.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
            }

            // Card taps go to the listener for any user, employer or not, logged in or not.
            holder.llJobContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (jobRecyclerListener != null) {
                        jobRecyclerListener.onListClicked(pos);
                    }
                }
            });
        } catch (Exception e) {
            // Prints only the message, with no stack trace.
            System.out.println("" + e.getMessage());
        }
    }

    /**
     * True when at least one SavedJob has a job_id equal to this item's id. Runs a Realm query on
     * the calling thread, on an instance it takes and gives back.
     */
    private boolean isSaved(int position) {
        Realm realm = Realm.getDefaultInstance();
        SavedJob jobToSave = realm.where(SavedJob.class).equalTo("job_id", dataSet.get(position).getId()).findFirst();
        // The instance is closed first; the result is then only tested against null, never read.
        realm.close();
        if (jobToSave != null) {
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated binding class for this
     * holder.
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

        /**
         * Text colours of the service icon as set by the layout, saved before any bind changes
         * them.
         */
        ColorStateList defaultServiceColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Needs to run after bind, since tvJobService is null before it.
            defaultServiceColors = tvJobService.getTextColors();
        }
    }

    /**
     * Identity: items keep the order the caller gave.
     */
    private List<Job> sort(List<Job> dataSet) {
        return dataSet;
    }

    /**
     * Returns a colour resource id, not a colour value, so callers must resolve it against
     * resources. Matching is exact and case-sensitive, so "published" falls through to black.
     */
    public static int getColorCodeByStatus(String status) {
        // Switching on a null string throws NullPointerException, so status must be non-null.
        switch (status) {
            case "Published":
                return R.color.md_green_500;
            case "Draft":
                return R.color.md_deep_orange_500;
            case "Expired":
                return R.color.md_red_500;
            case "Pending":
                return R.color.md_blue_500;
            // Denied shares the red used for Expired.
            case "Denied":
                return R.color.md_red_500;
        }
        // Any status not listed above maps to black.
        return R.color.black;
    }
}

/*
 * Shows a list of JobNew items as job cards in a RecyclerView, fills each card from one item and
 * reports taps to a JobRecyclerListener. onCreateViewHolder inflates a card, and the ViewHolder
 * binds its widgets through ButterKnife. onBindViewHolder then loads the employer logo with Glide
 * and fills the text fields with N/A fallbacks. It also picks a job-service icon and, for
 * non-employer users, sets the favourite icon from a Realm lookup of saved jobs. isSaved is read
 * both when binding and again when the favourite icon is tapped, so the listener gets the saved
 * state at tap time.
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
import com.elraro.merojobapp.model.job.JobNew;
import com.elraro.merojobapp.model.job.SavedJob;
import com.elraro.merojobapp.utils.IconView;
import com.elraro.merojobapp.utils.TimeUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class JobFavAdapter extends RecyclerView.Adapter<JobFavAdapter.ViewHolder> {

        private LayoutInflater layoutInflater;
        /**
         * Holds the same list object the caller passed in, since sort returns it untouched.
         * Binding and getItemCount read it directly, so changing it without notifying the adapter
         * leaves the shown rows out of step.
         */
        private List<JobNew> dataSet = new ArrayList<>();
        private JobRecyclerListener jobRecyclerListener;
        /**
         * One formatter reused across all binds to turn parsed deadlines into phrases relative to
         * now.
         */
        private PrettyTime prettyTime;
        private Context context;
        /**
         * Application singleton, asked on each bind and on each favourite tap whether the user is
         * an employer or logged in.
         */
        private ElraRoApp mApp = ElraRoApp.getInstance();
        private boolean isEmployerMyJob = false;

        public JobFavAdapter(Context context, List<JobNew> dataSet, JobRecyclerListener jobRecyclerListener) {
            this.context = context;
            this.dataSet = sort(dataSet);
            this.jobRecyclerListener = jobRecyclerListener;
            this.prettyTime = new PrettyTime();
            this.isEmployerMyJob = false;
            // The inflater comes from the given context, so inflated cards pick up that context's
            // theme.
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public JobFavAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the card itself; passing parent
            // still lets the card's layout params resolve against it.
            View card = layoutInflater.inflate(R.layout.card_job, parent, false);
            return new JobFavAdapter.ViewHolder(card);
        }

        @Override
        public void onBindViewHolder(JobFavAdapter.ViewHolder holder, final int pos) {
            try {
                // The logo path is appended to a fixed site prefix. A null logo throws here and
                // drops to the default image. A logo whose URL is null does not throw, because
                // string concatenation turns null into the text "null".
                String url = "https://elraro.com" + dataSet.get(pos).getLogo().getUrl();
                // The load is tied to the application context, so it is not paused or cleared
                // along with the hosting screen.
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(url)
                        .into(holder.jobPhoto);
            } catch (Exception e) {
                // Fallback image. If even this fails, the return skips all text binding, and a
                // recycled card keeps showing the previous job's fields.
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

            // Each text field falls back to an "N/A" label when its value is null or empty. A null
            // client or job service falls back to its "N/A" or "F" label like an empty value.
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

                // Only the first location is shown; an empty list or a null first entry falls back
                // the same way as a missing address.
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
                    // The deadline string is parsed with a fixed pattern and shown relative to
                    // now. A deadline three days ahead reads as "Deadline: " followed by a phrase
                    // such as "3 days from now".
                    holder.jobDeadline.setText("Deadline: " + prettyTime.format(TimeUtils.getDate("yyyy-MM-dd'T'HH:mm:ssssss", dataSet.get(pos).getDeadline())));
                } else {
                    holder.jobDeadline.setText("Job Deadline: N/A");
                }

                // Matching ignores case and surrounding spaces, so " Hot Job " picks the hot job
                // icon. A name matching none of the five shows "F" in the view's default colour.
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
                        // Restores the colour captured when the holder was built, since a recycled
                        // holder may still carry an icon colour from an earlier row.
                        holder.tvJobService.setTextColor(holder.defaultServiceColors);
                        holder.tvJobService.setText("F");
                    }
                } else {
                    holder.tvJobService.setTextColor(holder.defaultServiceColors);
                    holder.tvJobService.setText("F");
                }

                // INVISIBLE rather than GONE keeps the icon's space, so employer and job-seeker
                // cards share the same layout.
                if (mApp.isEmployer()) {
                    holder.jobFav.setVisibility(View.INVISIBLE);
                } else {
                    holder.jobFav.setVisibility(View.VISIBLE);
                    // Each bind runs a Realm query through isSaved to choose between the saved and
                    // unsaved icon.
                    if (!isSaved(pos)) {
                        holder.jobFav.setIcon(R.string.fa_icon_not_fav);
                    } else {
                        holder.jobFav.setIcon(R.string.fa_icon_fav);
                    }

                    holder.jobFav.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Role and login are checked again at tap time because they may have
                            // changed since the bind. isSaved is re-read so the listener learns
                            // whether the job was saved at the moment of the tap.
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

                // Card taps are forwarded whatever the user's role or login state.
                holder.llJobContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (jobRecyclerListener != null) {
                            jobRecyclerListener.onListClicked(pos);
                        }
                    }
                });
            } catch (Exception e) {
                // Only the message is printed, with no stack trace.
                System.out.println("" + e.getMessage());
            }
        }

        /**
         * True when at least one SavedJob has a job_id equal to this item's id. Runs a Realm query
         * on the calling thread, on an instance it takes and gives back.
         */
        private boolean isSaved(int position) {
            Realm realm = Realm.getDefaultInstance();
            SavedJob jobToSave = realm.where(SavedJob.class).equalTo("job_id", dataSet.get(position).getId()).findFirst();
            // After the instance is closed, the found object is only compared with null and never
            // read.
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
         * Field values are filled by ButterKnife.bind, which uses the matching generated binding
         * class to look each one up by id in the card.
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
             * The text colours the service icon has straight from the layout, saved before any
             * bind recolours it.
             */
            ColorStateList defaultServiceColors;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Must come after bind, because tvJobService is null until then.
                defaultServiceColors = tvJobService.getTextColors();
            }
        }

        /**
         * Returns the list as given, so cards appear in the caller's order.
         */
        private List<JobNew> sort(List<JobNew> dataSet) {
            return dataSet;
        }

}

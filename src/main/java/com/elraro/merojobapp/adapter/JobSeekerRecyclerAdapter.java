/*
 * Shows applied jobs as cards in a RecyclerView, one row per AppliedJobList entry, each with a
 * logo, title, employer, first location, level and a coloured service icon. onCreateViewHolder
 * inflates the card, and the ViewHolder binds its views and records the service view's starting
 * colours. onBindViewHolder then fills each view from the entry's job and falls back to fixed
 * "N/A" texts. A tap on a card passes the job id to the JobRecyclerListener. getColorCodeByStatus
 * is a separate static lookup from a status string to a colour resource.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.job.AppliedJobList;
import com.elraro.merojobapp.utils.IconView;

import java.util.ArrayList;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class JobSeekerRecyclerAdapter extends RecyclerView.Adapter<JobSeekerRecyclerAdapter.ViewHolder> {


    private Context context;
    private ElraRoApp mApp;


    /**
     * The row source: its size is the item count, and index i matches adapter position i.
     */
    private List<AppliedJobList> dataSet = new ArrayList<>();
    private PrettyTime prettyTime;
    private LayoutInflater layoutInflater;
    private JobRecyclerListener listener;



    /**
     * dataSet must not be null, since getItemCount calls size() on it. listener may be null, and
     * clicks are then ignored.
     */
    public JobSeekerRecyclerAdapter(Context context, List<AppliedJobList> dataSet, JobRecyclerListener listener) {
        this.mApp = ElraRoApp.getInstance();
        this.context = context;

        this.dataSet = sort(dataSet);
        this.prettyTime = new PrettyTime();
        // The inflater comes from the given context and is reused for every card created in
        // onCreateViewHolder.
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;

    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the card root's layout params and leaves
        // adding the view to RecyclerView.
        return new ViewHolder(layoutInflater.inflate(R.layout.card_job, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Any exception while reading the entry stops binding at that point, and only its message
        // is printed. The row is then shown with whatever its views already held.
        try {
            try {
                // error() makes Glide show the default employer image when loading the URL fails,
                // for example when getUrl returned null and the URL ends in "null".
                RequestOptions requestOptions = new RequestOptions().
                        error(R.drawable.ic_default_employer);
                // The logo path is appended to a fixed base URL. A null job or logo throws here
                // and goes to the catch below instead of the outer one.
                String url = "https://media.example" + dataSet.get(i).getJob().getLogo().getUrl();
                Glide.with(context).load(url).apply(requestOptions).into(holder.jobPhoto);

            } catch (Exception ee) {
                // Used when building the URL threw. Glide is given the default drawable directly,
                // so the recycled image view never keeps another row's logo.
                Glide.with(context)
                        .load(R.drawable.ic_default_employer)
                        .into(holder.jobPhoto);
                ee.printStackTrace();
            }

            // The title decides whether the title or the N/A text is shown.
            if (dataSet.get(i).getJob().getTitle() != null && !TextUtils.isEmpty(dataSet.get(i).getJob().getTitle()))
                holder.jobTitle.setText(dataSet.get(i).getJob().getTitle());
            else
                holder.jobTitle.setText("Job Title: N/A");

            // A null job throws inside the outer try. Binding then stops there,
            // and later views keep the values of the previously bound row.
            if (dataSet.get(i).getJob().getClient() != null && dataSet.get(i).getJob().getClient().getClient_name() != null && !TextUtils.isEmpty(dataSet.get(i).getJob().getClient().getClient_name()))
                holder.jobEmployerName.setText(dataSet.get(i).getJob().getClient().getClient_name());
            else
                holder.jobEmployerName.setText("Employer Name: N/A");

            // Only the first location's address is shown. A null or empty list, a null first
            // entry, or a null or empty address all fall back to the N/A text.
            if (dataSet.get(i).getJob().getJob_locations() != null
                    && dataSet.get(i).getJob().getJob_locations().size() > 0 &&
                    dataSet.get(i).getJob().getJob_locations().get(0) != null &&
                    dataSet.get(i).getJob().getJob_locations().get(0).getAddress() != null &&
                    !(TextUtils.isEmpty(dataSet.get(i).getJob().getJob_locations().get(0).getAddress()))) {
                String location = dataSet.get(i).getJob().getJob_locations().get(0).getAddress();
                holder.jobLocation.setText(location);
            } else {
                holder.jobLocation.setText("Job Location: N/A");
            }

            if (dataSet.get(i).getJob().getJob_level() != null && !TextUtils.isEmpty(dataSet.get(i).getJob().getJob_level()))
                holder.jobLevel.setText(dataSet.get(i).getJob().getJob_level());
            else
                holder.jobLevel.setText("Job Level: N/A");
            // Deadline and favourite views are hidden for every row that gets this far.
            holder.jobDeadline.setVisibility(View.GONE);

            // Names are lower-cased and trimmed before matching, so " Top Job " matches "top job".
            // An unmatched name gets the default colour and the plain text "F", as an empty name
            // does.
            if (dataSet.get(i).getJob().getJob_service() != null && dataSet.get(i).getJob().getJob_service().getName() != null && !TextUtils.isEmpty(dataSet.get(i).getJob().getJob_service().getName())) {
                // The name is normalised again for each comparison. The first of the five known
                // names that matches sets a fixed text colour and an icon string.
                if (dataSet.get(i).getJob().getJob_service().getName().toLowerCase().trim().equals("top job")) {
                    holder.tvJobService.setTextColor(Color.parseColor("#adc22a"));
                    holder.tvJobService.setIcon(R.string.top_job);
                } else if (dataSet.get(i).getJob().getJob_service().getName().toLowerCase().trim().equals("free job")) {
                    holder.tvJobService.setTextColor(Color.parseColor("#8fd4e8"));
                    holder.tvJobService.setIcon(R.string.free_job);
                } else if (dataSet.get(i).getJob().getJob_service().getName().toLowerCase().trim().equals("hot job")) {
                    holder.tvJobService.setTextColor(Color.parseColor("#d9534f"));
                    holder.tvJobService.setIcon(R.string.hot_job);
                } else if (dataSet.get(i).getJob().getJob_service().getName().toLowerCase().trim().equals("feature job")) {
                    holder.tvJobService.setTextColor(Color.parseColor("#8fd4e8"));
                    holder.tvJobService.setIcon(R.string.feature_job);
                } else if (dataSet.get(i).getJob().getJob_service().getName().toLowerCase().trim().equals("newspaper job")) {
                    holder.tvJobService.setTextColor(Color.parseColor("#8fd4e8"));
                    holder.tvJobService.setIcon(R.string.newspaper_job);
                } else {
                    // Restores the colours read when the holder was created. This undoes a colour
                    // set on this recycled view for an earlier row with a known service.
                    holder.tvJobService.setTextColor(holder.defaultServiceColors);
                    holder.tvJobService.setText("F");
                }
            } else {
                // With an empty or missing service name the view gets its default colour and the
                // plain text "F" instead of an icon.
                holder.tvJobService.setTextColor(holder.defaultServiceColors);
                holder.tvJobService.setText("F");
            }


            holder.jobFav.setVisibility(View.GONE);

            // The click listener captures position i at bind time. It reads dataSet at i again
            // when tapped, so the id comes from whatever entry sits at i at that moment.
            holder.llJobContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener the tap does nothing.
                    if (listener != null) {
                        listener.onListClicked(dataSet.get(i).getJob().getId());
                    }
                }
            });

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }



    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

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
         * The service view's text colours as inflated, before any row changed them. They are kept
         * to reset rows whose service name is empty or unknown.
         */
        final ColorStateList defaultServiceColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, which sets tvJobService, and runs before any row
            // colour is applied.
            defaultServiceColors = tvJobService.getTextColors();
        }
    }

    /**
     * Maps a status to a colour resource id: "Published" gives green, "Draft" deep orange,
     * "Pending" blue, "Expired" and "Denied" red, and anything else black. Matching is
     * case-sensitive, so "published" gives black. A null status throws NullPointerException from
     * the string switch.
     */
    public static int getColorCodeByStatus(String status)
    {
        byte index;
        switch (status)
        {
            case "Published":
                index = 0;
                break;
            case "Draft":
                index = 1;
                break;
            case "Expired":
                index = 3;
                break;
            case "Pending":
                index = 2;
                break;
            case "Denied":
                index = 4;
                break;
            default:
                index = -1;
                break;
        }

        // Indexes 3 and 4 have no return of their own and leave the switch, so they reach the red
        // return below.
        switch (index)
        {
            default:
                return R.color.black;
            case 0:
                return R.color.md_green_500;
            case 1:
                return R.color.md_deep_orange_500;
            case 2:
                return R.color.md_blue_500;
            case 3:
            case 4:
        }

        return R.color.md_red_500;
    }

    /**
     * Returns the given list itself, in its given order.
     */
    private List<AppliedJobList> sort(List<AppliedJobList> dataSet) {
        return dataSet;
    }
}

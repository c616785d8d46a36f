/*
 * Shows an employer's posted jobs as cards in a RecyclerView, one card for each EmployerJob in the
 * supplied list. onCreateViewHolder inflates the card, and the ViewHolder binds its child views
 * through ButterKnife and saves the service label's starting colors. onBindViewHolder then fills
 * in the logo, status, title, deadline and service marker, and passes card clicks to the listener
 * with the item's position. The list is stored by reference, so the caller's changes only appear
 * after the adapter is notified.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.job.EmployerJob;
import com.elraro.merojobapp.utils.IconView;
import com.elraro.merojobapp.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class EmployerJobRecyclerAdapter extends RecyclerView.Adapter<EmployerJobRecyclerAdapter.ViewHolder> {

    /**
     * The constructor always replaces this empty list with its argument, so getItemCount reports
     * the size of the caller's list.
     */
    private List<EmployerJob> dataSet = new ArrayList<>();

    private Context context;
    private LayoutInflater layoutInflater;
    private JobRecyclerListener jobRecyclerListener;
    private PrettyTime prettyTime;
    private ElraRoApp mApp = ElraRoApp.getInstance();

    public EmployerJobRecyclerAdapter(Context context, List<EmployerJob> dataSet, JobRecyclerListener jobRecyclerListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.jobRecyclerListener = jobRecyclerListener;
        prettyTime = new PrettyTime();
        // Fetched once here and reused for every row that onCreateViewHolder creates.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public EmployerJobRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself; parent is still passed so
        // the card's layout params are resolved against it.
        return new EmployerJobRecyclerAdapter.ViewHolder(layoutInflater.inflate(R.layout.card_job_employer, parent, false));
    }

    /**
     * Binding runs in two guarded stages. The logo URL is built by putting a fixed host in front
     * of the logo's relative path, and Glide shows the default employer drawable if the load
     * fails. If building the request itself throws, the default drawable is loaded directly
     * instead.
     */
    @Override
    public void onBindViewHolder(EmployerJobRecyclerAdapter.ViewHolder holder, final int pos) {
        //Set employer job photo
        try {
            //set an error image, if the load fails
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.ic_default_employer);

            //set the formatted url
            String temp = "https://elraro.com" + dataSet.get(pos).getLogo().getUrl();

            //load the image
            Glide.with(FacebookSdk.getApplicationContext()).load(temp)
                    .apply(options)
                    .into(holder.jobPhoto);
        } catch (Exception e) {
            // Reached when reading the logo path throws, for example when getLogo() returns null
            // and getUrl() is called on it.
            try {
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(R.drawable.ic_default_employer)
                        .into(holder.jobPhoto);
                e.printStackTrace();
            } catch (Exception ex) {
                System.out.println(ex.getMessage());
                // Returning here means status, title, deadline, service and the click handler are
                // not set for this position.
                return;
            }
        }

        // Every field below gets written on each bind, either with data or with an "N/A" text, so
        // a recycled card does not keep the previous job's text. Any exception in this block is
        // only printed.
        try {
            //Set employer job status
            if (dataSet.get(pos).getStatus() != null && !TextUtils.isEmpty(dataSet.get(pos).getStatus())) {
                holder.jobStatus.setText("Status: " + dataSet.get(pos).getStatus());
            } else {
                holder.jobStatus.setText("Status: N/A");
            }

            //Set employer job title
            if (dataSet.get(pos).getTitle() != null && !TextUtils.isEmpty(dataSet.get(pos).getTitle())) {
                holder.jobTitle.setText(dataSet.get(pos).getTitle());
            } else {
                holder.jobTitle.setText("Job Title: N/A");
            }

            //Set employer job deadline
            if (dataSet.get(pos).getDeadline() != null && !TextUtils.isEmpty(dataSet.get(pos).getDeadline())) {
                try {
                    // The deadline string is parsed with the given pattern and then reformatted as
                    // "MMM.dd, yyyy": abbreviated month, a dot, a two-digit day, a comma and a
                    // four-digit year.
                    Date date = TimeUtils.getDate("yyyy-MM-dd'T'HH:mm:ssssss", dataSet.get(pos).getDeadline());
                    holder.jobDeadline.setText("Date: " + String.valueOf(new SimpleDateFormat("MMM.dd, yyyy").format(date)));
                } catch (Exception e) {
                    // A parse or format failure shows the same text as a missing deadline.
                    holder.jobDeadline.setText("Job Deadline: N/A");
                }
            } else {
                holder.jobDeadline.setText("Job Deadline: N/A");
            }

            //Set employer job service
            if (dataSet.get(pos).getJob_service() != null && dataSet.get(pos).getJob_service().getName() != null && !TextUtils.isEmpty(dataSet.get(pos).getJob_service().getName())) {
                // The name is lowercased and trimmed before each comparison, so " Top Job "
                // matches "top job". Each known service gets a fixed color and its own icon string
                // resource.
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
                    // Unknown names restore the colors saved in the ViewHolder constructor, which
                    // undoes a color set while this view showed another job, and set the text to
                    // "F".
                    holder.tvJobService.setTextColor(holder.defaultServiceColors);
                    holder.tvJobService.setText("F");
                }
            } else {
                // Also shown when the service or its name is null or empty.
                holder.tvJobService.setTextColor(holder.defaultServiceColors);
                holder.tvJobService.setText("F");
            }

            //on item click handler
            holder.llJobContainer.setOnClickListener(new View.OnClickListener() {
                // pos is the position captured at bind time, and the listener receives it as an
                // index into dataSet.
                @Override
                public void onClick(View view) {
                    // With no listener, a click does nothing.
                    if (jobRecyclerListener != null) {
                        jobRecyclerListener.onListClicked(pos);
                    }
                }
            });
        } catch (Exception e) {
            // Failures in this stage are only printed; fields set before the exception keep their
            // values.
            System.out.println(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Holds one card's child views; the generated binding class fills them during
     * ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_job_container)
        LinearLayout llJobContainer;
        @BindView(R.id.job_iv_photo)
        ImageView jobPhoto;
        @BindView(R.id.job_tv_title)
        TextView jobTitle;
        @BindView(R.id.job_tv_status)
        TextView jobStatus;
        @BindView(R.id.job_tv_date)
        TextView jobDeadline;
        @BindView(R.id.job_service)
        IconView tvJobService;

        /**
         * The text colors the service view had straight after inflation, used to reset rows whose
         * service is unknown or missing.
         */
        ColorStateList defaultServiceColors;

        public ViewHolder(View view) {
            super(view);
            // Must run before getTextColors below, because tvJobService stays null until the
            // binding fills it.
            ButterKnife.bind(this, view);
            defaultServiceColors = tvJobService.getTextColors();
        }
    }
}

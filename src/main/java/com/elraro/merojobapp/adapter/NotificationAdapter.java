/*
 * Shows job notifications in a RecyclerView: each row displays a job title and a client name from
 * a JobData entry, and a tap opens JobDetailActivity for that entry's job id. The context must be
 * a MainActivity, because the constructor casts it and later uses it to start the activity.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.JobDetailActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.model.notification.JobData;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {


    MainActivity context;

    private LayoutInflater layoutInflater;
    private List<JobData> notifications;

    public NotificationAdapter(List<JobData> notifications, Context ctx) {
        // Throws ClassCastException for any other context type.
        this.context = (MainActivity) ctx;
        this.notifications = notifications;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(layoutInflater.inflate(R.layout.noti_viewer, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {

        // getItemCount returns this same size, so any position RecyclerView asks to bind means the
        // list is non-empty.
        if (notifications.size() > 0) {

            final JobData data = notifications.get(i);
            // A null entry leaves the row's texts as a previous binding set them, but the click
            // listener set below does nothing for it.
            if (data != null) {

                String company = data.getClient_name();
                String job = data.getJob_title();
                // A missing company or title is shown empty, so a recycled row keeps none of its
                // earlier text.
                if (company != null) {
                    viewHolder.viewer_tv_status.setText(company);
                } else {
                    viewHolder.viewer_tv_status.setText("");
                }
                if (job != null) {
                    viewHolder.viewer_tv_name.setText(job);
                } else {
                    viewHolder.viewer_tv_name.setText("");
                }
            }

            // The listener captures this row's entry at bind time, not its position, so a tap
            // opens that entry's job.
            viewHolder.ll_noti_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows bound from a null entry ignore taps.
                    if (data == null) {
                        return;
                    }
                    Intent intent = new Intent(context, JobDetailActivity.class);
                    // The job id is passed under the extra key "jobId".
                    intent.putExtra("jobId", data.getJob_id());
                    context.startActivity(intent);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list given to the constructor.
        return notifications.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ll_noti_container)
        LinearLayout ll_noti_container;

        @BindView(R.id.viewer_tv_status)
        TextView viewer_tv_status;

        @BindView(R.id.viewer_tv_name)
        TextView viewer_tv_name;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows either the people who viewed a profile or those who applied to a job, one card_viewer row
 * per Viewer. The two constructors differ only in isAppliedList, which decides whether the third
 * line shows the viewer's status or their formatted created_at time. Each bind picks an employer
 * or jobseeker placeholder icon, loads the display picture through Glide with that icon for
 * loading and error, sets the name, and hides the third line when there is nothing to show. The
 * caller's list is held directly, so updates to it must be followed by notify calls.
 */
package com.elraro.merojobapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.profile.jobseekerprofile.Viewer;
import com.elraro.merojobapp.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter for the list of profile viewers
 */
public class ViewerRecyclerAdapter extends RecyclerView.Adapter<ViewerRecyclerAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    private List<Viewer> dataSet = new ArrayList<>();
    private Context context;
    /**
     * false: the third line shows the viewed time; true: it shows the status text.
     */
    private boolean isAppliedList = false;
    /**
     * Overwritten at the start of every bind, so it only carries the icon for the row being bound.
     */
    private int placeholder = R.drawable.ic_default_jobseeker;

    public ViewerRecyclerAdapter(Context context, List<Viewer> accountlist) {
        this.context = context;
        this.dataSet = accountlist;
        this.isAppliedList = false;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Use with true for an applicants list; the other constructor always leaves the flag false.
     */
    public ViewerRecyclerAdapter(Context context, List<Viewer> accountlist, boolean isAppliedList) {
        this.context = context;
        this.dataSet = accountlist;
        this.isAppliedList = isAppliedList;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public ViewerRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.card_viewer, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewerRecyclerAdapter.ViewHolder holder, final int pos) {

        // Set the placeholder icons according to employer
        if (dataSet.get(pos).isEmployer())
            placeholder = R.drawable.ic_default_employer;
        else placeholder = R.drawable.ic_default_jobseeker;

        // Set image with glide
        try {
            // The same icon is shown while the image loads and in place of a failed or missing
            // picture.
            RequestOptions options = new RequestOptions()
                    .error(placeholder)
                    .placeholder(placeholder);

            Glide.with(context)
                    .load(dataSet.get(pos).getDisplay_picture())
                    .apply(options)
                    .into(holder.ivPhoto);
        } catch (Exception e) {
            Glide.with(context).load(R.drawable.ic_default_employer).into(holder.ivPhoto);
            e.printStackTrace();
        }

        // Set names
        if (dataSet.get(pos).getName() != null) {
            // A null name clears the text already in the recycled row.
            holder.tvName.setText(dataSet.get(pos).getName());
        } else {
            // An empty string clears the name left over from the previous row.
            holder.tvName.setText("");
        }

        // Reset on every bind because a recycled row may still be GONE from an earlier entry with
        // no status or time.
        holder.tvStatus.setVisibility(View.VISIBLE);
        // Show the status for applied lists, otherwise the viewed time
        if (isAppliedList) {
            // Set status
            if (dataSet.get(pos).getStatus() != null && !TextUtils.isEmpty(dataSet.get(pos).getStatus())) {
                holder.tvStatus.setText(dataSet.get(pos).getStatus());
            } else {
                holder.tvStatus.setVisibility(View.GONE);
            }
        } else {
            // Set created at status
            if (dataSet.get(pos).getCreated_at() != null && !TextUtils.isEmpty(dataSet.get(pos).getCreated_at()))
                holder.tvStatus.setText(TimeUtils.formatTime("yyyy-MM-dd'T'HH:mm:ssssss", "MMM dd, yyyy @ hh:mm a", dataSet.get(pos).getCreated_at()));
            else holder.tvStatus.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Read from the shared list on each call, so it tracks the caller's changes.
        return dataSet.size();
    }

    /**
     * The fields are package-visible so the binding class can fill them in.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.viewer_iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.viewer_tv_name)
        TextView tvName;
        @BindView(R.id.viewer_tv_status)
        TextView tvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists ResumeDownloadViewer entries as card_viewer rows, each with a photo, a name and a time.
 * onBindViewHolder fills the row from the data entry at that position. It converts created_at
 * between two date patterns with TimeUtils.formatTime, and Glide loads the photo from the display
 * picture path appended to a fixed host.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownloadViewer;
import com.elraro.merojobapp.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeDownloadRecyclerAdapter extends RecyclerView.Adapter<ResumeDownloadRecyclerAdapter.MyCustomViewHolder> {
    Context ctx;
    LayoutInflater inflater;
    List<ResumeDownloadViewer> data = new ArrayList<>();

    public ResumeDownloadRecyclerAdapter(Context ctx, List<ResumeDownloadViewer> data) {
        this.inflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
        this.data = data;
    }

    @Override
    public MyCustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.card_viewer, parent, false);
        MyCustomViewHolder holder = new MyCustomViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyCustomViewHolder holder, int position) {
        // String.valueOf turns a null name into the text null rather than throwing.
        holder.tvName.setText(String.valueOf(data.get(position).getName()));
        // The first pattern describes how created_at is written and the second how it is shown:
        // abbreviated month, day and year, then 12-hour time with AM or PM.
        holder.tvStatus.setText(TimeUtils.formatTime("yyyy-MM-dd'T'HH:mm:ssssss","MMM dd, yyyy @ hh:mm a",data.get(position).getCreated_at()));
        // Glide ties the load to ctx and sets the image into ivPhoto once it has loaded.
        Glide.with(ctx).load("https://jobportal.example"+data.get(position).getDisplay_picture()).into(holder.ivPhoto);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyCustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewer_iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.viewer_tv_name)
        TextView tvName;
        @BindView(R.id.viewer_tv_status)
        TextView tvStatus;
        public MyCustomViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

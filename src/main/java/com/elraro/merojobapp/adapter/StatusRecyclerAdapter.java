/*
 * Lists the people who viewed a profile, one card_viewer row per ProfileViewer. The constructor
 * keeps the context, an inflater and the caller's list. onBindViewHolder fills in the name, passes
 * created_at to TimeUtils.formatTime with a source pattern and a display pattern, and loads the
 * photo with Glide. The row count is the list size, so the caller's list and its notify calls
 * drive what is shown.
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
import com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileViewer;
import com.elraro.merojobapp.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Status activity's recycler scroller adapter;
 */

public class StatusRecyclerAdapter extends RecyclerView.Adapter<StatusRecyclerAdapter.MyCustomViewHolder> {

    List<ProfileViewer> data = new ArrayList<>();
    LayoutInflater inflater;
    /**
     * Kept so Glide can tie each image request to this context.
     */
    Context ctx;
    public StatusRecyclerAdapter(Context ctx, List<ProfileViewer> data){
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
    public void onBindViewHolder(MyCustomViewHolder holder, final int position) {
        // Because String.valueOf is given an Object, a null name shows as the text "null" rather
        // than an empty label.
        holder.tvName.setText(String.valueOf(data.get(position).getName()));
        // The first pattern describes how created_at arrives and the second is the display form,
        // month day, year @ hour:minute with AM/PM.
        holder.tvStatus.setText(TimeUtils.formatTime("yyyy-MM-dd'T'HH:mm:ssssss", "MMM dd, yyyy @ hh:mm a", data.get(position).getCreated_at()));

        // The display_picture value is joined directly to the fixed host prefix with no separator,
        // so it must start with its own path separator.
        Glide.with(ctx).load("https://jobportal.example" + data.get(position).getDisplay_picture())
                .into(holder.ivPhoto);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The fields are package-visible so the binding class can assign them.
     */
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

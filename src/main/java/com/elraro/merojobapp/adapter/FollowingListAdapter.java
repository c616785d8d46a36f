/*
 * Lists followed employers in a RecyclerView using the viewer card. Each row shows the employer's
 * name, the creation time reformatted for display, and the display picture loaded by Glide. The
 * list is kept by reference from the constructor, and each bind reads its row from it.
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
import com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntityViewer;
import com.elraro.merojobapp.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class FollowingListAdapter extends RecyclerView.Adapter<FollowingListAdapter.MyCustomViewHolder> {

    List<FollowingEntityViewer> data = new ArrayList<>();

    LayoutInflater inflater;

    Context ctx;


    public FollowingListAdapter(Context ctx, List<FollowingEntityViewer> data) {
        inflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
        this.data = data;
    }

    @Override
    public MyCustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.card_viewer, parent, false);
        return new MyCustomViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MyCustomViewHolder holder, int position) {

        // String.valueOf turns a null name into the text "null" rather than throwing.
        holder.tvName.setText(String.valueOf(data.get(position).getEmployer_name()));
        // Converts from the input pattern to "MMM dd, yyyy @ hh:mm a": abbreviated month, day and
        // year, then 12-hour time with an AM/PM marker.
        holder.tvStatus.setText(TimeUtils.formatTime("yyyy-MM-dd'T'HH:mm:ssssss", "MMM dd, yyyy @ hh:mm a", data.get(position).getCreated_at()));
        String display_picture=data.get(position).getDisplay_picture();
        // The picture string goes to Glide unchanged, with no host prefix added as the employer
        // job adapter does.
        Glide.with(ctx).load(display_picture).into(holder.ivPhoto);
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

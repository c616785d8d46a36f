/*
 * Lists an employer's services in a RecyclerView inside ViewProfileActivity, reusing the
 * social-account card to show each ServiceEntity's name and description. Rows alternate grey and
 * white backgrounds by position. Tapping a row's edit control changes the activity's edit icon and
 * replaces the profile frame with a ServiceAddFrag for that service, added to the back stack. The
 * constructor builds one shared LayoutParams with side margins, so each bind only has to attach
 * it.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.fragment.profile.ServiceAddFrag;
import com.elraro.merojobapp.model.profile.employerprofile.ServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class EmployerServiceRecyclerAdapter extends RecyclerView.Adapter<EmployerServiceRecyclerAdapter.ViewHolder> {

    private List<ServiceEntity> dataSet = new ArrayList<>();
    /**
     * Set from the constructor's Context by a cast, so anything other than a ViewProfileActivity
     * throws ClassCastException; the edit handler uses its iv_edit field and its fragment manager.
     */
    private ViewProfileActivity context;
    private LayoutInflater layoutInflater;
    /**
     * One instance shared by every row's description view: full width, wrapped height, and side
     * margins of margin pixels.
     */
    LinearLayout.LayoutParams layoutParams;
    int margin;

    public EmployerServiceRecyclerAdapter(Context context, List<ServiceEntity> dataSet) {

        this.context = (ViewProfileActivity) context;
        this.dataSet = dataSet;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Density is multiplied before truncating, so 2.75 gives 2.75 × 8 = 22 px.
        margin = (int) (metrics.density * 8);
        // Only the left and right margins are set; top and bottom stay 0.
        layoutParams.setMargins(margin, 0, margin, 0);
    }

    @Override
    public EmployerServiceRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmployerServiceRecyclerAdapter.ViewHolder(layoutInflater.inflate(R.layout.card_social_account, parent, false));
    }

    @Override
    public void onBindViewHolder(EmployerServiceRecyclerAdapter.ViewHolder holder, final int position) {

        // Colors and layout params are set again on every bind, so recycled rows all look the
        // same.
        holder.tvSocialName.setTextColor(ContextCompat.getColor(context, R.color.colorAccentDark));
        holder.tvSocialLink.setTextColor(ContextCompat.getColor(context, R.color.text_color));
        holder.tvSocialLink.setLayoutParams(layoutParams);
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.iv_edit.setIcon("Done");
                FragmentManager fm = context.getSupportFragmentManager();
                // The fragment is built with true and the entity at the captured position and
                // tagged "ser"; addToBackStack(null) lets Back return to the list.
                FragmentTransaction ft = fm.beginTransaction().replace(R.id.profile_frame, new ServiceAddFrag(true,dataSet.get(position)),"ser")
                        .addToBackStack(null);
                // commit schedules the transaction; the fragment replacement happens afterwards,
                // not within this call.
                ft.commit();

            }
        });
        // A null name or description clears the previous row's text on a recycled view.
        if (dataSet.get(position).getName() != null) {
            holder.tvSocialName.setText(dataSet.get(position).getName());
        } else {
            holder.tvSocialName.setText("");
        }

        if (dataSet.get(position).getDescription() != null) {
            holder.tvSocialLink.setText(dataSet.get(position).getDescription());
        } else {
            holder.tvSocialLink.setText("");
        }

        // Even positions are grey and odd ones white, so rows 0 and 2 are grey and rows 1 and 3
        // white. Both branches set a color, so a recycled row never keeps the other shade.
        if (position % 2 == 0) {
            holder.llSocialContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.tv_grey));
        } else {
            holder.llSocialContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_social_account_container)
        LinearLayout llSocialContainer;
        @BindView(R.id.tv_social_account_name)
        TextView tvSocialName;
        @BindView(R.id.tv_social_account_name_edit)
        EditText tv_social_account_name_edit;

        @BindView(R.id.tv_social_account_link)
        TextView tvSocialLink;

        @BindView(R.id.tv_social_account_link_edit)
        EditText tv_social_account_link_edit;

        @BindView(R.id.edit)
        TextView edit;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The shared card layout contains inline edit fields, but this adapter always hides
            // them and edits through ServiceAddFrag instead.
            tv_social_account_name_edit.setVisibility(View.GONE);
            tv_social_account_link_edit.setVisibility(View.GONE);
        }
    }
}

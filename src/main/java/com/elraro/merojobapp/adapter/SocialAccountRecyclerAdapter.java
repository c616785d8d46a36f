/*
 * Lists a jobseeker's social accounts inside ViewProfileActivity, one card per
 * SocialAccountsEntity. Each bind writes the account name and URL, makes the URL open in a viewer
 * app when it is non-empty, and stripes rows grey and white. The edit button hands the bound entry
 * to SocialAccountAddFrag, which replaces the profile frame. The adapter holds the caller's list
 * directly, so it must be the list the caller later updates and notifies about.
 */
package com.elraro.merojobapp.adapter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.fragment.profile.SocialAccountAddFrag;
import com.elraro.merojobapp.model.profile.jobseekerprofile.SocialAccountsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter to handle social account list
 */
public class SocialAccountRecyclerAdapter extends RecyclerView.Adapter<SocialAccountRecyclerAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * The empty list set here is replaced in the constructor by the caller's list.
     */
    private List<SocialAccountsEntity> dataSet = new ArrayList<>();
    private ViewProfileActivity context;


    public SocialAccountRecyclerAdapter(Context context, List<SocialAccountsEntity> accountlist) {
        // The context must be a ViewProfileActivity, otherwise this cast throws when the adapter
        // is constructed.
        this.context = (ViewProfileActivity) context;
        this.dataSet = accountlist;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.card_social_account, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Set social name and url
        if (dataSet.get(position).getAccount_name() != null) {
            holder.tvSocialName.setText(dataSet.get(position).getAccount_name());
        } else {
            holder.tvSocialName.setText(null);
        }

        // A null name or URL clears the text the row showed before.
        if (dataSet.get(position).getUrl() != null) {
            holder.tvSocialLink.setText(dataSet.get(position).getUrl());
        } else {
            holder.tvSocialLink.setText(null);
        }

        // Both branches matter: a recycled row that had a link would otherwise keep opening the
        // previous account's URL.
        if (!TextUtils.isEmpty(dataSet.get(position).getUrl())) {
            holder.tvSocialLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The entry is looked up at click time by the position captured at bind
                        // time; if no app can handle ACTION_VIEW for the URI, the exception is
                        // only printed.
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(dataSet.get(position).getUrl())));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            holder.tvSocialLink.setOnClickListener(null);
        }

        // Set striped background
        if (position % 2 == 0) {
            holder.llSocialContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.tv_grey));
        } else {
            holder.llSocialContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        // open add social link fragment
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.iv_edit.setIcon("Done");
                context.getSupportFragmentManager().beginTransaction()
                .replace(R.id.profile_frame, new SocialAccountAddFrag(true, dataSet.get(position)), "acc")
                .addToBackStack(null).commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list each time, so it reflects whatever the caller has
        // added or removed.
        return dataSet.size();
    }

    /**
     * Non-static, so the constructor can reach the adapter's context to read a color.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_social_account_name)
        TextView tvSocialName;
        @BindView(R.id.tv_social_account_link)
        TextView tvSocialLink;
        @BindView(R.id.tv_social_account_link_edit)
        EditText tv_social_account_link;
        @BindView(R.id.tv_social_account_name_edit)
        EditText tv_social_account_name;
        @BindView(R.id.edit)
        TextView edit;
        @BindView(R.id.delete)
        TextView delete;

        @BindView(R.id.ll_social_account_container)
        LinearLayout llSocialContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Done once per holder rather than per bind: the edit fields and delete button stay
            // hidden, and the link color stays fixed, for every row the holder shows.
            tv_social_account_name.setVisibility(View.GONE);
            tv_social_account_link.setVisibility(View.GONE);
            tvSocialLink.setTextColor(context.getResources().getColor(R.color.colorPrimaryDarkJobSeeker));
            delete.setVisibility(View.GONE);
        }

    }

}

/*
 * Shows references as cards inside ViewProfileActivity, each with a name, designation, email,
 * organisation and a nested list of phone numbers. The Context passed to the constructor is cast
 * to ViewProfileActivity, so the adapter works only with that activity; it uses the activity's
 * iv_edit icon and fragment manager. Each card's edit text replaces the profile_frame content with
 * a ReferenceFragment_add holding that reference.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.fragment.profile.ReferenceFragment_add;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ReferencesEntity;

import java.util.ArrayList;
import java.util.List;

public class ReferenceRecyclerAdapter extends RecyclerView.Adapter<ReferenceRecyclerAdapter.ViewHolder> {
    private ViewProfileActivity context;
    private List<ReferencesEntity> dataSet = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public ReferenceRecyclerAdapter(Context context, List<ReferencesEntity> dataSet) {
        this.context = (ViewProfileActivity) context;
        this.dataSet = dataSet;
        this.layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row creation sets the activity's edit icon to Add; clicking edit on a row sets it
        // to Done.
        context.iv_edit.setIcon("Add");
        return new ViewHolder(layoutInflater.inflate(R.layout.card_reference, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Each field is set in both branches so a recycled card never keeps the previous
        // reference's text.
        if (dataSet.get(position).getName() != null) {
            holder.tvName.setText(dataSet.get(position).getName());
        } else {
            holder.tvName.setText(null);
        }
        if (dataSet.get(position).getDesignation() != null && dataSet.get(position).getDesignation() != null) {
            holder.tvDesignation.setText(dataSet.get(position).getDesignation());
        } else {
            holder.tvDesignation.setText(null);
        }

        if (dataSet.get(position).getEmail() != null) {
            holder.tvEmail.setText(dataSet.get(position).getEmail());
        } else {
            holder.tvEmail.setText(null);
        }

        if (dataSet.get(position).getOrg_name() != null) {
            holder.tvOrgName.setText(dataSet.get(position).getOrg_name());
        } else {
            holder.tvOrgName.setText(null);
        }
        // Each bind builds a fresh PhoneNumberRecyclerAdapter and LinearLayoutManager for the
        // nested list; with no numbers the adapter is set to null so a recycled card drops its old
        // list.
        if (dataSet.get(position).getPhone_numbers() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            PhoneNumberRecyclerAdapter phoneNumberRecyclerAdapter = new PhoneNumberRecyclerAdapter(context, dataSet.get(position).getPhone_numbers());
            holder.referenceContactRecycler.setLayoutManager(layoutManager);
            // setHasFixedSize tells the nested list that changes to its items won't alter its own
            // size.
            holder.referenceContactRecycler.setHasFixedSize(true);
            holder.referenceContactRecycler.setAdapter(phoneNumberRecyclerAdapter);
        } else {
            holder.referenceContactRecycler.setAdapter(null);
        }
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.iv_edit.setIcon("Done");
                // The transaction is added to the back stack, so Back returns to this list; the
                // tag ref lets the fragment be found later by that name.
                context.getSupportFragmentManager().beginTransaction().replace(R.id.profile_frame, new ReferenceFragment_add(true, dataSet.get(position)), "ref").addToBackStack(null).commit();
            }
        });

    }


    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Holds one card's views, bound by ButterKnife from the inflated layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_reference_name)
        TextView tvName;
        @BindView(R.id.tv_reference_designation)
        TextView tvDesignation;
        @BindView(R.id.tv_reference_email)
        TextView tvEmail;
        @BindView(R.id.tv_reference_org_name)
        TextView tvOrgName;
        @BindView(R.id.rv_reference_contact)
        RecyclerView referenceContactRecycler;
        @BindView(R.id.edit)
        TextView edit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

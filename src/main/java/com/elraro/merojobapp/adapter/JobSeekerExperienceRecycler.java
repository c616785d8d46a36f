/*
 * Shows a job seeker's work-experience entries as cards in a RecyclerView and opens an edit form
 * for one of them. The adapter keeps the list and the host ViewProfileActivity it is given.
 * onCreateViewHolder inflates the card, and ViewHolder binds its views through ButterKnife.
 * onBindViewHolder fills each text from the entry at that position, using an empty string for
 * nulls and formatting a start-to-end duration. Tapping edit sets the host's iv_edit icon and
 * replaces profile_frame with a WorkAddFrag for that entry.
 */
package com.elraro.merojobapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.fragment.profile.WorkAddFrag;
import com.elraro.merojobapp.model.profile.jobseekerprofile.WorkExperiencesEntity;
import com.elraro.merojobapp.utils.HtmlUtil;
import com.elraro.merojobapp.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class JobSeekerExperienceRecycler extends RecyclerView.Adapter<JobSeekerExperienceRecycler.ViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * The empty list is replaced by the constructor argument, so the adapter holds the caller's
     * own list object and shows whatever that list holds when it next binds.
     */
    private List<WorkExperiencesEntity> dataSet = new ArrayList<>();
    /**
     * Typed as ViewProfileActivity because edit clicks use its iv_edit field and its support
     * fragment manager.
     */
    private ViewProfileActivity context;

    public JobSeekerExperienceRecycler(ViewProfileActivity context, List<WorkExperiencesEntity> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.card_jobseeker_experience, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * Every branch sets text or visibility, including the empty-string fallbacks for nulls,
     * because holders are recycled and would otherwise keep the previous entry's values.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (dataSet.get(position).getDesignation() != null) {
            holder.tvPosition.setText(dataSet.get(position).getDesignation());
        } else {
            holder.tvPosition.setText("");
        }
        // hide_org_name hides the whole label row, not just the name text. Both branches are
        // needed so a recycled card that was hidden becomes visible again.
        if (dataSet.get(position).isHide_org_name()) {
            holder.org_name_label.setVisibility(View.GONE);
        } else {
            holder.org_name_label.setVisibility(View.VISIBLE);
        }
        if (dataSet.get(position).getOrg_name()!=null){
            holder.tvOrgName.setText(dataSet.get(position).getOrg_name());
        } else {
            holder.tvOrgName.setText("");
        }
        if (dataSet.get(position).getIndustry() != null) {
            holder.tvOrgNature.setText(dataSet.get(position).getIndustry());
        } else {
            holder.tvOrgNature.setText("");
        }
        // A current job shows fixed text and ignores any stored start or end date.
        if (dataSet.get(position).is_current()) {
            holder.tvDuration.setText("Currently working");
        } else {
            // One Calendar, starting at the current time, is reused for both dates. Only year,
            // month and day are overwritten, and the "MMM, yyyy" pattern shows only month and
            // year.
            Calendar date = Calendar.getInstance();
            String mDate="", nDate="";
            // A side is formatted only if at least one of its year, month or day is above zero.
            // When all three end parts are 0, the text becomes "<start> - " with nothing after the
            // dash.
            if (dataSet.get(position).getStart_year()>0||dataSet.get(position).getStart_month()>0||dataSet.get(position).getStart_day()>0){
                date.set(Calendar.YEAR, dataSet.get(position).getStart_year());
                date.set(Calendar.MONTH, dataSet.get(position).getStart_month());
                date.set(Calendar.DAY_OF_MONTH,dataSet.get(position).getStart_day());
                mDate = TimeUtils.formatDate("MMM, yyyy", date.getTime());
            }
            if (dataSet.get(position).getEnd_year()>0||dataSet.get(position).getEnd_month()>0||dataSet.get(position).getEnd_day()>0){
                date.set(Calendar.YEAR, dataSet.get(position).getEnd_year());
                date.set(Calendar.MONTH, dataSet.get(position).getEnd_month());
                date.set(Calendar.DAY_OF_MONTH,dataSet.get(position).getEnd_day());
                nDate = TimeUtils.formatDate("MMM, yyyy", date.getTime());
            }
            // If both sides are empty, the duration reads " - ".
            holder.tvDuration.setText(mDate + " - " + nDate);
        }
        // job_location can itself be null, so it is checked before its address is read.
        if (dataSet.get(position).getJob_location()!=null&&dataSet.get(position).getJob_location().getAddress() != null) {
            holder.tvJobLocation.setText(dataSet.get(position).getJob_location().getAddress());
        } else {
            holder.tvJobLocation.setText("");
        }
        if (dataSet.get(position).getJob_level() != null) {
            holder.tvLevel.setText(dataSet.get(position).getJob_level());
        } else {
            holder.tvLevel.setText("");
        }
        if (dataSet.get(position).getJob_description() != null) {
            // The description is stored as HTML and is converted by HtmlUtil before display.
            holder.tvDescription.setText(HtmlUtil.getStringFromHtml(dataSet.get(position).getJob_description()));
        } else {
            holder.tvDescription.setText("");
        }
        if (dataSet.get(position).getJob_category() != null) {
            holder.tvCategory.setText(dataSet.get(position).getJob_category());
        } else {
            holder.tvCategory.setText("");
        }

        // Each bind installs a new listener. It captures the position of this bind and reads the
        // entry at that index when clicked.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.iv_edit.setIcon("Done");
                FragmentManager fragmentManager = context.getSupportFragmentManager();
                // WorkAddFrag receives true and the entry, under the tag "exp".
                // addToBackStack(null) lets Back return to the previous fragment in profile_frame.
                fragmentManager.beginTransaction().replace(R.id.profile_frame, new WorkAddFrag( true,dataSet.get(position)), "exp").addToBackStack(null).commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so entries added or removed by the caller change what
        // is shown.
        return dataSet.size();
    }

    /**
     * Each field is annotated with its layout id. ButterKnife.bind fills the fields through the
     * matching _ViewBinding class and throws if a view is missing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_org_name)
        TextView tvOrgName;
        @BindView(R.id.org_name_label)
        LinearLayout org_name_label;
        @BindView(R.id.tv_org_nature)
        TextView tvOrgNature;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_job_location)
        TextView tvJobLocation;
        @BindView(R.id.tv_job_level)
        TextView tvLevel;
        @BindView(R.id.tv_job_description)
        TextView tvDescription;
        @BindView(R.id.tv_job_category)
        TextView tvCategory;
        @BindView(R.id.edit)
        TextView edit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

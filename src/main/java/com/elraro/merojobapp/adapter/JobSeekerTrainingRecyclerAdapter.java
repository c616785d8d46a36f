/*
 * Lists a job seeker's training entries in a RecyclerView, showing name, institute, duration and
 * completion month on each row. Each row's edit view puts a TrainingAddFrag holding that entry
 * into the profile frame and adds the change to the back stack. The activity passed in must be a
 * ViewProfileActivity, because the constructor casts it and the edit click uses its iv_edit view
 * and fragment manager.
 */
package com.elraro.merojobapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.fragment.profile.TrainingAddFrag;
import com.elraro.merojobapp.fragment.profile.TrainingFragment;
import com.elraro.merojobapp.model.profile.jobseekerprofile.UserTrainingsEntity;
import com.elraro.merojobapp.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JobSeekerTrainingRecyclerAdapter extends RecyclerView.Adapter<JobSeekerTrainingRecyclerAdapter.ViewHolder> {



    ViewProfileActivity context;

    private LayoutInflater layoutInflater;
    private List<UserTrainingsEntity> dataSet;

    TrainingFragment trainingFragment;



    public JobSeekerTrainingRecyclerAdapter(Activity context, List<UserTrainingsEntity> dataSet, TrainingFragment trainingFragment) {
        // Throws ClassCastException for any other activity type.
        this.context = (ViewProfileActivity) context;
        this.dataSet = dataSet;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.trainingFragment = trainingFragment;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(layoutInflater.inflate(R.layout.card_job_seeker_training, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {


        // Each field is set only when its value is present. Otherwise the view is left empty.
        viewHolder.tvTrainingName.setText("");
        viewHolder.tvTrainingInstitute.setText("");
        viewHolder.tvDuration.setText("");
        viewHolder.tvDate.setText("");
        if (dataSet.get(i).getTraining() != null)
            viewHolder.tvTrainingName.setText(dataSet.get(i).getTraining());

        if (dataSet.get(i).getInstitution() != null)
            if (dataSet.get(i).getInstitution().getName() != null)
                viewHolder.tvTrainingInstitute.setText(dataSet.get(i).getInstitution().getName());
        // Shows number then type: 3 and "Months" gives "3 Months". A zero duration leaves the text
        // empty.
        if (dataSet.get(i).getDuration() > 0 &&  dataSet.get(i).getDuration_type() != null){
            viewHolder.tvDuration.setText(dataSet.get(i).getDuration() + " " + dataSet.get(i).getDuration_type());
        }

        // Requires a non-null completion date. The month is shown only when both year and month
        // are positive, so a 0 in either leaves the date text empty.
        if (dataSet.get(i).getCompletion_date().getYear() >0 && dataSet.get(i).getCompletion_date().getMonth()>0) {
            Calendar previousMonthDate = Calendar.getInstance();
            previousMonthDate.set(java.util.Calendar.YEAR,dataSet.get(i).getCompletion_date().getYear());
            // The stored month counts from 1, while Calendar.MONTH counts from 0. A stored month
            // of 3 therefore becomes index 2, which is March.
            previousMonthDate.set(java.util.Calendar.MONTH, dataSet.get(i).getCompletion_date().getMonth() - 1);
            // Fixing the day at 1 means today's day cannot spill over. Otherwise a current day of
            // 31 set with February would roll the date into March when getTime resolves the
            // fields.
            previousMonthDate.set(Calendar.DAY_OF_MONTH, 1);
            Date myDate = previousMonthDate.getTime();
            // Gives a month abbreviation, a comma and a four-digit year.
            String previousMonth = TimeUtils.formatDate("MMM, yyyy", myDate);
            viewHolder.tvDate.setText(previousMonth);
        }






        viewHolder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the activity's edit icon to "Done" before the form is shown.
                context.iv_edit.setIcon("Done");
                FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();

                // replace removes whatever profile_frame holds and adds the form under the tag
                // "tra". addToBackStack lets Back return to the list. Position i is captured at
                // bind time.
                FragmentTransaction fragmentTransaction = transaction.replace(R.id.profile_frame,
                        new TrainingAddFrag(true,dataSet.get(i)),"tra").addToBackStack(null);
                fragmentTransaction.commit();


            }
        });




    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list given to the constructor.
        return dataSet.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_training_name)
        TextView tvTrainingName;
        @BindView(R.id.tv_training_institute)
        TextView tvTrainingInstitute;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.edit)
        TextView edit;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

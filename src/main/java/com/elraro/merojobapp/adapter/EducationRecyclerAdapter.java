/*
 * Fills one card per education entry with program, degree, board, institution, grade type and
 * marks, plus a date whose label and format depend on whether the study is current. The grade row
 * is hidden when no marks text remains. Tapping edit swaps the activity's profile frame for an
 * edit form holding that entry, tagged "edu" and put on the back stack, after switching the
 * toolbar icon to "Done". The constructor casts the activity to ViewProfileActivity, so the
 * adapter works only when hosted there.
 */
package com.elraro.merojobapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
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
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.fragment.profile.EducationAddFrag;
import com.elraro.merojobapp.fragment.profile.EducationFragment;
import com.elraro.merojobapp.model.profile.jobseekerprofile.UserEducationsEntity;
import com.elraro.merojobapp.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EducationRecyclerAdapter extends RecyclerView.Adapter<EducationRecyclerAdapter.ViewHolder> {
    private List<UserEducationsEntity> dataSet = new ArrayList<>();

    private LayoutInflater layoutInflater;
    ViewProfileActivity activity;
    EducationFragment educationFragment;

    public EducationRecyclerAdapter(Activity activity, List<UserEducationsEntity> dataSet, EducationFragment educationFragment) {
        // The cast throws ClassCastException if any other activity is passed.
        this.activity = (ViewProfileActivity) activity;
        this.dataSet = dataSet;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.educationFragment = educationFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = layoutInflater.inflate(R.layout.card_jobseeker_education, viewGroup, false);
        return new EducationRecyclerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Nested names are checked level by level, so a missing program, institution or degree
        // leaves that view's text untouched.
        if (dataSet.get(position).getProgram() != null) {
            if (dataSet.get(position).getProgram().getName() != null)
                viewHolder.tvProgram.setText(dataSet.get(position).getProgram().getName());
        }

        if (dataSet.get(position).getBoard() != null) {
            viewHolder.tvEduBoard.setText(dataSet.get(position).getBoard());
        }
        if (dataSet.get(position).getProgram() != null && dataSet.get(position).getProgram().getDegree() != null
                && dataSet.get(position).getProgram().getDegree().getName() != null) {
            viewHolder.tv_degree.setText(dataSet.get(position).getProgram().getDegree().getName());
        }
        // Current entries show the year alone under "Start year "; others restore the layout's own
        // label and show month and year. A year of 0 or less leaves the date text unchanged.
        if (dataSet.get(position).is_current()) {
            if (dataSet.get(position).getYear() > 0) {
                viewHolder.tvGradYear.setText("" + dataSet.get(position).getYear());
            }
            viewHolder.graduation_label.setText("Start year ");
        } else {
            viewHolder.graduation_label.setText(viewHolder.defaultGraduationLabel);
            if (dataSet.get(position).getYear() > 0 && dataSet.get(position).getMonth() > 0) {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, dataSet.get(position).getYear());
                // Calendar months count from zero, so a stored month of 3 becomes index 2, which
                // the "MMM, yyyy" pattern shows as the abbreviated month, e.g. "Mar", then the
                // year.
                cal.set(Calendar.MONTH, dataSet.get(position).getMonth() - 1);
                // The day is fixed to 1 so that today's day, e.g. 31, cannot roll a shorter month
                // into the next one when getTime recomputes the date.
                cal.set(Calendar.DAY_OF_MONTH, 1);

                viewHolder.tvGradYear.setText(TimeUtils.formatDate("MMM, yyyy", cal.getTime()));
            }
        }

        if (dataSet.get(position).getGrade_type() != null) {
            viewHolder.tvMarksType.setText(dataSet.get(position).getGrade_type());
        }

        if (dataSet.get(position).getInstitution() != null) {
            if (dataSet.get(position).getInstitution().getName() != null)
                viewHolder.tvInstitutionName.setText(dataSet.get(position).getInstitution().getName());
        }

        // Null marks are turned into empty text so the check below hides the grade row instead of
        // keeping an old value.
        if (dataSet.get(position).getMarks_secured() != null) {
            viewHolder.tvPercentage.setText(dataSet.get(position).getMarks_secured());
        } else {
            viewHolder.tvPercentage.setText("");
        }
        // Text is trimmed first, so marks made only of spaces also hide the grade row.
        if (TextUtils.isEmpty(viewHolder.tvPercentage.getText().toString().trim())) {
            viewHolder.llGrade.setVisibility(View.GONE);
        } else {
            viewHolder.llGrade.setVisibility(View.VISIBLE);
        }

        viewHolder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // iv_edit is a field of the hosting activity; its icon changes before the form is
                // shown.
                activity.iv_edit.setIcon("Done");
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.profile_frame, new EducationAddFrag(true, dataSet.get(position)), "edu")
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_program)
        TextView tvProgram;
        @BindView(R.id.tv_degree)
        TextView tv_degree;
        @BindView(R.id.tv_edu_board)
        TextView tvEduBoard;
        @BindView(R.id.tv_grad_year)
        TextView tvGradYear;
        @BindView(R.id.graduation_label)
        TextView graduation_label;
        @BindView(R.id.tv_institution_name)
        TextView tvInstitutionName;
        @BindView(R.id.tv_marks_type)
        TextView tvMarksType;
        @BindView(R.id.tv_percentage)
        TextView tvPercentage;
        @BindView(R.id.ll_grade)
        LinearLayout llGrade;
        @BindView(R.id.edit)
        TextView edit;
        /**
         * The label text from the layout, saved at creation so non-current entries can restore it
         * after a recycled card showed "Start year ".
         */
        CharSequence defaultGraduationLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultGraduationLabel = graduation_label.getText();
        }
    }
}

/*
 * Lists a job seeker's languages as cards. Each card shows the name, a nested two-column grid of
 * proficiencies and an edit link. onBindViewHolder builds a new ProficiencyRecyclerAdapter for
 * every card it binds. Tapping edit sets the host's iv_edit icon and replaces profile_frame with a
 * LanguageAddFragment for that entry, added to the back stack.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.fragment.profile.LanguageAddFragment;
import com.elraro.merojobapp.model.profile.LanguageEntity;

import java.util.ArrayList;
import java.util.List;

public class JobSeekerLanguageRecyclerAdapter extends RecyclerView.Adapter<JobSeekerLanguageRecyclerAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    private List<LanguageEntity> dataSet = new ArrayList<>();
    private ViewProfileActivity context;

    /**
     * Accepts any Context but casts it to ViewProfileActivity, so any other context fails here
     * with a ClassCastException.
     */
    public JobSeekerLanguageRecyclerAdapter(Context context, List<LanguageEntity> dataSet) {
        this.context = (ViewProfileActivity) context;
        this.dataSet = dataSet;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public JobSeekerLanguageRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = layoutInflater.inflate(R.layout.card_jobseeker_language, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A null name is shown as an empty string so a recycled card does not keep another
        // language's name.
        String name = dataSet.get(position).getName();

        if (name != null) {
            holder.tvLanguageName.setText(name);
        } else {
            holder.tvLanguageName.setText("");
        }
        // The nested list is filled only when the name is non-null. Otherwise its adapter is
        // cleared so a recycled card does not show another language's proficiencies.
        if (dataSet.get(position).getName() != null) {
            // Every bind creates a new 2-span grid and adapter for the nested list. For example,
            // four proficiencies lay out in two rows of two.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            ProficiencyRecyclerAdapter proficiencyRecyclerAdapter = new ProficiencyRecyclerAdapter(context, dataSet.get(position).getProficiencies());
            holder.proficiencyRecycler.setLayoutManager(layoutManager);
            // This tells the nested RecyclerView that adapter content changes do not alter its own
            // size.
            holder.proficiencyRecycler.setHasFixedSize(true);
            holder.proficiencyRecycler.setAdapter(proficiencyRecyclerAdapter);
        } else {
            holder.proficiencyRecycler.setAdapter(null);
        }
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.iv_edit.setIcon("Done");
                FragmentManager fragmentManager = context.getSupportFragmentManager();
                // LanguageAddFragment receives true and the tapped entry, under the tag "lan".
                // Back returns to the previous fragment in profile_frame.
                fragmentManager.beginTransaction().replace(R.id.profile_frame, new LanguageAddFragment(true,dataSet.get(position)), "lan").addToBackStack(null).commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in, which the adapter does not copy.
        return dataSet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_language_name)
        TextView tvLanguageName;
        @BindView(R.id.proficiency_recycler)
        RecyclerView proficiencyRecycler;
        @BindView(R.id.edit)
        TextView edit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

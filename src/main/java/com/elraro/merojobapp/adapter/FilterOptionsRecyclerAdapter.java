/*
 * Shows filter option strings, each with a checkbox that is ticked when the option also appears in
 * the selected list. The adapter never changes either list itself. A tap reports the row's
 * position to the listener and then reads membership again, so the checkbox changes only if the
 * listener changed the selected list. Both lists are kept by reference from the constructor.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;

import java.util.ArrayList;
import java.util.List;

public class FilterOptionsRecyclerAdapter extends RecyclerView.Adapter<FilterOptionsRecyclerAdapter.ViewHolder> {

    private List<String> allData = new ArrayList<>();
    private List<String> selectedData = new ArrayList<>();

    private LayoutInflater layoutInflater;
    private JobRecyclerListener jobRecyclerListener;

    public FilterOptionsRecyclerAdapter(Context context, List<String> allData, List<String> selectedData, JobRecyclerListener jobRecyclerListener) {
        this.allData = allData;
        this.selectedData = selectedData;
        this.jobRecyclerListener = jobRecyclerListener;

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public FilterOptionsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterOptionsRecyclerAdapter.ViewHolder(layoutInflater.inflate(R.layout.card_filter_options, parent, false));
    }

    @Override
    public void onBindViewHolder(final FilterOptionsRecyclerAdapter.ViewHolder holder, final int pos) {
        holder.tvFilterName.setText(allData.get(pos));

        // contains compares with String.equals, so options with the same text share one checked
        // state.
        if (selectedData.contains(allData.get(pos))) {
            holder.cbFilter.setChecked(true);
        } else {
            holder.cbFilter.setChecked(false);
        }

        //on item click handler
        holder.llFilterContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must run before the check below, so the checkbox reflects the
                // selection after the listener has handled it.
                jobRecyclerListener.onListClicked(pos);
                if (selectedData.contains(allData.get(pos))) {
                    holder.cbFilter.setChecked(true);
                } else {
                    holder.cbFilter.setChecked(false);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count comes from allData alone; selectedData only decides the checked state.
        return allData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_filter_container)
        LinearLayout llFilterContainer;
        @BindView(R.id.filter_checkbox)
        CheckBox cbFilter;
        @BindView(R.id.filter_name)
        TextView tvFilterName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows rows from the card_search_list layout and passes taps on a row back to the caller through
 * a RecyclerViewClickListener. The adapter keeps only an inflater and the listener.
 * onCreateViewHolder inflates a row, the ViewHolder constructor has ButterKnife fill its view
 * fields, and onBindViewHolder clears the category text and attaches the click handler.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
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
import com.elraro.merojobapp.model.AccountModel;

import java.util.List;

/**
 * Search Activity activity's recycler adapter
 */
public class SearchRecyclerAdapter extends RecyclerView.Adapter<SearchRecyclerAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Receives the position of each tapped row; it must be non-null, because the click handler
     * calls it without a check.
     */
    private RecyclerViewClickListener recyclerClickListener;

    public SearchRecyclerAdapter(Context context, List<AccountModel> accountlist, RecyclerViewClickListener recyclerClickListener) {
        this.recyclerClickListener = recyclerClickListener;
        // The inflater comes from the context's system service and is reused for every row
        // created.
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public SearchRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(layoutInflater.inflate(R.layout.card_search_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchRecyclerAdapter.ViewHolder holder, final int pos) {

        holder.CategoryName.setText("");
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position the row was bound with, captured through the final parameter.
                recyclerClickListener.onItemClicked(pos);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Fixed at one, so RecyclerView asks for a single row and binds it with position 0.
        return 1;
    }

    /**
     * The fields stay package-visible so the binding class can assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.info_job_category)
        TextView CategoryName;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the binding class for this holder and fills llContainer and CategoryName
            // from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows each entry of a BlogListModel's results as a blog category card labelled with the entry's
 * title. Tapping the card's layout passes the row position and that entry's slug to the
 * BlogCategorySelectionListener. The row count and each bound row read data.getResults() on every
 * call, so the adapter always reflects the model's current list.
 */
package com.elraro.merojobapp.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.adapter.BlogCategorySelectionListener;

public class BlogListAdapter extends RecyclerView.Adapter<BlogListAdapter.BlogListViewHolder> {
    Context ctx;
    LayoutInflater inflater;
    BlogListModel data;
    BlogCategorySelectionListener listener;

    public BlogListAdapter(Context ctx, BlogListModel data, BlogCategorySelectionListener listener) {
        this.ctx = ctx;
        // One inflater is created from the given context and reused for every row.
        inflater = LayoutInflater.from(ctx);
        this.data = data;
        this.listener = listener;
    }

    @Override
    public BlogListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.card_blog_categories_list, parent, false);
        BlogListViewHolder viewHolder = new BlogListViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(BlogListViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        holder.tvBlogCategoryName.setText(data.getResults().get(position).getTitle());
        holder.llBlogCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCategoryClicked(position, data.getResults().get(position).getSlug());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Called repeatedly by RecyclerView; it fails if the model's results list is null.
        return data.getResults().size();
    }

    class BlogListViewHolder extends RecyclerView.ViewHolder {
        TextView tvBlogCategoryName;
        LinearLayout llBlogCategory;

        BlogListViewHolder(View view) {
            super(view);
            tvBlogCategoryName = view.findViewById(R.id.tv_blog_category_name);
            llBlogCategory = view.findViewById(R.id.ll_blog_category);
        }
    }
}

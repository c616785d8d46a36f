/*
 * Shows a blog category's posts as cards. Each row takes a post's title, excerpt and header image
 * from the model's result list, and a tap reports the row position and the post's slug through the
 * listener. The results list is read again on every bind and count, so rows follow whatever that
 * list holds at the time.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.BlogCategoryPostModel;

public class BlogCategoryPostAdapter extends RecyclerView.Adapter<BlogCategoryPostAdapter.BlogCategoryPostViewHolder> {


    Context ctx;
    LayoutInflater inflater;
    BlogCategoryPostModel data;
    BlogCategorySelectionListener listener;

    public BlogCategoryPostAdapter(Context ctx, BlogCategoryPostModel data, BlogCategorySelectionListener listener) {
        this.ctx = ctx;
        this.inflater = LayoutInflater.from(ctx);
        this.data = data;
        this.listener = listener;
    }

    @Override
    public BlogCategoryPostViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.card_blog_post_list, viewGroup, false);
        BlogCategoryPostViewHolder holder = new BlogCategoryPostViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BlogCategoryPostViewHolder holder, final int position) {


        if (holder != null) {
            // Header image paths are relative to the site root
            String image = "https://jobportal.example" + data.getResults().get(position).getHeader_img();

            holder.tvBlogCategorytitle.setText(data.getResults().get(position).getTitle());
            holder.tvBlogCategorysubtitle.setText(data.getResults().get(position).getExcerpt());

            // Glide loads the image asynchronously into the row's image view, and the request is
            // tied to the adapter's context.
            Glide.with(ctx).load(image).into(holder.ivBlogPostImage);
            // The click handler captures the position passed at bind time, so it reports the
            // position and slug of the item the row was last bound to.
            holder.llBlogCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCategoryClicked(position, data.getResults().get(position).getSlug());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.getResults().size();
    }

    /**
     * Views are found by id once, when the holder is created, so later binds reuse them without
     * further lookups.
     */
    class BlogCategoryPostViewHolder extends RecyclerView.ViewHolder {

        TextView tvBlogCategorytitle, tvBlogCategorysubtitle;
        LinearLayout llBlogCategory;
        ImageView ivBlogPostImage;

        BlogCategoryPostViewHolder(View itemView) {
            super(itemView);
            tvBlogCategorytitle = itemView.findViewById(R.id.tv_blog_post_title);
            tvBlogCategorysubtitle = itemView.findViewById(R.id.tv_blog_post_subtitle);
            ivBlogPostImage = itemView.findViewById(R.id.iv_blog_post_image);
            llBlogCategory = itemView.findViewById(R.id.ll_blog_post);
        }
    }
}

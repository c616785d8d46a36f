/*
 * Connects BlogCategoryActivity's toolbar, error panel, loading panel and swipe-refresh layout to
 * the inflated views, and clears them on unbind. There are no click handlers to wire, so binding
 * and unbinding only assign and null fields.
 */
package com.elraro.merojobapp.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class BlogCategoryActivity_ViewBinding implements Unbinder {
  private BlogCategoryActivity target;

  /**
   * Binds against the window's decor view, so every view in the activity's content can be found.
   */
  public BlogCategoryActivity_ViewBinding(BlogCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlogCategoryActivity_ViewBinding(BlogCategoryActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong type, so a layout
    // mismatch fails during binding.
    target.tbBlog = Utils.findRequiredViewAsType(source, R.id.tb_blog, "field 'tbBlog'", Toolbar.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", RelativeLayout.class);
    target.rlBlogCategoriesLoad = Utils.findRequiredViewAsType(source, R.id.rl_blog_categories_load, "field 'rlBlogCategoriesLoad'", RelativeLayout.class);
    target.srlBlogCategory = Utils.findRequiredViewAsType(source, R.id.srl_blog_category, "field 'srlBlogCategory'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BlogCategoryActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbBlog = null;
    target.rlError = null;
    target.rlBlogCategoriesLoad = null;
    target.srlBlogCategory = null;
  }
}

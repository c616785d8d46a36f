/*
 * Binds BlogListActivity's four annotated view fields by looking up each id in a root view and
 * casting it to the field's type, and unbind later sets them back to null. ButterKnife.bind(this)
 * in the activity finds this class by its name.
 */
package com.elraro.merojobapp.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class BlogListActivity_ViewBinding implements Unbinder {
  private BlogListActivity target;

  public BlogListActivity_ViewBinding(BlogListActivity target) {
    // The window's decor view covers the whole layout set by setContentView, so every bound id can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public BlogListActivity_ViewBinding(BlogListActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, when the id is missing or the view has another type, so a
    // layout mismatch fails here rather than later.
    target.tbBlog = Utils.findRequiredViewAsType(source, R.id.tb_blog_list, "field 'tbBlog'", Toolbar.class);
    target.rlBlogPostLoad = Utils.findRequiredViewAsType(source, R.id.rl_blog_post_load, "field 'rlBlogPostLoad'", RelativeLayout.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", RelativeLayout.class);
    target.srlBlogList = Utils.findRequiredViewAsType(source, R.id.srl_blog_list, "field 'srlBlogList'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BlogListActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbBlog = null;
    target.rlBlogPostLoad = null;
    target.rlError = null;
    target.srlBlogList = null;
  }
}

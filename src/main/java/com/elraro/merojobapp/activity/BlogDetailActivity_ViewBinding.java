/*
 * Connects BlogDetailActivity's views to the inflated layout and wires taps on the share icon to
 * shareBlog. On unbind it nulls every field and detaches that listener. The share icon is looked
 * up once and used both as a field and as the click source. It is then kept so unbind can clear
 * its listener.
 */
package com.elraro.merojobapp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.utils.IconView;
import com.elraro.merojobapp.utils.TokenCompletionView;

public class BlogDetailActivity_ViewBinding implements Unbinder {
  private BlogDetailActivity target;

  /**
   * The share icon is kept here only so unbind can remove whatever click listener it holds.
   */
  private View view7f090116;

  /**
   * Binds against the window's decor view, so every view in the activity's content can be found.
   */
  public BlogDetailActivity_ViewBinding(BlogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlogDetailActivity_ViewBinding(final BlogDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type, so a layout
    // mismatch fails during binding.
    target.ctlBlogDetail = Utils.findRequiredViewAsType(source, R.id.ctl_blog_detail, "field 'ctlBlogDetail'", CollapsingToolbarLayout.class);
    target.tbBlogDetail = Utils.findRequiredViewAsType(source, R.id.tb_blog_detail, "field 'tbBlogDetail'", Toolbar.class);
    target.webViewBody = Utils.findRequiredViewAsType(source, R.id.webViewBody, "field 'webViewBody'", WebView.class);
    target.ivBlogDetailHeader = Utils.findRequiredViewAsType(source, R.id.iv_blog_detail_header, "field 'ivBlogDetailHeader'", ImageView.class);
    target.tvBlogTitle = Utils.findRequiredViewAsType(source, R.id.tv_blog_title, "field 'tvBlogTitle'", TextView.class);
    target.tvBlogDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_blog_detail_title, "field 'tvBlogDetailTitle'", TextView.class);
    target.tvBlogPostedDate = Utils.findRequiredViewAsType(source, R.id.tv_blog_posted_date, "field 'tvBlogPostedDate'", TextView.class);
    // The share view is found without a type check first, because it serves both as a field and as
    // the click source. The cast to IconView happens next, so a wrong type still fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.iv_share_blog, "field 'ivShareBlog' and method 'shareBlog'");
    target.ivShareBlog = Utils.castView(view, R.id.iv_share_blog, "field 'ivShareBlog'", IconView.class);
    view7f090116 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled.
    // The activity replaces this listener once a post with a slug loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareBlog();
      }
    });
    target.clMainBlogDetail = Utils.findRequiredViewAsType(source, R.id.cl_main_blog_detail, "field 'clMainBlogDetail'", CoordinatorLayout.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", RelativeLayout.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.tcvJobCategory = Utils.findRequiredViewAsType(source, R.id.tcv_job_category, "field 'tcvJobCategory'", TokenCompletionView.class);
  }

  @Override
  public void unbind() {
    BlogDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlBlogDetail = null;
    target.tbBlogDetail = null;
    target.webViewBody = null;
    target.ivBlogDetailHeader = null;
    target.tvBlogTitle = null;
    target.tvBlogDetailTitle = null;
    target.tvBlogPostedDate = null;
    target.ivShareBlog = null;
    target.clMainBlogDetail = null;
    target.rlError = null;
    target.rlProgress = null;
    target.tcvJobCategory = null;

    // Removes whichever listener is installed at this point, whether it is the binding's or the
    // activity's share listener. Either way the view no longer references the activity.
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
  }
}

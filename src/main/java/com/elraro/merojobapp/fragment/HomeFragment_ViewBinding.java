/*
 * ButterKnife binder for HomeFragment. ButterKnife.bind(this, view) in onCreateView creates it,
 * and the constructor fills the fragment's four view fields from the inflated layout. unbind nulls
 * those fields and can run only once.
 */
package com.elraro.merojobapp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

import tr.xip.errorview.ErrorView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type; the quoted field
    // name appears in the message.
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", ErrorView.class);
    target.homeSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_swipe_refresh, "field 'homeSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.homeJobRecycler = Utils.findRequiredViewAsType(source, R.id.home_job_recycler, "field 'homeJobRecycler'", RecyclerView.class);
    target.tvJobSize = Utils.findRequiredViewAsType(source, R.id.tv_job_size, "field 'tvJobSize'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.homeSwipeRefreshLayout = null;
    target.homeJobRecycler = null;
    target.tvJobSize = null;
  }
}

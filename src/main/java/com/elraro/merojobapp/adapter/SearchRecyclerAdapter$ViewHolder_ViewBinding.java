/*
 * Binds a SearchRecyclerAdapter.ViewHolder to its row views and later clears those references. The
 * constructor looks up the container and the category label by id in the inflated row and casts
 * each to its expected widget type. unbind must run at most once: it nulls the target first, so a
 * second call finds nothing to clear and throws.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class SearchRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchRecyclerAdapter.ViewHolder target;

  @UiThread
  public SearchRecyclerAdapter$ViewHolder_ViewBinding(SearchRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.CategoryName = Utils.findRequiredViewAsType(source, R.id.info_job_category, "field 'CategoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.CategoryName = null;
  }
}

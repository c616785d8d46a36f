/*
 * Fills the container, checkbox and label fields of FilterOptionsRecyclerAdapter.ViewHolder from a
 * filter-option row, and throws if an id is missing or holds another view type. unbind sets those
 * fields to null, and it may run only once, because the target reference is dropped first and a
 * repeat call throws.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class FilterOptionsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards.
   */
  private FilterOptionsRecyclerAdapter.ViewHolder target;

  public FilterOptionsRecyclerAdapter$ViewHolder_ViewBinding(
      FilterOptionsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_filter_container, "field 'llFilterContainer'", LinearLayout.class);
    target.cbFilter = Utils.findRequiredViewAsType(source, R.id.filter_checkbox, "field 'cbFilter'", CheckBox.class);
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.filter_name, "field 'tvFilterName'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterOptionsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFilterContainer = null;
    target.cbFilter = null;
    target.tvFilterName = null;
  }
}

/*
 * Connects FilterOptionsSelectionActivity's toolbar, option list and button container fields to
 * the views in a layout. It also wires the clear-all and select-all buttons to the activity's
 * clearSelection and selectAll methods. The two button views are kept in fields so unbind can
 * detach their listeners; unbind then nulls every reference and throws if it is called a second
 * time.
 */
package com.elraro.merojobapp.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;

public class FilterOptionsSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FilterOptionsSelectionActivity target;

  /**
   * Kept only so unbind can remove the clear-all button's listener.
   */
  private View view7f09005c;

  private View view7f090067;

  @UiThread
  public FilterOptionsSelectionActivity_ViewBinding(FilterOptionsSelectionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterOptionsSelectionActivity_ViewBinding(final FilterOptionsSelectionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.selectOptionsRecycler = Utils.findRequiredViewAsType(source, R.id.select_options_recycler, "field 'selectOptionsRecycler'", RecyclerView.class);
    target.llButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_button_container, "field 'llButtonContainer'", LinearLayout.class);
    // A required lookup makes the constructor throw if the button is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_clear_all, "method 'clearSelection'");
    view7f09005c = view;
    // DebouncingOnClickListener drops repeat clicks that come before the first one is processed,
    // so a quick double tap runs clearSelection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_all, "method 'selectAll'");
    view7f090067 = view;
    // Uses the same debounced wiring as clear-all, this time for selectAll.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
  }

  @Override
  public void unbind() {
    FilterOptionsSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.selectOptionsRecycler = null;
    target.llButtonContainer = null;

    // Listeners are detached before the references are dropped, so the buttons no longer call back
    // into a finished activity.
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
    view7f090067.setOnClickListener(null);
    view7f090067 = null;

    super.unbind();
  }
}

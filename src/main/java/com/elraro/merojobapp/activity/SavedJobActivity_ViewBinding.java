/*
 * Takes the window's views for SavedJobActivity after the base binding has run, and on unbind
 * clears them again before handing back to the base binding. The one-argument constructor is the
 * usual entry, and each bind is paired with exactly one unbind.
 */
package com.elraro.merojobapp.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;

import tr.xip.errorview.ErrorView;

/**
 * Fills the bound fields of SavedJobActivity. Every view is required, so a layout missing any of
 * these ids throws during binding.
 */
public class SavedJobActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SavedJobActivity target;

  @UiThread
  public SavedJobActivity_ViewBinding(SavedJobActivity target) {
    // The decor view is the search root, so an id anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavedJobActivity_ViewBinding(SavedJobActivity target, View source) {
    // The base binding runs first, so its work is done before these four fields are set.
    super(target, source);

    this.target = target;

    // The fields carry no access modifier in SavedJobActivity, so this class in the same package
    // can assign them directly.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SavedJobActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets this binding stop holding the activity even though
    // the field writes follow.
    this.target = null;

    target.toolbar = null;
    target.errorView = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // The base binding is cleared only after this class's own fields.
    super.unbind();
  }
}

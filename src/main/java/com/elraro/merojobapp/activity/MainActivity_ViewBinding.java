/*
 * Connects MainActivity's bound fields and its search click handler to views found under a root
 * view, and undoes all of it in unbind.
 */
package com.elraro.merojobapp.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View ivSearch;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // When only the activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws at once, naming the field, if the id is missing or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.homePager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'homePager'", ViewPager.class);
    target.bottomNavView = Utils.findRequiredViewAsType(source, R.id.bottom_nav_view, "field 'bottomNavView'", BottomNavigationView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'openSearch'");
    // Kept so unbind can detach the listener, since the activity has no field for the search view.
    ivSearch = view;
    // Debounced: further clicks are ignored until the first has been handled, so a double tap
    // opens search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSearch();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.homePager = null;
    target.bottomNavView = null;

    ivSearch.setOnClickListener(null);
    ivSearch = null;

    // The base class's bindings are released last, after this class's own fields.
    super.unbind();
  }
}

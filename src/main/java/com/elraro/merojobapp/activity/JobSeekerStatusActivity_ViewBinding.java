/*
 * Fills JobSeekerStatusActivity's toolbar, tab layout and view pager fields from views found by id
 * under a root, and nulls them on unbind. Lookups throw if an id is missing or the view class does
 * not match.
 */
package com.elraro.merojobapp.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;

public class JobSeekerStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JobSeekerStatusActivity target;

  /**
   * Uses the window's decor view as the lookup root.
   */
  public JobSeekerStatusActivity_ViewBinding(JobSeekerStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobSeekerStatusActivity_ViewBinding(JobSeekerStatusActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.statusTab = Utils.findRequiredViewAsType(source, R.id.status_tab, "field 'statusTab'", TabLayout.class);
    target.vpJobSeeker = Utils.findRequiredViewAsType(source, R.id.vp_jobSeeker, "field 'vpJobSeeker'", ViewPager.class);
  }

  @Override
  public void unbind() {
    JobSeekerStatusActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.statusTab = null;
    target.vpJobSeeker = null;

    // The base class is unbound after this class's fields, reversing the constructor's order.
    super.unbind();
  }
}

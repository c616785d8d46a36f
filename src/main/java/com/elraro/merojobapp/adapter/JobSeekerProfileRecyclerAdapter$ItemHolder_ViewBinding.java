/*
 * Connects the profile-menu row's container, icon and title views to the ItemHolder fields by id,
 * checking each type. unbind() clears them, and it can run only once.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.utils.IconView;

public class JobSeekerProfileRecyclerAdapter$ItemHolder_ViewBinding implements Unbinder {
  private JobSeekerProfileRecyclerAdapter.ItemHolder target;

  public JobSeekerProfileRecyclerAdapter$ItemHolder_ViewBinding(
      JobSeekerProfileRecyclerAdapter.ItemHolder target, View source) {
    this.target = target;

    target.llProfileContainer = Utils.findRequiredViewAsType(source, R.id.ll_profile_menu_container, "field 'llProfileContainer'", RelativeLayout.class);
    // The icon is an app IconView rather than a plain TextView, so the type check uses that class.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.tv_profile_menu_icon, "field 'iconView'", IconView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_profile_menu_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSeekerProfileRecyclerAdapter.ItemHolder target = this.target;
    // A second unbind() throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProfileContainer = null;
    target.iconView = null;
    target.tvName = null;
  }
}

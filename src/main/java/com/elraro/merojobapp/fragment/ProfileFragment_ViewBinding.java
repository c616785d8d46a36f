/*
 * Connects each @BindView field of ProfileFragment to its view in the inflated layout, and clears
 * those fields again when unbinding. The constructor looks up every id in source with
 * Utils.findRequiredViewAsType, which fails at once if a view is missing or of the wrong type,
 * naming the field in its message. unbind() works only once: it nulls target, so a second call
 * throws IllegalStateException.
 */
package com.elraro.merojobapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

import tr.xip.errorview.ErrorView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind(); null marks the bindings as cleared.
   */
  private ProfileFragment target;

  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    target.profileSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.profile_swipe_refresh, "field 'profileSwipeRefresh'", SwipeRefreshLayout.class);
    target.profileRecycler = Utils.findRequiredViewAsType(source, R.id.profile_recycler, "field 'profileRecycler'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.ivProfileImageCircle = Utils.findRequiredViewAsType(source, R.id.iv_profile_circle, "field 'ivProfileImageCircle'", ImageView.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'ivProfileImage'", ImageView.class);
    target.ivProfileImageBig = Utils.findRequiredViewAsType(source, R.id.profile_image_big, "field 'ivProfileImageBig'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_profile_email, "field 'tvEmail'", TextView.class);
    target.edit_img = Utils.findRequiredViewAsType(source, R.id.edit_img, "field 'edit_img'", ImageView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_profile_experience, "field 'tvExperience'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // Guards against a second unbind() after the fields have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer holds those views.
    target.profileSwipeRefresh = null;
    target.profileRecycler = null;
    target.errorView = null;
    target.ivProfileImageCircle = null;
    target.ivProfileImage = null;
    target.ivProfileImageBig = null;
    target.tvName = null;
    target.tvEmail = null;
    target.edit_img = null;
    target.tvExperience = null;
  }
}

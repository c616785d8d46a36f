/*
 * Connects SocialAccountFragment to its inflated layout. The constructor looks up the social
 * account RecyclerView by id and stores it in the fragment. unbind clears that field and the
 * stored target, so a second unbind fails.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class SocialAccountFragment_ViewBinding implements Unbinder {
  private SocialAccountFragment target;

  @UiThread
  public SocialAccountFragment_ViewBinding(SocialAccountFragment target, View source) {
    this.target = target;

    target.socialAccountRecycler = Utils.findRequiredViewAsType(source, R.id.social_account_recycler, "field 'socialAccountRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialAccountFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialAccountRecycler = null;
  }
}

/*
 * Fills the six view fields of EmployerServiceRecyclerAdapter.ViewHolder from a row inflated from
 * the social-account card, and clears them again on unbind. The holder's ButterKnife.bind call
 * creates this object. Every lookup requires the id to exist with the stated type, and that
 * includes the two EditText fields that the holder then hides. A second call to unbind throws.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class EmployerServiceRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private EmployerServiceRecyclerAdapter.ViewHolder target;

  public EmployerServiceRecyclerAdapter$ViewHolder_ViewBinding(
      EmployerServiceRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llSocialContainer = Utils.findRequiredViewAsType(source, R.id.ll_social_account_container, "field 'llSocialContainer'", LinearLayout.class);
    target.tvSocialName = Utils.findRequiredViewAsType(source, R.id.tv_social_account_name, "field 'tvSocialName'", TextView.class);
    // Both edit fields must be EditText; a different widget type under the id makes the lookup
    // throw.
    target.tv_social_account_name_edit = Utils.findRequiredViewAsType(source, R.id.tv_social_account_name_edit, "field 'tv_social_account_name_edit'", EditText.class);
    target.tvSocialLink = Utils.findRequiredViewAsType(source, R.id.tv_social_account_link, "field 'tvSocialLink'", TextView.class);
    target.tv_social_account_link_edit = Utils.findRequiredViewAsType(source, R.id.tv_social_account_link_edit, "field 'tv_social_account_link_edit'", EditText.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployerServiceRecyclerAdapter.ViewHolder target = this.target;
    // Reached on a repeated unbind, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSocialContainer = null;
    target.tvSocialName = null;
    target.tv_social_account_name_edit = null;
    target.tvSocialLink = null;
    target.tv_social_account_link_edit = null;
    target.edit = null;
  }
}

/*
 * Binds a SocialAccountRecyclerAdapter.ViewHolder to the seven views of a social account card and
 * clears them again on unbind. The constructor looks up each view by id and casts it, so every id
 * must exist in the row with the matching widget type. The fields named tv_social_account_link and
 * tv_social_account_name are EditTexts bound to the _edit ids, while tvSocialName and tvSocialLink
 * are the plain TextViews. unbind can be called once; the next call throws.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class SocialAccountRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialAccountRecyclerAdapter.ViewHolder target;

  @UiThread
  public SocialAccountRecyclerAdapter$ViewHolder_ViewBinding(
      SocialAccountRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llSocialContainer = Utils.findRequiredViewAsType(source, R.id.ll_social_account_container, "field 'llSocialContainer'", LinearLayout.class);
    target.tvSocialName = Utils.findRequiredViewAsType(source, R.id.tv_social_account_name, "field 'tvSocialName'", TextView.class);
    target.tvSocialLink = Utils.findRequiredViewAsType(source, R.id.tv_social_account_link, "field 'tvSocialLink'", TextView.class);
    // Note the pairing: this EditText field takes the link_edit id, not the link TextView id used
    // just above.
    target.tv_social_account_link = Utils.findRequiredViewAsType(source, R.id.tv_social_account_link_edit, "field 'tv_social_account_link'", EditText.class);
    target.tv_social_account_name = Utils.findRequiredViewAsType(source, R.id.tv_social_account_name_edit, "field 'tv_social_account_name'", EditText.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialAccountRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the null check and throw.
    this.target = null;

    target.llSocialContainer = null;
    target.tvSocialName = null;
    target.tvSocialLink = null;
    target.tv_social_account_link = null;
    target.tv_social_account_name = null;
    target.edit = null;
    target.delete = null;
  }
}

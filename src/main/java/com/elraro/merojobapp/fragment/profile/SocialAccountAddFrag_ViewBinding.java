/*
 * Connects SocialAccountAddFrag's view fields to the inflated layout and clears them again. The
 * constructor looks up each id in source and checks its type, so a missing view or one of the
 * wrong class throws at bind time. unbind nulls every field and drops the target.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class SocialAccountAddFrag_ViewBinding implements Unbinder {
  private SocialAccountAddFrag target;

  @UiThread
  public SocialAccountAddFrag_ViewBinding(SocialAccountAddFrag target, View source) {
    this.target = target;

    target.tvSocialName = Utils.findRequiredViewAsType(source, R.id.tv_social_account_name, "field 'tvSocialName'", TextView.class);
    target.tvSocialLink = Utils.findRequiredViewAsType(source, R.id.tv_social_account_link, "field 'tvSocialLink'", TextView.class);
    // The link is bound as an EditText, so onValidationFailed treats its errors as field errors
    // rather than toasts.
    target.tv_social_account_link = Utils.findRequiredViewAsType(source, R.id.tv_social_account_link_edit, "field 'tv_social_account_link'", EditText.class);
    target.tv_social_account_name = Utils.findRequiredViewAsType(source, R.id.tv_social_account_name_edit, "field 'tv_social_account_name'", EditText.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialAccountAddFrag target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSocialName = null;
    target.tvSocialLink = null;
    target.tv_social_account_link = null;
    target.tv_social_account_name = null;
    target.edit = null;
    target.delete = null;
  }
}

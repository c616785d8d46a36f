/*
 * Looks up the three required views of a document row by resource id and stores them in the
 * matching fields of the ViewHolder, then clears them again on unbind. The constructor must run
 * before those fields are read, and unbind works once, because a second call finds no target and
 * throws.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class DocumentRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which marks the binding as cleared.
   */
  private DocumentRecyclerAdapter.ViewHolder target;

  @UiThread
  public DocumentRecyclerAdapter$ViewHolder_ViewBinding(DocumentRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type.
    target.llSocialContainer = Utils.findRequiredViewAsType(source, R.id.ll_social_account_container, "field 'llSocialContainer'", LinearLayout.class);
    target.tvSocialName = Utils.findRequiredViewAsType(source, R.id.tv_social_account_name, "field 'tvSocialName'", TextView.class);
    target.tvSocialLink = Utils.findRequiredViewAsType(source, R.id.tv_social_account_link, "field 'tvSocialLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSocialContainer = null;
    target.tvSocialName = null;
    target.tvSocialLink = null;
  }
}

/*
 * Binds a StatusRecyclerAdapter.MyCustomViewHolder to the photo, name and status views of a
 * card_viewer row and clears them on unbind. Each view is found by id and cast to ImageView or
 * TextView. unbind nulls the target before the fields, so it can run only once; the next call
 * throws.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class StatusRecyclerAdapter$MyCustomViewHolder_ViewBinding implements Unbinder {
  private StatusRecyclerAdapter.MyCustomViewHolder target;

  @UiThread
  public StatusRecyclerAdapter$MyCustomViewHolder_ViewBinding(
      StatusRecyclerAdapter.MyCustomViewHolder target, View source) {
    this.target = target;

    // These ids are the same three that ViewerRecyclerAdapter's binding uses, since both adapters
    // inflate card_viewer.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.viewer_iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.viewer_tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.viewer_tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusRecyclerAdapter.MyCustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.tvStatus = null;
  }
}

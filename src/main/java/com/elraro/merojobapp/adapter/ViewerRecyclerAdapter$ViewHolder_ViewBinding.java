/*
 * Binds a ViewerRecyclerAdapter.ViewHolder to the photo, name and status views of the card_viewer
 * row and releases them on unbind. Each view is found by its id and cast to the expected widget
 * type, and every id must be present. unbind clears the target before the fields, so calling it a
 * second time throws.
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

public class ViewerRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewerRecyclerAdapter.ViewHolder target;

  @UiThread
  public ViewerRecyclerAdapter$ViewHolder_ViewBinding(ViewerRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.viewer_iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.viewer_tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.viewer_tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewerRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the holder no longer refers to the row's views.
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.tvStatus = null;
  }
}

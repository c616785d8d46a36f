/*
 * Binds the photo, name and status views of FollowingListAdapter.MyCustomViewHolder to a
 * viewer-card row, requiring each id with its type, and clears them on unbind. The target is set
 * to null first, so a second unbind throws instead of clearing twice.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class FollowingListAdapter$MyCustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until the first unbind.
   */
  private FollowingListAdapter.MyCustomViewHolder target;

  public FollowingListAdapter$MyCustomViewHolder_ViewBinding(FollowingListAdapter.MyCustomViewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.viewer_iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.viewer_tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.viewer_tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowingListAdapter.MyCustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.tvStatus = null;
  }
}

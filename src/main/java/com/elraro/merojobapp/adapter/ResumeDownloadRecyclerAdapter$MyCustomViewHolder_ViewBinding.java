/*
 * Connects a ResumeDownloadRecyclerAdapter.MyCustomViewHolder to its row: the constructor finds
 * the photo ImageView and the name and status TextViews and stores them in the holder, and unbind
 * sets them back to null.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class ResumeDownloadRecyclerAdapter$MyCustomViewHolder_ViewBinding implements Unbinder {
  private ResumeDownloadRecyclerAdapter.MyCustomViewHolder target;

  public ResumeDownloadRecyclerAdapter$MyCustomViewHolder_ViewBinding(
      ResumeDownloadRecyclerAdapter.MyCustomViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.viewer_iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.viewer_tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.viewer_tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeDownloadRecyclerAdapter.MyCustomViewHolder target = this.target;
    // A second unbind throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.tvStatus = null;
  }
}

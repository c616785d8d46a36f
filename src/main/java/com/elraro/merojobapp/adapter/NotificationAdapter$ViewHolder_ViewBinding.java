/*
 * Looks up a notification row's container and two text views by id and stores them in a
 * NotificationAdapter.ViewHolder. unbind nulls them again and throws IllegalStateException if
 * called a second time.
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

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  @UiThread
  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when an id is missing from source or the view has another type.
    target.ll_noti_container = Utils.findRequiredViewAsType(source, R.id.ll_noti_container, "field 'll_noti_container'", LinearLayout.class);
    target.viewer_tv_name = Utils.findRequiredViewAsType(source, R.id.viewer_tv_name, "field 'viewer_tv_name'", TextView.class);
    target.viewer_tv_status = Utils.findRequiredViewAsType(source, R.id.viewer_tv_status, "field 'viewer_tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind is stopped by the check above.
    this.target = null;

    target.ll_noti_container = null;
    target.viewer_tv_name = null;
    target.viewer_tv_status = null;
  }
}

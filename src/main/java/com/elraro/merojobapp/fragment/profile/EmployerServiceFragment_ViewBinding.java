/*
 * Connects EmployerServiceFragment's serviceRecycler field to its view for ButterKnife and clears
 * it again on unbind.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class EmployerServiceFragment_ViewBinding implements Unbinder {
  private EmployerServiceFragment target;

  @UiThread
  public EmployerServiceFragment_ViewBinding(EmployerServiceFragment target, View source) {
    this.target = target;

    // Throws if the layout has no service_recycler view or that view is not a RecyclerView.
    target.serviceRecycler = Utils.findRequiredViewAsType(source, R.id.service_recycler, "field 'serviceRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployerServiceFragment target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceRecycler = null;
  }
}

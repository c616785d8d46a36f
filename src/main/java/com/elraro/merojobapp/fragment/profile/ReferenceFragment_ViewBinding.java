/*
 * Binds ReferenceFragment's RecyclerView field to the view with id reference_recycler, throwing if
 * it is missing, and clears it on unbind, which may run only once.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class ReferenceFragment_ViewBinding implements Unbinder {
  private ReferenceFragment target;

  public ReferenceFragment_ViewBinding(ReferenceFragment target, View source) {
    this.target = target;

    target.rvReference = Utils.findRequiredViewAsType(source, R.id.reference_recycler, "field 'rvReference'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReferenceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReference = null;
  }
}

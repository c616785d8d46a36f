/*
 * Binds TrainingFragment's training RecyclerView by id into its field. unbind clears that field
 * and the stored target, so calling unbind twice throws.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class TrainingFragment_ViewBinding implements Unbinder {
  private TrainingFragment target;

  @UiThread
  public TrainingFragment_ViewBinding(TrainingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
    target.trainingRecycler = Utils.findRequiredViewAsType(source, R.id.training_recycler, "field 'trainingRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trainingRecycler = null;
  }
}

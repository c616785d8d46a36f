/*
 * Finds the five text views of a training card by id and stores them in a
 * JobSeekerTrainingRecyclerAdapter.ViewHolder, then nulls them again on unbind. Unbind may run
 * only once after construction, because a second call throws IllegalStateException.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class JobSeekerTrainingRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JobSeekerTrainingRecyclerAdapter.ViewHolder target;

  @UiThread
  public JobSeekerTrainingRecyclerAdapter$ViewHolder_ViewBinding(
      JobSeekerTrainingRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not a TextView, and
    // this includes the edit view.
    target.tvTrainingName = Utils.findRequiredViewAsType(source, R.id.tv_training_name, "field 'tvTrainingName'", TextView.class);
    target.tvTrainingInstitute = Utils.findRequiredViewAsType(source, R.id.tv_training_institute, "field 'tvTrainingInstitute'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSeekerTrainingRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind is stopped by the check above.
    this.target = null;

    target.tvTrainingName = null;
    target.tvTrainingInstitute = null;
    target.tvDuration = null;
    target.tvDate = null;
    target.edit = null;
  }
}

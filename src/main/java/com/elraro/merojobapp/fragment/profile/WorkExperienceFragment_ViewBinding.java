/*
 * Binds the required RecyclerView with id experience_recycler from the source view into the
 * fragment's experienceRecycler field, failing if it is absent; unbind clears that field and drops
 * the fragment reference.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class WorkExperienceFragment_ViewBinding implements Unbinder {
  private WorkExperienceFragment target;

  public WorkExperienceFragment_ViewBinding(WorkExperienceFragment target, View source) {
    this.target = target;

    target.experienceRecycler =
        Utils.findRequiredViewAsType(
            source, R.id.experience_recycler, "field 'experienceRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkExperienceFragment target = this.target;
    // Unbinding twice throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.experienceRecycler = null;
  }
}

/*
 * Binds the education_recycler view to EducationFragment's educationRecycler field and fails if
 * the view is missing or has the wrong type. unbind clears that field, and calling it a second
 * time throws.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class EducationFragment_ViewBinding implements Unbinder {
  private EducationFragment target;

  public EducationFragment_ViewBinding(EducationFragment target, View source) {
    this.target = target;

    target.educationRecycler = Utils.findRequiredViewAsType(source, R.id.education_recycler, "field 'educationRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EducationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.educationRecycler = null;
  }
}

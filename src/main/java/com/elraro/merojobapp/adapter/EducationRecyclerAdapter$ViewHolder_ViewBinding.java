/*
 * Looks up the ten required views of an education card by resource id and assigns them to the
 * matching ViewHolder fields; unbind sets every one of them back to null. The constructor must
 * complete before the holder uses those fields, and unbind may run only once, since after clearing
 * the target a second call throws IllegalStateException.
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

public class EducationRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private EducationRecyclerAdapter.ViewHolder target;

  @UiThread
  public EducationRecyclerAdapter$ViewHolder_ViewBinding(EducationRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing from the row layout
    // or the view there is not the requested type.
    target.tvProgram = Utils.findRequiredViewAsType(source, R.id.tv_program, "field 'tvProgram'", TextView.class);
    target.tvEduBoard = Utils.findRequiredViewAsType(source, R.id.tv_edu_board, "field 'tvEduBoard'", TextView.class);
    target.tvGradYear = Utils.findRequiredViewAsType(source, R.id.tv_grad_year, "field 'tvGradYear'", TextView.class);
    target.graduation_label = Utils.findRequiredViewAsType(source, R.id.graduation_label, "field 'graduation_label'", TextView.class);
    target.tvInstitutionName = Utils.findRequiredViewAsType(source, R.id.tv_institution_name, "field 'tvInstitutionName'", TextView.class);
    target.tvMarksType = Utils.findRequiredViewAsType(source, R.id.tv_marks_type, "field 'tvMarksType'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    // The degree view is bound last here, though it is declared second in the holder; order does
    // not matter since each lookup is independent.
    target.tv_degree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tv_degree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationRecyclerAdapter.ViewHolder target = this.target;
    // Guards against clearing twice; the target is taken into a local before the field is nulled
    // so its views can still be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgram = null;
    target.tvEduBoard = null;
    target.tvGradYear = null;
    target.graduation_label = null;
    target.tvInstitutionName = null;
    target.tvMarksType = null;
    target.tvPercentage = null;
    target.llGrade = null;
    target.edit = null;
    target.tv_degree = null;
  }
}

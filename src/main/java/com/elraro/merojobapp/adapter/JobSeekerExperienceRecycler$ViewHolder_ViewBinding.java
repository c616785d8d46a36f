/*
 * Connects each view field of an experience card's ViewHolder to its view in the inflated card,
 * and clears those fields again on unbind. The constructor looks up every id under the given root
 * view and casts the result to the field's type. unbind() nulls the same fields and drops the
 * target, so it can run only once per binding.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class JobSeekerExperienceRecycler$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. unbind() sets it to null, which marks the binding as
   * cleared.
   */
  private JobSeekerExperienceRecycler.ViewHolder target;

  public JobSeekerExperienceRecycler$ViewHolder_ViewBinding(JobSeekerExperienceRecycler.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view has another type.
    // The quoted field name only labels that failure.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    // This is a LinearLayout, unlike the other fields, so the whole organisation-name row can be
    // shown or hidden as one view.
    target.org_name_label = Utils.findRequiredViewAsType(source, R.id.org_name_label, "field 'org_name_label'", LinearLayout.class);
    target.tvOrgNature = Utils.findRequiredViewAsType(source, R.id.tv_org_nature, "field 'tvOrgNature'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvJobLocation = Utils.findRequiredViewAsType(source, R.id.tv_job_location, "field 'tvJobLocation'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_job_level, "field 'tvLevel'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_job_description, "field 'tvDescription'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_job_category, "field 'tvCategory'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSeekerExperienceRecycler.ViewHolder target = this.target;
    // A second unbind() finds the target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.tvOrgName = null;
    target.org_name_label = null;
    target.tvOrgNature = null;
    target.tvDuration = null;
    target.tvJobLocation = null;
    target.tvLevel = null;
    target.tvDescription = null;
    target.tvCategory = null;
    target.edit = null;
  }
}

/*
 * Binds the view fields of a JobAppliedAdapter.ViewHolder and clears them again. The constructor
 * finds each of the nine views in source by id and casts it to the type the field expects.
 * Utils.findRequiredViewAsType throws when a view is missing or has another type, so a layout
 * without one of these ids fails at bind time, not later at first use. unbind drops the target
 * reference and nulls every field. Call unbind at most once per binding.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.utils.IconView;

public class JobAppliedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JobAppliedAdapter.ViewHolder target;

  public JobAppliedAdapter$ViewHolder_ViewBinding(JobAppliedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the id is missing from source.
    target.llJobContainer = Utils.findRequiredViewAsType(source, R.id.ll_job_container, "field 'llJobContainer'", LinearLayout.class);
    target.jobPhoto = Utils.findRequiredViewAsType(source, R.id.job_iv_photo, "field 'jobPhoto'", ImageView.class);
    target.jobTitle = Utils.findRequiredViewAsType(source, R.id.job_tv_title, "field 'jobTitle'", TextView.class);
    target.jobEmployerName = Utils.findRequiredViewAsType(source, R.id.job_tv_employer, "field 'jobEmployerName'", TextView.class);
    target.jobLocation = Utils.findRequiredViewAsType(source, R.id.job_tv_location, "field 'jobLocation'", TextView.class);
    target.jobLevel = Utils.findRequiredViewAsType(source, R.id.job_tv_level, "field 'jobLevel'", TextView.class);
    target.jobDeadline = Utils.findRequiredViewAsType(source, R.id.job_tv_deadline, "field 'jobDeadline'", TextView.class);
    target.jobFav = Utils.findRequiredViewAsType(source, R.id.job_iv_fav, "field 'jobFav'", IconView.class);
    target.tvJobService = Utils.findRequiredViewAsType(source, R.id.job_service, "field 'tvJobService'", IconView.class);
  }

  @Override
  public void unbind() {
    JobAppliedAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later unbind reaches the check above.
    this.target = null;

    target.llJobContainer = null;
    target.jobPhoto = null;
    target.jobTitle = null;
    target.jobEmployerName = null;
    target.jobLocation = null;
    target.jobLevel = null;
    target.jobDeadline = null;
    target.jobFav = null;
    target.tvJobService = null;
  }
}

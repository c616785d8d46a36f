/*
 * Connects the view fields of an EmployerJobRecyclerAdapter.ViewHolder to the matching children of
 * an inflated job card, and clears them again later. The constructor looks up each id in the
 * source view and casts it to the field's declared type, so one ButterKnife.bind call in the
 * holder fills all six fields at once. After unbind, every one of those fields is null.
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

public class EmployerJobRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until the first unbind; null after that marks the binding
   * as used up.
   */
  private EmployerJobRecyclerAdapter.ViewHolder target;

  public EmployerJobRecyclerAdapter$ViewHolder_ViewBinding(EmployerJobRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or the view found there has
    // a different type.
    target.llJobContainer = Utils.findRequiredViewAsType(source, R.id.ll_job_container, "field 'llJobContainer'", LinearLayout.class);
    target.jobPhoto = Utils.findRequiredViewAsType(source, R.id.job_iv_photo, "field 'jobPhoto'", ImageView.class);
    target.jobTitle = Utils.findRequiredViewAsType(source, R.id.job_tv_title, "field 'jobTitle'", TextView.class);
    target.jobStatus = Utils.findRequiredViewAsType(source, R.id.job_tv_status, "field 'jobStatus'", TextView.class);
    target.jobDeadline = Utils.findRequiredViewAsType(source, R.id.job_tv_date, "field 'jobDeadline'", TextView.class);
    target.tvJobService = Utils.findRequiredViewAsType(source, R.id.job_service, "field 'tvJobService'", IconView.class);
  }

  @Override
  public void unbind() {
    EmployerJobRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llJobContainer = null;
    target.jobPhoto = null;
    target.jobTitle = null;
    target.jobStatus = null;
    target.jobDeadline = null;
    target.tvJobService = null;
  }
}

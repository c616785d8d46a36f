/*
 * Connects each view field of a JobFavAdapter.ViewHolder to the widget with the matching id inside
 * a card's root view, and clears those fields again on unbind. The constructor runs all nine
 * lookups at once. A card layout that lacks one of the ids, or holds a widget of another type,
 * therefore fails while the holder is being built rather than at first use. unbind clears its own
 * reference before the fields, so it can run only once per binding.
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

public class JobFavAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only until unbind; null afterwards marks this binding as already cleared.
   */
  private JobFavAdapter.ViewHolder target;

  public JobFavAdapter$ViewHolder_ViewBinding(JobFavAdapter.ViewHolder target, View source) {
    this.target = target;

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
    JobFavAdapter.ViewHolder target = this.target;
    // A second call finds the reference already null and throws, rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

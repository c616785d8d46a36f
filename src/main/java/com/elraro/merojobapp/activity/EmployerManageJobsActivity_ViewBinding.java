/*
 * Binds the manage-jobs screen's toolbar and six count TextViews to fields on
 * EmployerManageJobsActivity. It also attaches debounced click listeners to six row views, each
 * calling the matching show…Jobs method. Each row view is kept in its own field so that unbind can
 * detach its listener later. unbind may run only once: it nulls the activity's fields, detaches
 * every listener, then calls the base unbind.
 */
package com.elraro.merojobapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;

public class EmployerManageJobsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private EmployerManageJobsActivity target;

  /**
   * These six row views are stored only so their listeners can be removed in unbind.
   */
  private View llDraftedJobsView;
  private View llAllJobsView;
  private View llPendingJobsView;
  private View llActiveJobsView;
  private View llDeniedView;
  private View llExpiredView;

  /**
   * Uses the window's decor view as the lookup root.
   */
  public EmployerManageJobsActivity_ViewBinding(EmployerManageJobsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployerManageJobsActivity_ViewBinding(final EmployerManageJobsActivity target,
      View source) {
    // The base binding runs first, so its fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    // Reused for each row in turn; the per-row fields keep the references.
    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drafted_count = Utils.findRequiredViewAsType(source, R.id.drafted_count, "field 'drafted_count'", TextView.class);
    target.alljobs_count = Utils.findRequiredViewAsType(source, R.id.alljobs_count, "field 'alljobs_count'", TextView.class);
    target.pendingjobs_count = Utils.findRequiredViewAsType(source, R.id.pendingjobs_count, "field 'pendingjobs_count'", TextView.class);
    target.activejobs_count = Utils.findRequiredViewAsType(source, R.id.activejobs_count, "field 'activejobs_count'", TextView.class);
    target.denied_count = Utils.findRequiredViewAsType(source, R.id.denied_count, "field 'denied_count'", TextView.class);
    target.expired_count = Utils.findRequiredViewAsType(source, R.id.expired_count, "field 'expired_count'", TextView.class);
    // Rows are looked up as plain Views because only the click matters; the label names the method
    // for the error text.
    view = Utils.findRequiredView(source, R.id.ll_drafted_jobs, "method 'showDraftedJobs'");
    llDraftedJobsView = view;
    // The debounced listener ignores a repeat tap until it re-enables itself, so one quick double
    // tap does not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDraftedJobs();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_jobs, "method 'showAllJobs'");
    llAllJobsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllJobs();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pending_jobs, "method 'showPendingJobs'");
    llPendingJobsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPendingJobs();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_active_jobs, "method 'showActiveJobs'");
    llActiveJobsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showActiveJobs();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_denied, "method 'showDeniedJobs'");
    llDeniedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDeniedJobs();
      }
    });
    // This is the last of the six rows; like the others, it calls into target, which the listener
    // captures.
    view = Utils.findRequiredView(source, R.id.ll_expired, "method 'showExpiredJobs'");
    llExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showExpiredJobs();
      }
    });
  }

  @Override
  public void unbind() {
    EmployerManageJobsActivity target = this.target;
    // This guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.drafted_count = null;
    target.alljobs_count = null;
    target.pendingjobs_count = null;
    target.activejobs_count = null;
    target.denied_count = null;
    target.expired_count = null;

    // Detaching each listener drops the captured target, so the row views no longer refer to the
    // activity.
    llDraftedJobsView.setOnClickListener(null);
    llDraftedJobsView = null;
    llAllJobsView.setOnClickListener(null);
    llAllJobsView = null;
    llPendingJobsView.setOnClickListener(null);
    llPendingJobsView = null;
    llActiveJobsView.setOnClickListener(null);
    llActiveJobsView = null;
    llDeniedView.setOnClickListener(null);
    llDeniedView = null;
    llExpiredView.setOnClickListener(null);
    llExpiredView = null;

    // The base unbind runs after this class's own cleanup.
    super.unbind();
  }
}

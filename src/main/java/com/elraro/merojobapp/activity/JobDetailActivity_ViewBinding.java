/*
 * Binds JobDetailActivity's header, employer, detail text, label, container and action views to
 * views found by id under a root, and routes the apply, save/unsave and share views to activity
 * methods. Construction calls the base binding first and then fills each field. Any id absent from
 * the layout, or bound to a view of the wrong class, makes its lookup throw, so the layout and the
 * fields must stay in step. The three clickable views are kept in their own fields so unbind can
 * detach their listeners after nulling the activity's fields and before the base class unbinds.
 */
package com.elraro.merojobapp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;
import com.elraro.merojobapp.utils.IconView;
import com.elraro.merojobapp.utils.TokenCompletionView;

import tr.xip.errorview.ErrorView;

public class JobDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind, which uses null here to detect a repeated call.
   */
  private JobDetailActivity target;

  /**
   * Raw views that get click listeners from this binding; kept so unbind can remove those
   * listeners even though the activity's own button and icon fields are nulled first.
   */
  private View applyJobView;
  private View favView;
  private View shareView;

  /**
   * Looks views up from the decor view, so any view in the activity's window can match.
   */
  public JobDetailActivity_ViewBinding(JobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it and call its methods
   * directly.
   */
  public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused scratch reference for each view that both fills a field and gets a click listener.
    View view;
    // Each required lookup throws if the id is missing, and the typed variant also throws if the
    // view is not of the given class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.main_collapsing, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.detailContainer = Utils.findRequiredViewAsType(source, R.id.job_detail_container, "field 'detailContainer'", LinearLayout.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", ErrorView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvPostedBy = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_posted_by, "field 'tvPostedBy'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_title, "field 'tvTitle'", TextView.class);
    target.employerPhoto = Utils.findRequiredViewAsType(source, R.id.job_detail_iv_employer_photo, "field 'employerPhoto'", ImageView.class);
    target.employerBanner = Utils.findRequiredViewAsType(source, R.id.job_detail_iv_employer_banner, "field 'employerBanner'", ImageView.class);
    target.employerName = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_employer_name, "field 'employerName'", TextView.class);
    target.jobDeadline = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_deadline, "field 'jobDeadline'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_description, "field 'tvDescription'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_category, "field 'tvCategory'", TextView.class);
    target.tvNoOfVacancy = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_no_vacancy, "field 'tvNoOfVacancy'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_job_type, "field 'tvJobType'", TextView.class);
    target.tvJobLevel = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_job_level, "field 'tvJobLevel'", TextView.class);
    target.employment_type = Utils.findRequiredViewAsType(source, R.id.employment_type, "field 'employment_type'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_salary, "field 'tvSalary'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_education, "field 'tvEducation'", TextView.class);
    target.tvPostedDate = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_posted_date, "field 'tvPostedDate'", TextView.class);
    target.tvDeadline2 = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_deadline2, "field 'tvDeadline2'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.job_detail_tv_location, "field 'tvLocation'", TextView.class);
    target.tcvSkills = Utils.findRequiredViewAsType(source, R.id.tcv_job_skills, "field 'tcvSkills'", TokenCompletionView.class);
    // Found once as a plain View and then cast for the field, so the same instance fills
    // btnApplyJob and receives the listener; the message names both the field and the method, so a
    // missing id points at each.
    view = Utils.findRequiredView(source, R.id.btn_apply_for_job, "field 'btnApplyJob' and method 'applyForJob'");
    target.btnApplyJob = Utils.castView(view, R.id.btn_apply_for_job, "field 'btnApplyJob'", Button.class);
    applyJobView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its re-enable step has
    // run on the main thread, so a burst of taps reaches applyForJob once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyForJob();
      }
    });
    target.detailNestedScroll = Utils.findRequiredViewAsType(source, R.id.detail_nested_scroll, "field 'detailNestedScroll'", NestedScrollView.class);
    target.tvSkillsLabel = Utils.findRequiredViewAsType(source, R.id.tv_skills_required_label, "field 'tvSkillsLabel'", TextView.class);
    target.llApplied = Utils.findRequiredViewAsType(source, R.id.ll_applied, "field 'llApplied'", LinearLayout.class);
    target.specificationLabel = Utils.findRequiredViewAsType(source, R.id.tv_job_specification_label, "field 'specificationLabel'", TextView.class);
    target.descriptionLabel = Utils.findRequiredViewAsType(source, R.id.tv_job_description_label, "field 'descriptionLabel'", TextView.class);
    target.flVacancy = Utils.findRequiredViewAsType(source, R.id.fl_vacancy, "field 'flVacancy'", FrameLayout.class);
    target.flLocation = Utils.findRequiredViewAsType(source, R.id.fl_location, "field 'flLocation'", FrameLayout.class);
    target.flSalary = Utils.findRequiredViewAsType(source, R.id.fl_salary, "field 'flSalary'", FrameLayout.class);
    // Bound as a plain View with no cast, so a view of any class with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.job_detail_line, "field 'line'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_job_detail_status, "field 'tvStatus'", TextView.class);
    // tvApplyDescription holds a WebView, so the cast fails at bind time if the layout uses
    // another class for this id.
    target.tvApplyDescription = Utils.findRequiredViewAsType(source, R.id.tv_apply_description, "field 'tvApplyDescription'", WebView.class);
    target.tvjobAlternateDescription = Utils.findRequiredViewAsType(source, R.id.tv_job_alternate_description, "field 'tvjobAlternateDescription'", TextView.class);
    target.tvAlternateDescription = Utils.findRequiredViewAsType(source, R.id.tv_alternate_description, "field 'tvAlternateDescription'", TextView.class);
    target.alternateApplyLabel = Utils.findRequiredViewAsType(source, R.id.tv_job_alternate_apply_label, "field 'alternateApplyLabel'", TextView.class);
    // Same steps as the apply button: the icon becomes the ivFav field and also triggers
    // makeSaveUnSaveRequest.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'ivFav' and method 'makeSaveUnSaveRequest'");
    target.ivFav = Utils.castView(view, R.id.iv_fav, "field 'ivFav'", IconView.class);
    favView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeSaveUnSaveRequest();
      }
    });
    // The share icon goes through the same find, cast, remember and listen steps, and its clicks
    // call shareJob.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'shareJob'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", IconView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareJob();
      }
    });
    // The remaining row containers are plain lookups with no listeners, so unbind only nulls them.
    target.l1_category = Utils.findRequiredViewAsType(source, R.id.l1_category, "field 'l1_category'", LinearLayout.class);
    target.l1_level = Utils.findRequiredViewAsType(source, R.id.l1_level, "field 'l1_level'", LinearLayout.class);
    target.l1_job_type = Utils.findRequiredViewAsType(source, R.id.l1_job_type, "field 'l1_job_type'", LinearLayout.class);
    target.l1_education = Utils.findRequiredViewAsType(source, R.id.l1_education, "field 'l1_education'", LinearLayout.class);
    target.l1_posted_date = Utils.findRequiredViewAsType(source, R.id.l1_posted_date, "field 'l1_posted_date'", LinearLayout.class);
    target.l1_deadline2 = Utils.findRequiredViewAsType(source, R.id.l1_deadline2, "field 'l1_deadline2'", LinearLayout.class);
    target.l1_employment_type = Utils.findRequiredViewAsType(source, R.id.l1_employment_type, "field 'l1_employment_type'", LinearLayout.class);
  }

  /**
   * Reverses the constructor: it clears the activity fields first, then removes the listeners,
   * then calls the base class's own unbind.
   */
  @Override
  public void unbind() {
    JobDetailActivity target = this.target;
    // The target is cleared before any other step, so a call repeated after a failure partway
    // through still throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object is
    // still reachable.
    target.toolbar = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.detailContainer = null;
    target.mErrorView = null;
    target.tvHeaderTitle = null;
    target.tvPostedBy = null;
    target.tvTitle = null;
    target.employerPhoto = null;
    target.employerBanner = null;
    target.employerName = null;
    target.jobDeadline = null;
    target.tvSpecification = null;
    target.tvDescription = null;
    target.tvCategory = null;
    target.tvNoOfVacancy = null;
    target.tvJobType = null;
    target.tvJobLevel = null;
    target.employment_type = null;
    target.tvSalary = null;
    target.tvEducation = null;
    target.tvPostedDate = null;
    target.tvDeadline2 = null;
    target.tvLocation = null;
    target.tcvSkills = null;
    target.btnApplyJob = null;
    target.detailNestedScroll = null;
    target.tvSkillsLabel = null;
    target.llApplied = null;
    target.specificationLabel = null;
    target.descriptionLabel = null;
    target.flVacancy = null;
    target.flLocation = null;
    target.flSalary = null;
    target.line = null;
    target.tvStatus = null;
    target.tvApplyDescription = null;
    target.tvjobAlternateDescription = null;
    target.tvAlternateDescription = null;
    target.alternateApplyLabel = null;
    target.ivFav = null;
    target.ivShare = null;
    target.l1_category = null;
    target.l1_level = null;
    target.l1_job_type = null;
    target.l1_education = null;
    target.l1_posted_date = null;
    target.l1_deadline2 = null;
    target.l1_employment_type = null;

    // Detaching the listeners breaks the link from each view back to target through the anonymous
    // classes that captured it; the views are then forgotten.
    applyJobView.setOnClickListener(null);
    applyJobView = null;
    favView.setOnClickListener(null);
    favView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // The base class is unbound last, mirroring the constructor, which built it first.
    super.unbind();
  }
}

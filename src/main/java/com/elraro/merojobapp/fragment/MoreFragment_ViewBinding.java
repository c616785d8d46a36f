/*
 * Connects MoreFragment to its inflated layout. Each menu row id is looked up, stored in the
 * fragment's field when one exists, and given a debounced listener that calls the matching
 * fragment method. Thirteen rows receive listeners, and seven of them are also assigned to fields.
 * Each clicked view is remembered here so unbind() can later detach every listener and drop the
 * references. The constructor binds one inflated view, and unbind() may run only once after it.
 */
package com.elraro.merojobapp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), so a second unbind() sees the null and throws IllegalStateException.
   */
  private MoreFragment target;

  /**
   * Each ...ClickView field holds its view only so unbind() can clear that view's click listener.
   */
  private View logOutClickView;

  private View logInClickView;

  private View myJobsClickView;

  private View jobSeekerStatusClickView;

  private View jobSeekerFavJobsClickView;

  private View settingClickView;

  private View autoResponderClickView;

  private View aboutUsClickView;

  private View contactUsClickView;

  private View termsConditionClickView;

  private View faqClickView;

  private View privacyClickView;

  private View blogClickView;

  /**
   * All lookups are required. If the layout lacks any of the thirteen ids, or a field's view is
   * not a LinearLayout, binding throws with the quoted field or method in the message.
   */
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    // Rows that are both fields and click targets are found once as a View, cast for the field,
    // then reused for the listener. For example, ll_log_out becomes llLogOut, and tapping it calls
    // logOut().
    view = Utils.findRequiredView(source, R.id.ll_log_out, "field 'llLogOut' and method 'logOut'");
    target.llLogOut = Utils.castView(view, R.id.ll_log_out, "field 'llLogOut'", LinearLayout.class);
    logOutClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself through
    // a post to the main thread, so clicks that arrive in the same pass do not run logOut() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_log_in, "field 'llLogIn' and method 'logIn'");
    target.llLogIn = Utils.castView(view, R.id.ll_log_in, "field 'llLogIn'", LinearLayout.class);
    logInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_jobs, "field 'llMyJobs' and method 'openMyJobSection'");
    target.llMyJobs = Utils.castView(view, R.id.ll_my_jobs, "field 'llMyJobs'", LinearLayout.class);
    myJobsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMyJobSection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_seeker_status, "field 'llJobSeekerStatus' and method 'openJobSeekerStatus'");
    target.llJobSeekerStatus = Utils.castView(view, R.id.ll_job_seeker_status, "field 'llJobSeekerStatus'", LinearLayout.class);
    jobSeekerStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openJobSeekerStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_seeker_fav_jobs, "field 'llJobSeekerFavJobs' and method 'openJobSeekerFavJobs'");
    target.llJobSeekerFavJobs = Utils.castView(view, R.id.ll_job_seeker_fav_jobs, "field 'llJobSeekerFavJobs'", LinearLayout.class);
    jobSeekerFavJobsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openJobSeekerFavJobs();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'll_setting' and method 'setting'");
    target.ll_setting = Utils.castView(view, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    // Bound like the other rows; tapping it calls the fragment method of the same name.
    view = Utils.findRequiredView(source, R.id.ll_auto_responder, "field 'll_auto_responder' and method 'll_auto_responder'");
    target.ll_auto_responder = Utils.castView(view, R.id.ll_auto_responder, "field 'll_auto_responder'", LinearLayout.class);
    autoResponderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_auto_responder();
      }
    });
    // From here on the rows are click targets only; MoreFragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'showAboutPage'");
    aboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAboutPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "method 'openContactUs'");
    contactUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_terms_condition, "method 'openTermsAndCondition'");
    termsConditionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTermsAndCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_faq, "method 'openFAQ'");
    faqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFAQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'openPrivacyPolicy'");
    privacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blog, "method 'openBlog'");
    blogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBlog();
      }
    });
  }

  /**
   * After this, the fragment's seven bound row fields stay null until a new binding assigns them.
   */
  @Override
  public void unbind() {
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLogOut = null;
    target.llLogIn = null;
    target.llMyJobs = null;
    target.llJobSeekerStatus = null;
    target.llJobSeekerFavJobs = null;
    target.ll_setting = null;
    target.ll_auto_responder = null;

    // Removing each listener cuts the reference from the view back to the fragment held by the
    // anonymous listener.
    logOutClickView.setOnClickListener(null);
    logOutClickView = null;
    logInClickView.setOnClickListener(null);
    logInClickView = null;
    myJobsClickView.setOnClickListener(null);
    myJobsClickView = null;
    jobSeekerStatusClickView.setOnClickListener(null);
    jobSeekerStatusClickView = null;
    jobSeekerFavJobsClickView.setOnClickListener(null);
    jobSeekerFavJobsClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    autoResponderClickView.setOnClickListener(null);
    autoResponderClickView = null;
    aboutUsClickView.setOnClickListener(null);
    aboutUsClickView = null;
    contactUsClickView.setOnClickListener(null);
    contactUsClickView = null;
    termsConditionClickView.setOnClickListener(null);
    termsConditionClickView = null;
    faqClickView.setOnClickListener(null);
    faqClickView = null;
    privacyClickView.setOnClickListener(null);
    privacyClickView = null;
    blogClickView.setOnClickListener(null);
    blogClickView = null;
  }
}

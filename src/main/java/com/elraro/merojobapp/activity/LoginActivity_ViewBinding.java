/*
 * Connects LoginActivity's two mode frames, skip button and login frame to views found by id, and
 * routes clicks on the first three to showEmployerLogin, showJobSeekerLogin and skipLogin. The
 * clicked views are kept separately so unbind can remove their listeners after nulling the
 * activity's fields and before the base class unbinds.
 */
package com.elraro.merojobapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View employerView;
  private View jobSeekerView;
  private View skipView;

  /**
   * Using the decor view as the root lets any view in the window match.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call the activity's handlers.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_employer, "field 'fLEmployer' and method 'showEmployerLogin'");
    target.fLEmployer = Utils.castView(view, R.id.fl_employer, "field 'fLEmployer'", FrameLayout.class);
    employerView = view;
    // The listener is debounced, so a rapid repeat tap is dropped and the frames are not swapped
    // twice with two EventBus posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEmployerLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_job_seeker, "field 'flJobSeeker' and method 'showJobSeekerLogin'");
    target.flJobSeeker = Utils.castView(view, R.id.fl_job_seeker, "field 'flJobSeeker'", FrameLayout.class);
    jobSeekerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showJobSeekerLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_skip, "field 'btnLoginSkip' and method 'skipLogin'");
    target.btnLoginSkip = Utils.castView(view, R.id.btn_login_skip, "field 'btnLoginSkip'", Button.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipLogin();
      }
    });
    // Only looked up, with no listener, so unbind just nulls it.
    target.loginFrame = Utils.findRequiredViewAsType(source, R.id.login_frame, "field 'loginFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fLEmployer = null;
    target.flJobSeeker = null;
    target.btnLoginSkip = null;
    target.loginFrame = null;

    // Removing the listeners drops the anonymous classes that hold target.
    employerView.setOnClickListener(null);
    employerView = null;
    jobSeekerView.setOnClickListener(null);
    jobSeekerView = null;
    skipView.setOnClickListener(null);
    skipView = null;

    super.unbind();
  }
}

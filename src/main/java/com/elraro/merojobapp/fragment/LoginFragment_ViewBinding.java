/*
 * Wires LoginFragment's fields and click handlers to an already inflated view tree, following
 * ButterKnife's binding pattern. The constructor looks up each view by id, stores it in the
 * fragment's fields, and attaches debounced listeners that call the fragment's Twitter login,
 * password reset and account creation methods. The three clicked views are also kept here so
 * unbind() can detach their listeners. unbind() may run only once; afterwards the fragment's bound
 * fields are null.
 */
package com.elraro.merojobapp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.elraro.merojobapp.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null and uses that null to detect that bindings were already cleared.
   */
  private LoginFragment target;

  /**
   * Kept only so unbind() can remove this view's listener; the two fields below serve the same
   * role.
   */
  private View twitterSignInClickView;

  private View forgotPasswordClickView;

  private View createAccountClickView;

  /**
   * Every lookup is required: a missing id makes Utils throw IllegalStateException with the quoted
   * description in the message. A wrong widget type fails the cast. The source layout must
   * therefore contain all these ids.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.userTypeColor = Utils.findRequiredView(source, R.id.view_type_color, "field 'userTypeColor'");
    target.jobSeekerLoginContainer = Utils.findRequiredViewAsType(source, R.id.rl_jobseeker_login_container, "field 'jobSeekerLoginContainer'", RelativeLayout.class);
    target.btnJobSeekerSignIn = Utils.findRequiredViewAsType(source, R.id.btn_jobseeker_sign_in, "field 'btnJobSeekerSignIn'", Button.class);
    target.btnJobSeekerFbSignIn = Utils.findRequiredViewAsType(source, R.id.btn_jobseeker_fb_sign_in, "field 'btnJobSeekerFbSignIn'", Button.class);
    // This view is both a field and a click target, so it is found once as a plain View, cast for
    // the field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_jobseeker_twtter_sign_in, "field 'btnJobSeekerTwitterSignIn' and method 'loginUsingTwitter'");
    target.btnJobSeekerTwitterSignIn = Utils.castView(view, R.id.btn_jobseeker_twtter_sign_in, "field 'btnJobSeekerTwitterSignIn'", Button.class);
    twitterSignInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginUsingTwitter();
      }
    });
    target.edJobSeekerEmail = Utils.findRequiredViewAsType(source, R.id.ed_jobseeker_email, "field 'edJobSeekerEmail'", TextInputEditText.class);
    target.edJobSeekerPassword = Utils.findRequiredViewAsType(source, R.id.ed_jobseeker_password, "field 'edJobSeekerPassword'", TextInputEditText.class);
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tvOr'", TextView.class);
    // The forgot-password and create-account views are click targets only; no fragment field holds
    // them.
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'resetPassword'");
    forgotPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_account, "method 'createNewAccount'");
    createAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNewAccount();
      }
    });
  }

  /**
   * Clears the fragment's fields first, then detaches the listeners so the views stop referencing
   * the fragment through the anonymous listener classes.
   */
  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userTypeColor = null;
    target.jobSeekerLoginContainer = null;
    target.btnJobSeekerSignIn = null;
    target.btnJobSeekerFbSignIn = null;
    target.btnJobSeekerTwitterSignIn = null;
    target.edJobSeekerEmail = null;
    target.edJobSeekerPassword = null;
    target.tvOr = null;

    twitterSignInClickView.setOnClickListener(null);
    twitterSignInClickView = null;
    forgotPasswordClickView.setOnClickListener(null);
    forgotPasswordClickView = null;
    createAccountClickView.setOnClickListener(null);
    createAccountClickView = null;
  }
}

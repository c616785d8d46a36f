/*
 * Binds the create-account screen's views to fields on CreateAccountActivity, and makes a tap on
 * the create-new-account row call startAccountCreation; unbind undoes both. The constructor first
 * runs the base binding's constructor. It then looks up each view by id under the source view and
 * casts it to the field's type. unbind may run only once per binding, because a second call finds
 * target already null and throws.
 */
package com.elraro.merojobapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;

public class CreateAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so that unbind can null the activity's fields; a null value marks this binding as already
   * cleared.
   */
  private CreateAccountActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this same view.
   */
  private View llCreateNewAccountView;

  /**
   * Uses the window's decor view as the root, so every id is searched for across the whole
   * activity window.
   */
  public CreateAccountActivity_ViewBinding(CreateAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateAccountActivity_ViewBinding(final CreateAccountActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another class; the quoted label only
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabRegister = Utils.findRequiredViewAsType(source, R.id.register_tab_layout, "field 'tabRegister'", TabLayout.class);
    target.tabFrame = Utils.findRequiredViewAsType(source, R.id.tab_frame, "field 'tabFrame'", FrameLayout.class);
    target.spinnerSignUp = Utils.findRequiredViewAsType(source, R.id.sign_up_spinner, "field 'spinnerSignUp'", Spinner.class);
    target.tilFullName = Utils.findRequiredViewAsType(source, R.id.til_full_name, "field 'tilFullName'", TextInputLayout.class);
    target.tilEmailId = Utils.findRequiredViewAsType(source, R.id.til_email_id, "field 'tilEmailId'", TextInputLayout.class);
    target.tilContactNo = Utils.findRequiredViewAsType(source, R.id.til_contact_number, "field 'tilContactNo'", TextInputLayout.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    target.tilConfirmPassword = Utils.findRequiredViewAsType(source, R.id.til_confirm_password, "field 'tilConfirmPassword'", TextInputLayout.class);
    target.edFullName = Utils.findRequiredViewAsType(source, R.id.ed_full_name, "field 'edFullName'", TextInputEditText.class);
    target.edEmailId = Utils.findRequiredViewAsType(source, R.id.ed_email_id, "field 'edEmailId'", TextInputEditText.class);
    target.edContactNo = Utils.findRequiredViewAsType(source, R.id.ed_contact_no, "field 'edContactNo'", TextInputEditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", TextInputEditText.class);
    target.edConfirmPassword = Utils.findRequiredViewAsType(source, R.id.ed_confirm_password, "field 'edConfirmPassword'", TextInputEditText.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", Button.class);
    // Looked up as a plain View because it serves only as a click source; the label names the
    // bound method for the error text.
    view = Utils.findRequiredView(source, R.id.ll_create_new_account, "method 'startAccountCreation'");
    llCreateNewAccountView = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-enables itself, so
    // quick double taps do not start account creation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startAccountCreation();
      }
    });
  }

  @Override
  public void unbind() {
    CreateAccountActivity target = this.target;
    // This guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any later call trips the check above.
    this.target = null;

    target.toolbar = null;
    target.tabRegister = null;
    target.tabFrame = null;
    target.spinnerSignUp = null;
    target.tilFullName = null;
    target.tilEmailId = null;
    target.tilContactNo = null;
    target.tilPassword = null;
    target.tilConfirmPassword = null;
    target.edFullName = null;
    target.edEmailId = null;
    target.edContactNo = null;
    target.edPassword = null;
    target.edConfirmPassword = null;
    target.btnCreate = null;

    // The anonymous listener captures target, so it is removed here to stop the row view from
    // still referring to the activity.
    llCreateNewAccountView.setOnClickListener(null);
    llCreateNewAccountView = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}

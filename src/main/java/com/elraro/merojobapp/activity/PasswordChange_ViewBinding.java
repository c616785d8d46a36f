/*
 * Connects PasswordChange's toolbar and three password fields to views under a root view, sends
 * taps on the change-password view to ll_change_Password, and clears all of it in unbind.
 */
package com.elraro.merojobapp.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;

public class PasswordChange_ViewBinding extends BaseActivity_ViewBinding {
  private PasswordChange target;

  private View llChangePassword;

  @UiThread
  public PasswordChange_ViewBinding(PasswordChange target) {
    // When only the activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordChange_ViewBinding(final PasswordChange target, View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view of a different type, throws at once with a message naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.c_password = Utils.findRequiredViewAsType(source, R.id.c_password, "field 'c_password'", EditText.class);
    target.n_password = Utils.findRequiredViewAsType(source, R.id.n_password, "field 'n_password'", EditText.class);
    target.n_password_again = Utils.findRequiredViewAsType(source, R.id.n_password_again, "field 'n_password_again'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_change_Password, "method 'll_change_Password'");
    // Stored only so unbind can detach its listener, since the activity has no field for this
    // view.
    llChangePassword = view;
    // Debounced: a second tap before the first has been handled is ignored, so the progress dialog
    // and validation start only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_change_Password();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordChange target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.c_password = null;
    target.n_password = null;
    target.n_password_again = null;

    // Removing the listener stops taps from reaching the activity after unbind.
    llChangePassword.setOnClickListener(null);
    llChangePassword = null;

    super.unbind();
  }
}

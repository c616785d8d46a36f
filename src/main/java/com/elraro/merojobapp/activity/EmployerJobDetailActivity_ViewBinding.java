/*
 * Binds EmployerJobDetailActivity's toolbar field after the base binding has run, and clears it
 * again in unbind. unbind may be called only once, because a second call finds target null and
 * throws.
 */
package com.elraro.merojobapp.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;

public class EmployerJobDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EmployerJobDetailActivity target;

  public EmployerJobDetailActivity_ViewBinding(EmployerJobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployerJobDetailActivity_ViewBinding(EmployerJobDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no Toolbar with this id exists under source.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EmployerJobDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's field before the base unbind runs.
    target.toolbar = null;

    super.unbind();
  }
}

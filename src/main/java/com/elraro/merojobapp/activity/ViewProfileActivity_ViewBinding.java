/*
 * Binds the four views that ViewProfileActivity marks with @BindView, after the base class binding
 * has run, and clears them on unbind. Each lookup throws if the id is missing from the layout or
 * the view has another type, so the layout must contain all four.
 */
package com.elraro.merojobapp.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;
import com.elraro.merojobapp.utils.IconView;

import tr.xip.errorview.ErrorView;

public class ViewProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ViewProfileActivity target;

  public ViewProfileActivity_ViewBinding(ViewProfileActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ViewProfileActivity_ViewBinding(ViewProfileActivity target, View source) {
    // The base binding runs first, so the inherited fields are bound before these four.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.profileFrame = Utils.findRequiredViewAsType(source, R.id.profile_frame, "field 'profileFrame'", FrameLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", IconView.class);
  }

  @Override
  public void unbind() {
    ViewProfileActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.profileFrame = null;
    target.errorView = null;
    target.iv_edit = null;

    // The base fields are released only after this class's own fields, the reverse of binding.
    super.unbind();
  }
}

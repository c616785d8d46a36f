/*
 * Binds ReferenceFragment_add's form fields to their views by id and routes clicks on the delete
 * view to deleteData. Each lookup throws if its id is missing or the view has the wrong type, and
 * names the field in the message. unbind clears every field and the click listener, and it may run
 * only once.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.utils.MycustomView;

public class ReferenceFragment_add_ViewBinding implements Unbinder {
  private ReferenceFragment_add target;

  /**
   * Kept so that unbind can remove the click listener set below; the target's delete field is
   * nulled separately.
   */
  private View deleteClickView;

  public ReferenceFragment_add_ViewBinding(final ReferenceFragment_add target, View source) {
    this.target = target;

    View view;
    target.ref_name = Utils.findRequiredViewAsType(source, R.id.ref_name, "field 'ref_name'", EditText.class);
    target.ref_title = Utils.findRequiredViewAsType(source, R.id.ref_title, "field 'ref_title'", EditText.class);
    target.ref_org = Utils.findRequiredViewAsType(source, R.id.ref_org, "field 'ref_org'", EditText.class);
    target.ref_email = Utils.findRequiredViewAsType(source, R.id.ref_email, "field 'ref_email'", EditText.class);
    target.ref_phone_edit = Utils.findRequiredViewAsType(source, R.id.ref_phone_edit, "field 'ref_phone_edit'", MycustomView.class);
    target.add_Action = Utils.findRequiredViewAsType(source, R.id.add_Action, "field 'add_Action'", FrameLayout.class);
    target.add_Action_img = Utils.findRequiredViewAsType(source, R.id.add_Action_img, "field 'add_Action_img'", ImageButton.class);
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'deleteData'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteClickView = view;
    // DebouncingOnClickListener ignores a tap that follows another too closely, so a fast double
    // tap calls deleteData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteData();
      }
    });
  }

  @Override
  public void unbind() {
    ReferenceFragment_add target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ref_name = null;
    target.ref_title = null;
    target.ref_org = null;
    target.ref_email = null;
    target.ref_phone_edit = null;
    target.add_Action = null;
    target.add_Action_img = null;
    target.delete = null;

    // Removing the listener stops a later tap from calling deleteData on a fragment that is no
    // longer bound.
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}

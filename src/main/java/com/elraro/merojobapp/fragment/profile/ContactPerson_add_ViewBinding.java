/*
 * Connects ContactPerson_add's fields to its layout and sends taps on the delete view to
 * deleteData. The constructor finds each required view, checks its type and assigns it, keeping
 * the delete view so its listener can be removed later. unbind clears the fields and that
 * listener, and may be called only once.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.utils.MycustomView;

public class ContactPerson_add_ViewBinding implements Unbinder {
  private ContactPerson_add target;

  /**
   * Kept only so unbind can detach the click listener from it.
   */
  private View deleteView;

  public ContactPerson_add_ViewBinding(final ContactPerson_add target, View source) {
    this.target = target;

    target.ref_name = Utils.findRequiredViewAsType(source, R.id.ref_name, "field 'ref_name'", EditText.class);
    target.designation = Utils.findRequiredViewAsType(source, R.id.designation, "field 'designation'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.phoneRecycler_edit = Utils.findRequiredViewAsType(source, R.id.rv_phone_edit, "field 'phoneRecycler_edit'", MycustomView.class);
    // Looked up once and used both as the field value and as the click target, which is why the
    // error text names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'deleteData'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so a
    // quick double tap opens one delete dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteData();
      }
    });
    target.add_Action = Utils.findRequiredViewAsType(source, R.id.add_Action, "field 'add_Action'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ContactPerson_add target = this.target;
    // A second unbind throws instead of touching a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ref_name = null;
    target.designation = null;
    target.email = null;
    target.phoneRecycler_edit = null;
    target.delete = null;
    target.add_Action = null;

    // Removing the listener drops the view's reference to this binding and, through it, to the
    // fragment.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}

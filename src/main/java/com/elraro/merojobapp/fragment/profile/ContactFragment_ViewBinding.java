/*
 * Wires ContactFragment's view fields to the views in an inflated layout and clears them again.
 * The constructor looks up each required id in the source view, checks its type and assigns it to
 * the matching field on the target, and unbind nulls the same fields. The constructor must run
 * before the fragment touches these fields, and unbind may run only once per binding.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.utils.MycustomView;

public class ContactFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; it becomes null after unbind, which is how a second
   * call is detected.
   */
  private ContactFragment target;

  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time if the id is absent or the view has the wrong
    // type; the quoted text names the field in that error message.
    target.tvCurrentAddress = Utils.findRequiredViewAsType(source, R.id.tv_current_address, "field 'tvCurrentAddress'", TextView.class);
    target.tvPermanentAddress = Utils.findRequiredViewAsType(source, R.id.tv_permanent_address, "field 'tvPermanentAddress'", TextView.class);
    target.tvCurrAddressLabel = Utils.findRequiredViewAsType(source, R.id.label_curr_address, "field 'tvCurrAddressLabel'", TextView.class);
    target.tvCurrentAddress_edit = Utils.findRequiredViewAsType(source, R.id.tv_current_address_edit, "field 'tvCurrentAddress_edit'", EditText.class);
    target.tvPermAddressLabel = Utils.findRequiredViewAsType(source, R.id.label_perm_address, "field 'tvPermAddressLabel'", TextView.class);
    target.phoneRecycler_edit = Utils.findRequiredViewAsType(source, R.id.rv_phone_edit, "field 'phoneRecycler_edit'", MycustomView.class);
    target.add_Action = Utils.findRequiredViewAsType(source, R.id.add_Action, "field 'add_Action'", FrameLayout.class);
    target.phoneRecycler = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'phoneRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // A second unbind throws instead of silently nulling fields on a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the inflated views, even while the
    // fragment itself lives on.
    target.tvCurrentAddress = null;
    target.tvPermanentAddress = null;
    target.tvCurrAddressLabel = null;
    target.tvCurrentAddress_edit = null;
    target.tvPermAddressLabel = null;
    target.phoneRecycler_edit = null;
    target.add_Action = null;
    target.phoneRecycler = null;
  }
}

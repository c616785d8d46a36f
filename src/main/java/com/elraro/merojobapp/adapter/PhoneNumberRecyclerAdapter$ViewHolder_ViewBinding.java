/*
 * Connects a PhoneNumberRecyclerAdapter.ViewHolder to the views of its row: the constructor finds
 * the label text, the value text and the container layout by id and stores them in the holder's
 * fields, and unbind sets them back to null.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class PhoneNumberRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhoneNumberRecyclerAdapter.ViewHolder target;

  public PhoneNumberRecyclerAdapter$ViewHolder_ViewBinding(PhoneNumberRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is of another type; the
    // quoted field name goes into that error.
    target.tvNoLabel = Utils.findRequiredViewAsType(source, R.id.tv_number_label, "field 'tvNoLabel'", TextView.class);
    target.tvNoValue = Utils.findRequiredViewAsType(source, R.id.tv_number_value, "field 'tvNoValue'", TextView.class);
    target.llPhoneNumberContainer = Utils.findRequiredViewAsType(source, R.id.ll_phone_number_container, "field 'llPhoneNumberContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhoneNumberRecyclerAdapter.ViewHolder target = this.target;
    // unbind can run only once, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoLabel = null;
    target.tvNoValue = null;
    target.llPhoneNumberContainer = null;
  }
}

/*
 * Wires OtherInfoFragment's six Switch fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor runs when ButterKnife.bind is called from
 * onCreateView. findRequiredViewAsType throws if an id is missing or its view is not a Switch, and
 * names the field in the message.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class OtherInfoFragment_ViewBinding implements Unbinder {
  private OtherInfoFragment target;

  public OtherInfoFragment_ViewBinding(OtherInfoFragment target, View source) {
    this.target = target;

    target.tvWillingTravel = Utils.findRequiredViewAsType(source, R.id.tv_willing_travel, "field 'tvWillingTravel'", Switch.class);
    target.tvWillingRelocate = Utils.findRequiredViewAsType(source, R.id.tv_willing_relocate, "field 'tvWillingRelocate'", Switch.class);
    target.tvHasTwoWheelerLicense = Utils.findRequiredViewAsType(source, R.id.tv_has_two_wheeler_license, "field 'tvHasTwoWheelerLicense'", Switch.class);
    target.tvHasFourWheelerLicense = Utils.findRequiredViewAsType(source, R.id.tv_has_four_wheeler_license, "field 'tvHasFourWheelerLicense'", Switch.class);
    target.tvHasTwoWheelerVehicle = Utils.findRequiredViewAsType(source, R.id.tv_has_two_wheeler, "field 'tvHasTwoWheelerVehicle'", Switch.class);
    target.tvHasFourWheelerVehicle = Utils.findRequiredViewAsType(source, R.id.tv_has_four_wheeler, "field 'tvHasFourWheelerVehicle'", Switch.class);
  }

  @Override
  public void unbind() {
    OtherInfoFragment target = this.target;
    // unbind may run only once; a second call throws because target was already set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.tvWillingTravel = null;
    target.tvWillingRelocate = null;
    target.tvHasTwoWheelerLicense = null;
    target.tvHasFourWheelerLicense = null;
    target.tvHasTwoWheelerVehicle = null;
    target.tvHasFourWheelerVehicle = null;
  }
}

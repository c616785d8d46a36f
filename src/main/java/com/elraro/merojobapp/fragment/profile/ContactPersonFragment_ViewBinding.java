/*
 * The constructor stores the fragment and fills its one view field from source; unbind clears
 * target first and then nulls that field, and the null target is what rejects a second call.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

/**
 * Binds the recycler view and throws if the layout has no contact_person_recycler.
 */
public class ContactPersonFragment_ViewBinding implements Unbinder {
  private ContactPersonFragment target;

  public ContactPersonFragment_ViewBinding(ContactPersonFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contact_person_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so clearing the field is all unbind needs.
    target.recyclerView = null;
  }
}

/*
 * Connects a ReferenceRecyclerAdapter.ViewHolder to its row: the constructor finds the name,
 * designation, email and organisation name texts, the nested contact RecyclerView and the edit
 * text by id and stores them in the holder, and unbind clears them.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class ReferenceRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReferenceRecyclerAdapter.ViewHolder target;

  public ReferenceRecyclerAdapter$ViewHolder_ViewBinding(ReferenceRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_reference_name, "field 'tvName'", TextView.class);
    target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tv_reference_designation, "field 'tvDesignation'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_reference_email, "field 'tvEmail'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_reference_org_name, "field 'tvOrgName'", TextView.class);
    // The nested RecyclerView is looked up like the text views; an id missing from the row or a
    // view of the wrong type makes the lookup throw, naming the field.
    target.referenceContactRecycler = Utils.findRequiredViewAsType(source, R.id.rv_reference_contact, "field 'referenceContactRecycler'", RecyclerView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
  }

  @Override
  public void unbind() {
    ReferenceRecyclerAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDesignation = null;
    target.tvEmail = null;
    target.tvOrgName = null;
    target.referenceContactRecycler = null;
    target.edit = null;
  }
}

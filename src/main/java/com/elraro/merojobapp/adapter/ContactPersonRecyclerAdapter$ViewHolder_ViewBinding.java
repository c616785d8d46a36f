/*
 * Binds the eight views of a reference card into the contact holder's fields: four texts, their
 * two labels, an edit control and a nested phone-number list. Unbind clears all of them.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class ContactPersonRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ContactPersonRecyclerAdapter.ViewHolder target;

    @UiThread
    public ContactPersonRecyclerAdapter$ViewHolder_ViewBinding(ContactPersonRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_reference_name, "field 'tvName'", TextView.class);
        target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tv_reference_designation, "field 'tvDesignation'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_reference_email, "field 'tvEmail'", TextView.class);
        target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_reference_org_name, "field 'tvOrgName'", TextView.class);
        // The nested RecyclerView is bound like the text views, and the adapter sets its layout
        // manager and adapter later, on each bind.
        target.referenceContactRecycler = Utils.findRequiredViewAsType(source, R.id.rv_reference_contact, "field 'referenceContactRecycler'", RecyclerView.class);
        target.tvOrgNameLabel = Utils.findRequiredViewAsType(source, R.id.label_org_name, "field 'tvOrgNameLabel'", TextView.class);
        target.tvDesignationLabel = Utils.findRequiredViewAsType(source, R.id.label_designation, "field 'tvDesignationLabel'", TextView.class);
        // The edit control is bound as a TextView, so the layout's view with this id must be a
        // TextView or a subclass, or binding throws.
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    }

    @Override
    public void unbind() {
        ContactPersonRecyclerAdapter.ViewHolder target = this.target;
        // Fails on a second unbind, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvDesignation = null;
        target.tvEmail = null;
        target.tvOrgName = null;
        target.referenceContactRecycler = null;
        target.tvOrgNameLabel = null;
        target.tvDesignationLabel = null;
        target.edit = null;
    }
}

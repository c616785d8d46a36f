/*
 * Binds DocumentFragment's one list field to the document_recycler view in the given layout and
 * clears it on unbind, which may run only once.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class DocumentFragment_ViewBinding implements Unbinder {
  private DocumentFragment target;

  public DocumentFragment_ViewBinding(DocumentFragment target, View source) {
    this.target = target;

    target.docRecycler = Utils.findRequiredViewAsType(source, R.id.document_recycler, "field 'docRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DocumentFragment target = this.target;
    // A second unbind throws instead of clearing a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the list view so the fragment no longer holds it once its view is destroyed.
    target.docRecycler = null;
  }
}

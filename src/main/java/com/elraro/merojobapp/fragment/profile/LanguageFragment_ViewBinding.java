/*
 * Connects LanguageFragment's languageRecycler field to its view for ButterKnife and clears it on
 * unbind.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class LanguageFragment_ViewBinding implements Unbinder {
  private LanguageFragment target;

  @UiThread
  public LanguageFragment_ViewBinding(LanguageFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if source has no language_recycler view or that view is not a
    // RecyclerView.
    target.languageRecycler = Utils.findRequiredViewAsType(source, R.id.language_recycler, "field 'languageRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageFragment target = this.target;
    // Fails on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageRecycler = null;
  }
}

/*
 * Connects a language card's name text, nested proficiency list and edit link to the holder's
 * fields by id, checking each view's type. unbind() nulls them and the target, and a second call
 * throws.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class JobSeekerLanguageRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JobSeekerLanguageRecyclerAdapter.ViewHolder target;

  public JobSeekerLanguageRecyclerAdapter$ViewHolder_ViewBinding(
      JobSeekerLanguageRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLanguageName = Utils.findRequiredViewAsType(source, R.id.tv_language_name, "field 'tvLanguageName'", TextView.class);
    // A RecyclerView nested inside each language card, which the language adapter fills with that
    // language's proficiencies.
    target.proficiencyRecycler = Utils.findRequiredViewAsType(source, R.id.proficiency_recycler, "field 'proficiencyRecycler'", RecyclerView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSeekerLanguageRecyclerAdapter.ViewHolder target = this.target;
    // The target is null only after an earlier unbind(), so that case is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLanguageName = null;
    target.proficiencyRecycler = null;
    target.edit = null;
  }
}

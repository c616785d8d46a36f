/*
 * Connects a ProficiencyRecyclerAdapter.ViewHolder to its row: the constructor finds the section
 * name text and the five star IconViews by id and stores them in the holder, and unbind sets those
 * fields back to null.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.utils.IconView;

public class ProficiencyRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProficiencyRecyclerAdapter.ViewHolder target;

  public ProficiencyRecyclerAdapter$ViewHolder_ViewBinding(ProficiencyRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks a view with that id or the view is of another type; the
    // quoted field name goes into that error.
    target.tvSectionName = Utils.findRequiredViewAsType(source, R.id.language_section_name, "field 'tvSectionName'", TextView.class);
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star_1, "field 'ivStar1'", IconView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star_2, "field 'ivStar2'", IconView.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star_3, "field 'ivStar3'", IconView.class);
    target.ivStar4 = Utils.findRequiredViewAsType(source, R.id.iv_star_4, "field 'ivStar4'", IconView.class);
    target.ivStar5 = Utils.findRequiredViewAsType(source, R.id.iv_star_5, "field 'ivStar5'", IconView.class);
  }

  @Override
  public void unbind() {
    ProficiencyRecyclerAdapter.ViewHolder target = this.target;
    // unbind can run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectionName = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
  }
}

/*
 * Binds EducationAddFrag's annotated fields to views in its inflated layout and routes taps on the
 * delete view to deleteData. The constructor looks up each view by id and checks its type; a
 * missing id or a wrong type stops the binding with an exception naming the field. unbind nulls
 * every bound field and removes the click listener, so the fragment holds no views afterwards. It
 * can run only once.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class EducationAddFrag_ViewBinding implements Unbinder {
  private EducationAddFrag target;

  private View deleteView;

  public EducationAddFrag_ViewBinding(final EducationAddFrag target, View source) {
    this.target = target;

    View view;
    target.edu_program = Utils.findRequiredViewAsType(source, R.id.edu_program, "field 'edu_program'", EditText.class);
    target.edu_insti = Utils.findRequiredViewAsType(source, R.id.edu_insti, "field 'edu_insti'", EditText.class);
    target.edu_degree = Utils.findRequiredViewAsType(source, R.id.edu_degree, "field 'edu_degree'", Spinner.class);
    target.edu_board = Utils.findRequiredViewAsType(source, R.id.edu_board, "field 'edu_board'", EditText.class);
    target.edu_current_studying = Utils.findRequiredViewAsType(source, R.id.edu_current_studying, "field 'edu_current_studying'", Switch.class);
    target.edu_secured_mark = Utils.findRequiredViewAsType(source, R.id.edu_secured_mark, "field 'edu_secured_mark'", EditText.class);
    target.edu_year = Utils.findRequiredViewAsType(source, R.id.edu_year, "field 'edu_year'", Spinner.class);
    target.edu_mark_type = Utils.findRequiredViewAsType(source, R.id.edu_mark_type, "field 'edu_mark_type'", Spinner.class);
    target.edu_month = Utils.findRequiredViewAsType(source, R.id.edu_month, "field 'edu_month'", Spinner.class);
    // The delete view is kept in a field so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'deleteData'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    // A debouncing listener drops a second tap that arrives before the first is reset, so a double
    // tap opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteData();
      }
    });
    target.edu_secured = Utils.findRequiredViewAsType(source, R.id.edu_secured, "field 'edu_secured'", LinearLayout.class);
    target.checkCompletion = Utils.findRequiredViewAsType(source, R.id.checkCompletion, "field 'checkCompletion'", TextView.class);
  }

  @Override
  public void unbind() {
    EducationAddFrag target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edu_program = null;
    target.edu_insti = null;
    target.edu_degree = null;
    target.edu_board = null;
    target.edu_current_studying = null;
    target.edu_secured_mark = null;
    target.edu_year = null;
    target.edu_mark_type = null;
    target.edu_month = null;
    target.delete = null;
    target.edu_secured = null;
    target.checkCompletion = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}

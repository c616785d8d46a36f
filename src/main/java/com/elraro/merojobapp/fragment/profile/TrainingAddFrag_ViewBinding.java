/*
 * Binds TrainingAddFrag's form views and its delete link from the inflated layout into the
 * fragment's fields, and routes delete clicks to deleteData. unbind reverses this by nulling the
 * fields and removing the listener, and it may run only once.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class TrainingAddFrag_ViewBinding implements Unbinder {
  private TrainingAddFrag target;

  private View deleteView;

  @UiThread
  public TrainingAddFrag_ViewBinding(final TrainingAddFrag target, View source) {
    this.target = target;

    target.tra_name = Utils.findRequiredViewAsType(source, R.id.tra_name, "field 'tra_name'", EditText.class);
    target.tra_ins_name = Utils.findRequiredViewAsType(source, R.id.tra_ins_name, "field 'tra_ins_name'", EditText.class);
    target.tra_year = Utils.findRequiredViewAsType(source, R.id.tra_year, "field 'tra_year'", Spinner.class);
    target.tra_month = Utils.findRequiredViewAsType(source, R.id.tra_month, "field 'tra_month'", Spinner.class);
    target.count_duration = Utils.findRequiredViewAsType(source, R.id.count_duration, "field 'count_duration'", EditText.class);
    target.count_type = Utils.findRequiredViewAsType(source, R.id.count_type, "field 'count_type'", Spinner.class);
    // The delete view is looked up once, cast for the field, and kept so unbind can detach its
    // listener.
    View view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'deleteData'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not call
    // deleteData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingAddFrag target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tra_name = null;
    target.tra_ins_name = null;
    target.tra_year = null;
    target.tra_month = null;
    target.count_duration = null;
    target.count_type = null;
    target.delete = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}

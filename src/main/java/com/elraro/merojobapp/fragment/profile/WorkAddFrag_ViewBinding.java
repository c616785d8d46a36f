/*
 * Connects a WorkAddFrag to its inflated layout. The constructor looks up fifteen form views and
 * the delete label by id, stores each one in the fragment's field, and makes a click on the delete
 * label call the fragment's deleteData. unbind undoes both steps: it nulls every field the
 * constructor set and removes the click listener. The constructor needs the inflated layout and
 * runs on the UI thread, and unbind works only once per binding.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

/**
 * Binds the form views and the delete click handler to the fragment.
 */
public class WorkAddFrag_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind checks it for null to tell whether the
   * bindings were already cleared.
   */
  private WorkAddFrag target;

  /**
   * Holds the same object as target.delete, kept apart because unbind nulls target.delete before
   * it removes the listener.
   */
  private View deleteView;

  @UiThread
  public WorkAddFrag_ViewBinding(final WorkAddFrag target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.work_designation = Utils.findRequiredViewAsType(source, R.id.work_designation, "field 'work_designation'", EditText.class);
    target.work_org_name = Utils.findRequiredViewAsType(source, R.id.work_org_name, "field 'work_org_name'", EditText.class);
    target.work_hide_org_name = Utils.findRequiredViewAsType(source, R.id.work_hide_org_name, "field 'work_hide_org_name'", CheckBox.class);
    target.work_industry = Utils.findRequiredViewAsType(source, R.id.work_industry, "field 'work_industry'", Spinner.class);
    target.work_job_category = Utils.findRequiredViewAsType(source, R.id.work_job_category, "field 'work_job_category'", Spinner.class);
    target.work_job_level = Utils.findRequiredViewAsType(source, R.id.work_job_level, "field 'work_job_level'", Spinner.class);
    target.work_available_for = Utils.findRequiredViewAsType(source, R.id.work_available_for, "field 'work_available_for'", Spinner.class);
    target.work_location = Utils.findRequiredViewAsType(source, R.id.work_location, "field 'work_location'", Spinner.class);
    target.work_start_year = Utils.findRequiredViewAsType(source, R.id.work_start_year, "field 'work_start_year'", Spinner.class);
    target.work_start_month = Utils.findRequiredViewAsType(source, R.id.work_start_month, "field 'work_start_month'", Spinner.class);
    target.work_current = Utils.findRequiredViewAsType(source, R.id.work_current, "field 'work_current'", Switch.class);
    target.work_end = Utils.findRequiredViewAsType(source, R.id.work_end, "field 'work_end'", LinearLayout.class);
    target.work_end_year = Utils.findRequiredViewAsType(source, R.id.work_end_year, "field 'work_end_year'", Spinner.class);
    target.work_end_month = Utils.findRequiredViewAsType(source, R.id.work_end_month, "field 'work_end_month'", Spinner.class);
    target.work_description = Utils.findRequiredViewAsType(source, R.id.work_description, "field 'work_description'", EditText.class);
    // Found first as a plain View, so the same object can be cast into the field and also get the
    // click listener; the description names both uses and appears in the exception if the id is
    // missing.
    View view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'deleteData'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    // The view is kept so unbind can detach its click listener.
    deleteView = view;
    // The debouncing listener drops rapid repeat taps, so one tap gives one deleteData call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter captured by the listener, not the field that unbind
        // clears.
        target.deleteData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    WorkAddFrag target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above instead of clearing a
    // second time.
    this.target = null;

    // With these references nulled, the fragment no longer keeps the old view tree reachable after
    // its views are gone.
    target.work_designation = null;
    target.work_org_name = null;
    target.work_hide_org_name = null;
    target.work_industry = null;
    target.work_job_category = null;
    target.work_job_level = null;
    target.work_available_for = null;
    target.work_location = null;
    target.work_start_year = null;
    target.work_start_month = null;
    target.work_current = null;
    target.work_end = null;
    target.work_end_year = null;
    target.work_end_month = null;
    target.work_description = null;
    target.delete = null;

    // Removing the listener drops the view's reference to the listener, and through it the
    // reference to the fragment.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}

/*
 * Looks up JobPreferenceFragment's job preference views in an inflated layout, stores them in its
 * fields for ButterKnife, and clears those fields on unbind. Most fields come in pairs: a display
 * view such as tvBasicInfoJobCategory and an _edit counterpart, plus the add_Action controls and
 * nrs. The constructor must run on the UI thread with a view that holds every listed id. unbind
 * may run only once, and after it the fragment holds none of these view references.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.utils.MycustomView;
import com.elraro.merojobapp.utils.TokenCompletionView;

public class JobPreferenceFragment_ViewBinding implements Unbinder {
  private JobPreferenceFragment target;

  @UiThread
  public JobPreferenceFragment_ViewBinding(JobPreferenceFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if source lacks the id or the view
    // has another type, so a layout change that drops or retypes one of these ids fails at bind
    // time rather than later.
    target.tvBasicInfoJobCategory = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_job_category, "field 'tvBasicInfoJobCategory'", TextView.class);
    target.tvBasicInfoExpectedSalary = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_expected_salary, "field 'tvBasicInfoExpectedSalary'", TextView.class);
    target.tvBasicInfoCurrentSalary = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_current_salary, "field 'tvBasicInfoCurrentSalary'", TextView.class);
    target.tvBasicInfoLookingFor = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_looking_for, "field 'tvBasicInfoLookingFor'", TextView.class);
    target.tvBasicInfoAvailableFor = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_available_for, "field 'tvBasicInfoAvailableFor'", TextView.class);
    target.tvBasicInfoCareerObjective = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_career_objective, "field 'tvBasicInfoCareerObjective'", TextView.class);
    // Specialization and skills use token views in both the display and the edit form.
    target.tcvSpecialization = Utils.findRequiredViewAsType(source, R.id.tcv_specialization, "field 'tcvSpecialization'", TokenCompletionView.class);
    target.tcvSkills = Utils.findRequiredViewAsType(source, R.id.tcv_skills, "field 'tcvSkills'", TokenCompletionView.class);
    target.add_Action = Utils.findRequiredViewAsType(source, R.id.add_Action, "field 'add_Action'", FrameLayout.class);
    target.add_Action_img = Utils.findRequiredViewAsType(source, R.id.add_Action_img, "field 'add_Action_img'", ImageButton.class);
    // Edit counterparts often differ in type from their display view: job category edits through a
    // TokenCompletionView, expected and current salary through LinearLayouts, looking-for through
    // a Spinner and career objective through an EditText. Code that reads them cannot treat them
    // as TextViews.
    target.tvBasicInfoJobCategory_edit = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_job_category_edit, "field 'tvBasicInfoJobCategory_edit'", TokenCompletionView.class);
    target.tvBasicInfoExpectedSalary_edit = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_expected_salary_edit, "field 'tvBasicInfoExpectedSalary_edit'", LinearLayout.class);
    target.nrs = Utils.findRequiredViewAsType(source, R.id.nrs, "field 'nrs'", Spinner.class);
    // Preferred location uses MycustomView for both display and edit.
    target.tv_basic_info_pref_location = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_pref_location, "field 'tv_basic_info_pref_location'", MycustomView.class);
    target.tv_basic_info_pref_location_edit = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_pref_location_edit, "field 'tv_basic_info_pref_location_edit'", MycustomView.class);
    target.tvBasicInfoCurrentSalary_edit = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_current_salary_edit, "field 'tvBasicInfoCurrentSalary_edit'", LinearLayout.class);
    target.tvBasicInfoLookingFor_edit = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_looking_for_edit, "field 'tvBasicInfoLookingFor_edit'", Spinner.class);
    target.tvBasicInfoAvailableFor_edit = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_available_for_edit, "field 'tvBasicInfoAvailableFor_edit'", TokenCompletionView.class);
    target.tvBasicInfoCareerObjective_edit = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_career_objective_edit, "field 'tvBasicInfoCareerObjective_edit'", EditText.class);
    target.tcvSpecialization_edit = Utils.findRequiredViewAsType(source, R.id.tcv_specialization_edit, "field 'tcvSpecialization_edit'", TokenCompletionView.class);
    target.tcvSkills_edit = Utils.findRequiredViewAsType(source, R.id.tcv_skills_edit, "field 'tcvSkills_edit'", TokenCompletionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobPreferenceFragment target = this.target;
    // Clearing target first makes any second unbind call fail here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so a binding added
    // above needs a matching line here.
    target.tvBasicInfoJobCategory = null;
    target.tvBasicInfoExpectedSalary = null;
    target.tvBasicInfoCurrentSalary = null;
    target.tvBasicInfoLookingFor = null;
    target.tvBasicInfoAvailableFor = null;
    target.tvBasicInfoCareerObjective = null;
    target.tcvSpecialization = null;
    target.tcvSkills = null;
    target.add_Action = null;
    target.add_Action_img = null;
    target.tvBasicInfoJobCategory_edit = null;
    target.tvBasicInfoExpectedSalary_edit = null;
    target.nrs = null;
    target.tv_basic_info_pref_location = null;
    target.tv_basic_info_pref_location_edit = null;
    target.tvBasicInfoCurrentSalary_edit = null;
    target.tvBasicInfoLookingFor_edit = null;
    target.tvBasicInfoAvailableFor_edit = null;
    target.tvBasicInfoCareerObjective_edit = null;
    target.tcvSpecialization_edit = null;
    target.tcvSkills_edit = null;
  }
}

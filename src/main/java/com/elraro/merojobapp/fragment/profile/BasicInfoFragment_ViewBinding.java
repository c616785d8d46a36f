/*
 * Connects the fields of a BasicInfoFragment to the views of its layout, and disconnects them
 * again. The constructor looks up each field's view by id in the given source tree, checks its
 * class and stores it on the target. unbind nulls the same fields in the same order. Read-only
 * TextViews for a job seeker section and an employer section are bound together with editable
 * counterparts whose names end in _edit, so every one of those ids must exist in the tree. Each
 * binding instance allows one unbind.
 */
package com.elraro.merojobapp.fragment.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.utils.MycustomView;

public class BasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are bound. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private BasicInfoFragment target;

  /**
   * Meant for the main thread, where views are touched. source is the tree in which every id below
   * is searched.
   */
  @UiThread
  public BasicInfoFragment_ViewBinding(BasicInfoFragment target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another class throws, which leaves the
    // fields before it already set and the rest untouched.
    target.llJobSeekerBasicInfo = Utils.findRequiredViewAsType(source, R.id.ll_job_seeker_basic_info, "field 'llJobSeekerBasicInfo'", LinearLayout.class);
    // Field name and id differ here: the field is filled from R.id.mainScroll.
    target.mScrollviewHomepage = Utils.findRequiredViewAsType(source, R.id.mainScroll, "field 'mScrollviewHomepage'", ScrollView.class);
    target.tvBasicInfoName = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_name, "field 'tvBasicInfoName'", TextView.class);
    target.tvBasicInfoNationality = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_nationality, "field 'tvBasicInfoNationality'", TextView.class);
    target.tvBasicInfoGender = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_gender, "field 'tvBasicInfoGender'", TextView.class);
    target.tvBasicInfoDob = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_dob, "field 'tvBasicInfoDob'", TextView.class);
    target.tvBasicInfoMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_marital_status, "field 'tvBasicInfoMaritalStatus'", TextView.class);
    target.tvBasicInfoReligion = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_religion, "field 'tvBasicInfoReligion'", TextView.class);
    target.tvBasicInfoDisability = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_disability, "field 'tvBasicInfoDisability'", TextView.class);
    // The employer's read-only fields start here, next to the job seeker group bound above.
    target.llEmployerBasicInfo = Utils.findRequiredViewAsType(source, R.id.ll_employer_basic_info, "field 'llEmployerBasicInfo'", LinearLayout.class);
    target.tvEmployerEmail = Utils.findRequiredViewAsType(source, R.id.tv_employer_email, "field 'tvEmployerEmail'", TextView.class);
    // email and org_name come from ids of the same name. They are separate from tvEmployerEmail
    // and tvEmployerOrgName.
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.org_name = Utils.findRequiredViewAsType(source, R.id.org_name, "field 'org_name'", TextView.class);
    target.tvEmployerIndustry = Utils.findRequiredViewAsType(source, R.id.tv_employer_industry, "field 'tvEmployerIndustry'", TextView.class);
    target.tvEmployerOwnership = Utils.findRequiredViewAsType(source, R.id.tv_employer_ownership, "field 'tvEmployerOwnership'", TextView.class);
    target.tvEmployerOrgSize = Utils.findRequiredViewAsType(source, R.id.tv_employer_org_size, "field 'tvEmployerOrgSize'", TextView.class);
    target.tvEmployerSummary = Utils.findRequiredViewAsType(source, R.id.tv_employer_summary, "field 'tvEmployerSummary'", TextView.class);
    target.tvEmployerWebsite = Utils.findRequiredViewAsType(source, R.id.tv_employer_website, "field 'tvEmployerWebsite'", TextView.class);
    target.tvEmployerOrgName = Utils.findRequiredViewAsType(source, R.id.tv_employer_org_name, "field 'tvEmployerOrgName'", TextView.class);
    // Both the add_Action FrameLayout and the add_Action_img ImageButton are bound as separate
    // fields.
    target.add_Action = Utils.findRequiredViewAsType(source, R.id.add_Action, "field 'add_Action'", FrameLayout.class);
    target.add_Action_img = Utils.findRequiredViewAsType(source, R.id.add_Action_img, "field 'add_Action_img'", ImageButton.class);
    target.tvCurrentAddress = Utils.findRequiredViewAsType(source, R.id.tv_current_address, "field 'tvCurrentAddress'", TextView.class);
    target.tvPermanentAddress = Utils.findRequiredViewAsType(source, R.id.tv_permanent_address, "field 'tvPermanentAddress'", TextView.class);
    // Address labels are bound from the label_ ids, not from ids that match their field names.
    target.tvCurrAddressLabel = Utils.findRequiredViewAsType(source, R.id.label_curr_address, "field 'tvCurrAddressLabel'", TextView.class);
    target.tvPermAddressLabel = Utils.findRequiredViewAsType(source, R.id.label_perm_address, "field 'tvPermAddressLabel'", TextView.class);
    // The read-only phone list is a RecyclerView.
    target.phoneRecycler = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'phoneRecycler'", RecyclerView.class);
    target.has_dis_linear = Utils.findRequiredViewAsType(source, R.id.has_dis_linear, "field 'has_dis_linear'", LinearLayout.class);
    // The editable phone list is a MycustomView, not a RecyclerView, although its name resembles
    // phoneRecycler.
    target.phoneRecycler_edit = Utils.findRequiredViewAsType(source, R.id.rv_phone_edit, "field 'phoneRecycler_edit'", MycustomView.class);
    // Editable fields start here. Free-text values use EditText and fixed choices use Spinner.
    target.tvBasicInfoName_edit = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_name_edit, "field 'tvBasicInfoName_edit'", EditText.class);
    target.tvBasicInfoNationality_edit = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_nationality_edit, "field 'tvBasicInfoNationality_edit'", Spinner.class);
    target.tvBasicInfoGender_edit = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_gender_edit, "field 'tvBasicInfoGender_edit'", Spinner.class);
    // The date of birth edit view is a TextView, unlike the other free-text edit fields, which are
    // EditText.
    target.tvBasicInfoDob_edit = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_dob_edit, "field 'tvBasicInfoDob_edit'", TextView.class);
    target.tvBasicInfoMaritalStatus_edit = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_marital_status_edit, "field 'tvBasicInfoMaritalStatus_edit'", Spinner.class);
    target.tvBasicInfoReligion_edit = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_religion_edit, "field 'tvBasicInfoReligion_edit'", EditText.class);
    target.tvBasicInfoDisability_edit = Utils.findRequiredViewAsType(source, R.id.tv_basic_info_disability_edit, "field 'tvBasicInfoDisability_edit'", EditText.class);
    target.tvEmployerIndustry_edit = Utils.findRequiredViewAsType(source, R.id.tv_employer_industry_edit, "field 'tvEmployerIndustry_edit'", Spinner.class);
    target.tvEmployerOwnership_edit = Utils.findRequiredViewAsType(source, R.id.tv_employer_ownership_edit, "field 'tvEmployerOwnership_edit'", Spinner.class);
    target.tvEmployerOrgSize_edit = Utils.findRequiredViewAsType(source, R.id.tv_employer_org_size_edit, "field 'tvEmployerOrgSize_edit'", Spinner.class);
    target.tvEmployerSummary_edit = Utils.findRequiredViewAsType(source, R.id.tv_employer_summary_edit, "field 'tvEmployerSummary_edit'", EditText.class);
    target.tvEmployerWebsite_edit = Utils.findRequiredViewAsType(source, R.id.tv_employer_website_edit, "field 'tvEmployerWebsite_edit'", EditText.class);
    target.tvCurrentAddress_edit = Utils.findRequiredViewAsType(source, R.id.tv_current_address_edit, "field 'tvCurrentAddress_edit'", EditText.class);
    target.tvPermanentAddress_edit = Utils.findRequiredViewAsType(source, R.id.tv_permanent_address_edit, "field 'tvPermanentAddress_edit'", EditText.class);
    // has_dis is a second LinearLayout, distinct from has_dis_linear. has_dis_switch is the only
    // Switch bound.
    target.has_dis = Utils.findRequiredViewAsType(source, R.id.has_dis, "field 'has_dis'", LinearLayout.class);
    target.has_dis_switch = Utils.findRequiredViewAsType(source, R.id.has_dis_switch, "field 'has_dis_switch'", Switch.class);
  }

  @Override
  public void unbind() {
    BasicInfoFragment target = this.target;
    // The target is copied to a local and the field is nulled before the views are cleared. A
    // second unbind therefore throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the old view tree so it can be
    // collected. After this, using any of these fields gives a NullPointerException until the next
    // bind.
    target.llJobSeekerBasicInfo = null;
    target.mScrollviewHomepage = null;
    target.tvBasicInfoName = null;
    target.tvBasicInfoNationality = null;
    target.tvBasicInfoGender = null;
    target.tvBasicInfoDob = null;
    target.tvBasicInfoMaritalStatus = null;
    target.tvBasicInfoReligion = null;
    target.tvBasicInfoDisability = null;
    target.llEmployerBasicInfo = null;
    target.tvEmployerEmail = null;
    target.email = null;
    target.org_name = null;
    target.tvEmployerIndustry = null;
    target.tvEmployerOwnership = null;
    target.tvEmployerOrgSize = null;
    target.tvEmployerSummary = null;
    target.tvEmployerWebsite = null;
    target.tvEmployerOrgName = null;
    target.add_Action = null;
    target.add_Action_img = null;
    target.tvCurrentAddress = null;
    target.tvPermanentAddress = null;
    target.tvCurrAddressLabel = null;
    target.tvPermAddressLabel = null;
    target.phoneRecycler = null;
    target.has_dis_linear = null;
    target.phoneRecycler_edit = null;
    target.tvBasicInfoName_edit = null;
    target.tvBasicInfoNationality_edit = null;
    target.tvBasicInfoGender_edit = null;
    target.tvBasicInfoDob_edit = null;
    target.tvBasicInfoMaritalStatus_edit = null;
    target.tvBasicInfoReligion_edit = null;
    target.tvBasicInfoDisability_edit = null;
    target.tvEmployerIndustry_edit = null;
    target.tvEmployerOwnership_edit = null;
    target.tvEmployerOrgSize_edit = null;
    target.tvEmployerSummary_edit = null;
    target.tvEmployerWebsite_edit = null;
    target.tvCurrentAddress_edit = null;
    target.tvPermanentAddress_edit = null;
    target.has_dis = null;
    target.has_dis_switch = null;
  }
}

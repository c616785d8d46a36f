/*
 * Binding runs in a fixed order: the base binding first, then one lookup per field, and the three
 * clickable views also get a listener that calls back into the activity. The fields stay set until
 * unbind, which nulls them, detaches the three listeners and finally hands over to the base
 * unbind. target is the shared state: the constructor sets it, unbind clears it at its start, and
 * its null value is what rejects a second unbind.
 */
package com.elraro.merojobapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;
import com.elraro.merojobapp.utils.IconView;

/**
 * Wires SearchJobActivity's fields to views found by id and routes three clicks (filter icon,
 * filter cancel, filter apply) to its methods; unbind reverses all of it.
 */
public class SearchJobActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchJobActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach those listeners.
   */
  private View filterApplyView;
  private View filterCancelView;
  private View filterView;

  @UiThread
  public SearchJobActivity_ViewBinding(SearchJobActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchJobActivity_ViewBinding(final SearchJobActivity target, View source) {
    // Runs before any lookup here, with the same target and root, so the base class's bindings
    // exist first.
    super(target, source);

    this.target = target;

    // Reused for the three clickable views, each of which needs both a field cast and a listener.
    View view;
    // Every findRequired call throws IllegalStateException when the id is absent or the view is of
    // the wrong class, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchJobCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_search_job, "field 'searchJobCoordinatorLayout'", CoordinatorLayout.class);
    target.searchViewJob = Utils.findRequiredViewAsType(source, R.id.search_view_job, "field 'searchViewJob'", SearchView.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_search_message, "field 'tvMessage'", TextView.class);
    // The sheet is kept as a plain View, so no type check applies.
    target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    // One lookup shared by the field and the click, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_filter_apply, "field 'btnFilterApply' and method 'applyFilter'");
    // castView checks the class again, so a view with id btn_filter_apply that is not a Button
    // throws instead of being assigned.
    target.btnFilterApply = Utils.castView(view, R.id.btn_filter_apply, "field 'btnFilterApply'", Button.class);
    // Kept as a plain View for unbind, which needs only setOnClickListener.
    filterApplyView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final parameter captured by the listener, not the field, so the call
        // still reaches the activity; unbind removes the listener so it cannot fire afterwards.
        target.applyFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_cancel, "field 'btnFilterCancel' and method 'cancelFilter'");
    target.btnFilterCancel = Utils.castView(view, R.id.btn_filter_cancel, "field 'btnFilterCancel'", Button.class);
    filterCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelFilter();
      }
    });
    // The filter sheet's remaining views are plain fields with no listeners, so unbind only nulls
    // them.
    target.spinnerSortBy = Utils.findRequiredViewAsType(source, R.id.spinner_filter_sort_by, "field 'spinnerSortBy'", Spinner.class);
    target.spinnerPostedDate = Utils.findRequiredViewAsType(source, R.id.spinner_filter_posted, "field 'spinnerPostedDate'", Spinner.class);
    target.llFilterCategories = Utils.findRequiredViewAsType(source, R.id.ll_filter_categories, "field 'llFilterCategories'", LinearLayout.class);
    target.tvFilterCountCategories = Utils.findRequiredViewAsType(source, R.id.tv_filter_count_categories, "field 'tvFilterCountCategories'", TextView.class);
    target.llFilterIndustries = Utils.findRequiredViewAsType(source, R.id.ll_filter_industries, "field 'llFilterIndustries'", LinearLayout.class);
    target.tvFilterCountIndustries = Utils.findRequiredViewAsType(source, R.id.tv_filter_count_industries, "field 'tvFilterCountIndustries'", TextView.class);
    target.llFilterLevel = Utils.findRequiredViewAsType(source, R.id.ll_filter_level, "field 'llFilterLevel'", LinearLayout.class);
    target.tvFilterCountLevel = Utils.findRequiredViewAsType(source, R.id.tv_filter_count_level, "field 'tvFilterCountLevel'", TextView.class);
    target.llFilterEducation = Utils.findRequiredViewAsType(source, R.id.ll_filter_education, "field 'llFilterEducation'", LinearLayout.class);
    target.tvFilterCountEducation = Utils.findRequiredViewAsType(source, R.id.tv_filter_count_education, "field 'tvFilterCountEducation'", TextView.class);
    target.llFilterType = Utils.findRequiredViewAsType(source, R.id.ll_filter_type, "field 'llFilterType'", LinearLayout.class);
    target.tvFilterCountType = Utils.findRequiredViewAsType(source, R.id.tv_filter_count_type, "field 'tvFilterCountType'", TextView.class);
    target.llFilterLocation = Utils.findRequiredViewAsType(source, R.id.ll_filter_location, "field 'llFilterLocation'", LinearLayout.class);
    target.tvFilterCountLocation = Utils.findRequiredViewAsType(source, R.id.tv_filter_count_location, "field 'tvFilterCountLocation'", TextView.class);
    target.llFilterReset = Utils.findRequiredViewAsType(source, R.id.ll_filter_reset, "field 'llFilterReset'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'showSearchFilterSheet'");
    // ivFilter is an IconView, so the cast fails for any other view class at id iv_filter.
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", IconView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearchFilterSheet();
      }
    });
    target.ivOverlay = Utils.findRequiredViewAsType(source, R.id.iv_overlay, "field 'ivOverlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchJobActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the guard holds even if a later step throws.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so any later use of them
    // fails with a NullPointerException.
    target.toolbar = null;
    target.searchJobCoordinatorLayout = null;
    target.searchViewJob = null;
    target.searchRecycler = null;
    target.tvMessage = null;
    target.bottomSheet = null;
    target.btnFilterApply = null;
    target.btnFilterCancel = null;
    target.spinnerSortBy = null;
    target.spinnerPostedDate = null;
    target.llFilterCategories = null;
    target.tvFilterCountCategories = null;
    target.llFilterIndustries = null;
    target.tvFilterCountIndustries = null;
    target.llFilterLevel = null;
    target.tvFilterCountLevel = null;
    target.llFilterEducation = null;
    target.tvFilterCountEducation = null;
    target.llFilterType = null;
    target.tvFilterCountType = null;
    target.llFilterLocation = null;
    target.tvFilterCountLocation = null;
    target.llFilterReset = null;
    target.ivFilter = null;
    target.ivOverlay = null;

    // Listeners are detached because each captures the activity.
    filterApplyView.setOnClickListener(null);
    // Once the listener is gone, the binding also drops its own reference to the view.
    filterApplyView = null;
    filterCancelView.setOnClickListener(null);
    filterCancelView = null;
    filterView.setOnClickListener(null);
    filterView = null;

    // The base unbind runs last, mirroring the constructor, where the base bound first.
    super.unbind();
  }
}

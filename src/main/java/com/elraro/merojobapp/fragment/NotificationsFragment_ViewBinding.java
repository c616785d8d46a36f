/*
 * Links the three @BindView fields of NotificationsFragment to the views with matching ids in the
 * inflated layout. If a view is missing or has the wrong type, findRequiredViewAsType throws.
 * unbind sets the fields back to null and drops the target reference.
 */
package com.elraro.merojobapp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

import tr.xip.errorview.ErrorView;

public class NotificationsFragment_ViewBinding implements Unbinder {
    private NotificationsFragment target;

    public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
        this.target = target;

        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", ErrorView.class);
        target.homeSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_swipe_refresh, "field 'homeSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.homeJobRecycler = Utils.findRequiredViewAsType(source, R.id.home_job_recycler, "field 'homeJobRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NotificationsFragment target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mErrorView = null;
        target.homeSwipeRefreshLayout = null;
        target.homeJobRecycler = null;
    }
}

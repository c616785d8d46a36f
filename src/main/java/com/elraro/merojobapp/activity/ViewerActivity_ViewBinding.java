/*
 * Binds the viewer screen's toolbar, error view, swipe-refresh layout and recycler view into the
 * activity's fields, on top of the base binding that handles the shared online indicator. Unbind
 * clears these fields and then hands off to the base class.
 */
package com.elraro.merojobapp.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;

import tr.xip.errorview.ErrorView;

public class ViewerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ViewerActivity target;

    @UiThread
    public ViewerActivity_ViewBinding(ViewerActivity target) {
        // With no explicit root, views are looked up from the window's decor view, so this
        // constructor only works after the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewerActivity_ViewBinding(ViewerActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup is required, so a missing id or a wrong view type throws at bind time rather
        // than leaving a null field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ViewerActivity target = this.target;
        // A second unbind fails fast, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.errorView = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;

        super.unbind();
    }
}

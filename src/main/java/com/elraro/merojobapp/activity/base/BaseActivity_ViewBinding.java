/*
 * Binds the optional online indicator for every activity built on the base class and clears it
 * again on unbind.
 */
package com.elraro.merojobapp.activity.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;

        // An optional lookup leaves the field null when the layout lacks this view, instead of
        // throwing.
        target.tvOnlineIndicator = Utils.findOptionalViewAsType(source, R.id.online_indicator, "field 'tvOnlineIndicator'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseActivity target = this.target;
        // Unbinding twice throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOnlineIndicator = null;
    }
}

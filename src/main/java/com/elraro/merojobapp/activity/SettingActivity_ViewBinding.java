/*
 * Butter Knife binding for SettingActivity: it fills in the toolbar field and sends clicks on the
 * password row and the deactivate row to their handler methods. unbind reverses this and may be
 * called only once.
 */
package com.elraro.merojobapp.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingActivity target;

    private View view7f090167;
    private View view7f090144;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ll_change_Password, "method 'll_change_Password'");
        view7f090167 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not start two
        // PasswordChange screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_change_Password();
            }
        });
        view = Utils.findRequiredView(source, R.id.l1_deactivated, "method 'l1_deactivated'");
        view7f090144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.l1_deactivated();
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind call throws, because target is cleared to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        view7f090167.setOnClickListener(null);
        view7f090167 = null;
        view7f090144.setOnClickListener(null);
        view7f090144 = null;

        super.unbind();
    }
}

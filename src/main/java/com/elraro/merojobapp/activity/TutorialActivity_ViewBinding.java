/*
 * Butter Knife binding for TutorialActivity. It assigns the pager, indicator, container, frame and
 * button fields, and attaches debounced click listeners that call showEmployerLogin,
 * showJobSeekerLogin and skipLogin. unbind clears the fields and listeners and may run only once.
 */
package com.elraro.merojobapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;

import me.relex.circleindicator.CircleIndicator;

public class TutorialActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TutorialActivity target;

    private View view7f0900e7;
    private View view7f0900e8;
    private View view7f090068;

    public TutorialActivity_ViewBinding(TutorialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has a
        // different type, so a layout change fails at bind time rather than later.
        target.tutorialPager = Utils.findRequiredViewAsType(source, R.id.tutorial_pager, "field 'tutorialPager'", ViewPager.class);
        target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
        // A single lookup serves both the field and the click handler, and the description string
        // names both for the error message.
        view = Utils.findRequiredView(source, R.id.fl_employer, "field 'fLEmployer' and method 'showEmployerLogin'");
        target.fLEmployer = Utils.castView(view, R.id.fl_employer, "field 'fLEmployer'", FrameLayout.class);
        view7f0900e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showEmployerLogin();
            }
        });
        target.rlUserTypeContainer = Utils.findRequiredViewAsType(source, R.id.rl_user_type_holder, "field 'rlUserTypeContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_job_seeker, "field 'flJobSeeker' and method 'showJobSeekerLogin'");
        target.flJobSeeker = Utils.castView(view, R.id.fl_job_seeker, "field 'flJobSeeker'", FrameLayout.class);
        view7f0900e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showJobSeekerLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'skipLogin'");
        target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
        view7f090068 = view;
        // Debouncing ignores a quick second tap on Skip, so MainActivity is not started twice
        // before finish takes effect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.skipLogin();
            }
        });
    }

    @Override
    public void unbind() {
        TutorialActivity target = this.target;
        // The target is nulled first, so a repeated unbind fails here instead of touching fields
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tutorialPager = null;
        target.circleIndicator = null;
        target.fLEmployer = null;
        target.rlUserTypeContainer = null;
        target.flJobSeeker = null;
        target.btnSkip = null;

        // Listeners are removed from the kept view references so the views no longer hold the
        // activity through the anonymous click listeners.
        view7f0900e7.setOnClickListener(null);
        view7f0900e7 = null;
        view7f0900e8.setOnClickListener(null);
        view7f0900e8 = null;
        view7f090068.setOnClickListener(null);
        view7f090068 = null;

        super.unbind();
    }
}

/*
 * Looks up the job card's container, photo, five text fields and two icon views inside a row view
 * and stores them in the holder's fields. Unbind nulls each field so the holder stops referencing
 * the row's views. The holder's constructor triggers this binding through ButterKnife.bind.
 */
package com.elraro.merojobapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.utils.IconView;

public class AppliedJobListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AppliedJobListAdapter.ViewHolder target;

    @UiThread
    public AppliedJobListAdapter$ViewHolder_ViewBinding(AppliedJobListAdapter.ViewHolder target, View source) {
        this.target = target;

        // All lookups are required, so a layout that lacks any of these ids, or has a different
        // view type under one, throws straight away with the quoted field name in the message.
        target.llJobContainer = Utils.findRequiredViewAsType(source, R.id.ll_job_container, "field 'llJobContainer'", LinearLayout.class);
        target.jobPhoto = Utils.findRequiredViewAsType(source, R.id.job_iv_photo, "field 'jobPhoto'", ImageView.class);
        target.jobTitle = Utils.findRequiredViewAsType(source, R.id.job_tv_title, "field 'jobTitle'", TextView.class);
        target.jobEmployerName = Utils.findRequiredViewAsType(source, R.id.job_tv_employer, "field 'jobEmployerName'", TextView.class);
        target.jobLocation = Utils.findRequiredViewAsType(source, R.id.job_tv_location, "field 'jobLocation'", TextView.class);
        target.jobLevel = Utils.findRequiredViewAsType(source, R.id.job_tv_level, "field 'jobLevel'", TextView.class);
        target.jobDeadline = Utils.findRequiredViewAsType(source, R.id.job_tv_deadline, "field 'jobDeadline'", TextView.class);
        target.jobFav = Utils.findRequiredViewAsType(source, R.id.job_iv_fav, "field 'jobFav'", IconView.class);
        target.tvJobService = Utils.findRequiredViewAsType(source, R.id.job_service, "field 'tvJobService'", IconView.class);
    }

    @Override
    public void unbind() {
        AppliedJobListAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws, because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llJobContainer = null;
        target.jobPhoto = null;
        target.jobTitle = null;
        target.jobEmployerName = null;
        target.jobLocation = null;
        target.jobLevel = null;
        target.jobDeadline = null;
        target.jobFav = null;
        target.tvJobService = null;
    }
}

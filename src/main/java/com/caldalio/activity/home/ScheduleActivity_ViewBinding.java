/*
 * Binds ScheduleActivity to its layout: it fills textTitle from text_title and puts a
 * ScheduleClickListener on image_back. unbind reverses both steps.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ScheduleActivity_ViewBinding implements Unbinder {
    private ScheduleActivity target;

    private View viewImageBack;

    public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
        this.target = target;

        View view;
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
        viewImageBack = view;
        view.setOnClickListener(new ScheduleClickListener(this, target));
    }

    @Override
    public void unbind() {
        ScheduleActivity target = this.target;
        // target is cleared before the views, so a second unbind throws instead of working on
        // references already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;

        viewImageBack.setOnClickListener(null);
        viewImageBack = null;
    }
}

/*
 * Handles a tap on one subject chip. It clears the previous chip's selected state, marks the
 * tapped chip and records its id on the fragment, then posts the subject text as a ScheduleEvent
 * on the default EventBus.
 */
package com.caldalio.fragment.templet;

import android.view.View;

import com.caldalio.entity.event.ScheduleEvent;

import org.greenrobot.eventbus.EventBus;

class SubjectClickListener implements View.OnClickListener {
    final ScheduleSubjectFragment fragment;
    final String subject;

    SubjectClickListener(ScheduleSubjectFragment fragment, String subject) {
        this.fragment = fragment;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        // The first tap skips this lookup, because -1 means nothing is selected yet.
        if (fragment.selectedViewId != -1) {
            fragment.flow_layout.findViewById(fragment.selectedViewId).setSelected(false);
        }

        fragment.selectedViewId = v.getId();
        v.setSelected(true);

        //把选中的科目发出去
        EventBus.getDefault().post(new ScheduleEvent(subject));
    }

}

/*
 * Option adapter that maps the chosen index to a grade code and title text on
 * MathFormMulaActivity, then calls initData to request that grade's subjects again.
 */
package com.caldalio.activity.home.math;

import android.content.Context;

import com.caldalio.views.OptionListAdapter;

import java.util.List;

class SubjectPickerDialogListener extends OptionListAdapter {
    final MathFormMulaActivity activity;

    SubjectPickerDialogListener(MathFormMulaActivity activity, Context context, List list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(List<String> options, int index) {
        if (index == 0) {
            this.activity.gradeType = 8;
            this.activity.text_title.setText("小学数学");
        } else if (index == 1) {
            this.activity.gradeType = 5;
            this.activity.text_title.setText("初中数学");
        } else {
            this.activity.gradeType = 1;
            this.activity.text_title.setText("高中数学");
        }
        this.activity.initData();
    }
}

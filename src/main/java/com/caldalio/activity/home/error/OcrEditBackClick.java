/*
 * ButterKnife's DebouncingOnClickListener drops rapid repeat clicks and calls doClick once for
 * each click it accepts. Here doClick passes the view on to OcrEditActivity.onViewClicked.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OcrEditBackClick extends DebouncingOnClickListener {
    final OcrEditActivity_ViewBinding binding;
    final OcrEditActivity activity;
    OcrEditBackClick(OcrEditActivity_ViewBinding binding, OcrEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

/*
 * Forwards each click that the DebouncingOnClickListener base lets through to
 * BindMobileActivity.OnClick, passing the clicked view unchanged so the activity decides what to
 * do from it.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindMobileBackClickListener extends DebouncingOnClickListener {
    final BindMobileActivity_ViewBinding binding;
    final BindMobileActivity activity;

    BindMobileBackClickListener(BindMobileActivity_ViewBinding bindMobileActivity_ViewBinding, BindMobileActivity bindMobileActivity) {
        this.binding = bindMobileActivity_ViewBinding;
        this.activity = bindMobileActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick from onClick and drops further clicks until the main thread
        // re-enables it, so a quick double tap reaches OnClick once.
        this.activity.OnClick(view);
    }
}

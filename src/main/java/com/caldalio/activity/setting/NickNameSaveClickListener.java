/*
 * Relays every click that the DebouncingOnClickListener base lets through to
 * NickNameActivity.OnClick, passing the clicked view so the activity acts on it.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NickNameSaveClickListener extends DebouncingOnClickListener {
    final NickNameActivity_ViewBinding binding;
    final NickNameActivity activity;

    NickNameSaveClickListener(NickNameActivity_ViewBinding nickNameActivity_ViewBinding, NickNameActivity nickNameActivity) {
        this.binding = nickNameActivity_ViewBinding;
        this.activity = nickNameActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnClick(view);
    }
}

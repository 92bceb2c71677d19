/*
 * Forwards each click that passes the debounce check to NickNameActivity.OnClick with the same
 * view, so the activity handles it.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NickNameClickListener extends DebouncingOnClickListener {
    final NickNameActivity_ViewBinding binding;
    final NickNameActivity activity;

    NickNameClickListener(NickNameActivity_ViewBinding nickNameActivity_ViewBinding, NickNameActivity nickNameActivity) {
        this.binding = nickNameActivity_ViewBinding;
        this.activity = nickNameActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnClick(view);
    }
}

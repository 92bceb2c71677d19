/*
 * Passes each click that the DebouncingOnClickListener base lets through to
 * FavoriteActivity.OnClick with the same view, so the activity decides what the click does.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteClickListener extends DebouncingOnClickListener {
    final FavoriteActivity_ViewBinding binding;
    final FavoriteActivity activity;

    FavoriteClickListener(FavoriteActivity_ViewBinding favoriteActivity_ViewBinding, FavoriteActivity favoriteActivity) {
        this.binding = favoriteActivity_ViewBinding;
        this.activity = favoriteActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnClick(view);
    }
}

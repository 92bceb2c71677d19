/*
 * Butter Knife click handler that ignores taps coming right after an accepted one, then passes the
 * clicked view to CategoryDialogFragment.onViewClicked.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryBackClickListener extends DebouncingOnClickListener {
    final CategoryDialogFragment_ViewBinding binding;
    final CategoryDialogFragment fragment;

    CategoryBackClickListener(CategoryDialogFragment_ViewBinding binding, CategoryDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}

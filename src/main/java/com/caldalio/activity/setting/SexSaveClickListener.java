/*
 * Debounced listener for the Save button that passes accepted clicks to SexActivity.onViewClicked,
 * where the btnSave case sends the selected gender.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SexSaveClickListener extends DebouncingOnClickListener {
  final SexActivity_ViewBinding binding;

  final SexActivity activity;

  SexSaveClickListener(SexActivity_ViewBinding binding, SexActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

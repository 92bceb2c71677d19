package com.caldalio.activity.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as ReturnCardClickListener, to onViewClicked, with repeat clicks debounced by
 * the base class.
 */
class ReturnCardClickListener2 extends DebouncingOnClickListener {
  final ReturnCardActivity_ViewBinding binding;

  final ReturnCardActivity activity;

  ReturnCardClickListener2(ReturnCardActivity_ViewBinding binding, ReturnCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

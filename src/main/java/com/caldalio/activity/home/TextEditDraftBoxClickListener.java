/*
 * Debounced click handler built by the draft-box view binding; each accepted click forwards the
 * clicked view to the activity's onClick, and the binding reference is only stored.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onClick
 */
class TextEditDraftBoxClickListener extends DebouncingOnClickListener {
  final TextEditDraftBoxActivity_ViewBinding binding;

  final TextEditDraftBoxActivity activity;

  TextEditDraftBoxClickListener(TextEditDraftBoxActivity_ViewBinding binding,
      TextEditDraftBoxActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onClick(p0);
  }
}

/*
 * Calls PrintActivityTranslate.OnClick for every click the inherited debounce lets through, and
 * drops taps that land before clicking has been re-enabled on the main thread.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TranslateShowToClickListener extends DebouncingOnClickListener {
  final PrintActivityTranslate_ViewBinding binding;

  final PrintActivityTranslate target;

  TranslateShowToClickListener(PrintActivityTranslate_ViewBinding binding, PrintActivityTranslate target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}

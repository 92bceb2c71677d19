/*
 * Routes clicks to PrintActivityTag.OnClick through ButterKnife's DebouncingOnClickListener, which
 * ignores any further click until its posted re-enable step has run.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagSettingClickListener extends DebouncingOnClickListener {
  final PrintActivityTag_ViewBinding binding;

  final PrintActivityTag target;

  TagSettingClickListener(PrintActivityTag_ViewBinding binding, PrintActivityTag target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}

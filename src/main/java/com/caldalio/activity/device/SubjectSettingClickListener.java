/*
 * Hands debounced clicks to PrintActivitySubject.OnClick along with the view that was tapped; the
 * DebouncingOnClickListener superclass absorbs repeat taps in quick succession.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubjectSettingClickListener extends DebouncingOnClickListener {
  final PrintActivitySubject_ViewBinding binding;

  final PrintActivitySubject target;

  SubjectSettingClickListener(PrintActivitySubject_ViewBinding binding, PrintActivitySubject target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}

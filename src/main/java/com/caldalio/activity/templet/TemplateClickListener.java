/*
 * Butter Knife click listener for TemplateActivity that forwards each accepted click to the
 * activity's OnClick method.
 */
package com.caldalio.activity.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemplateClickListener extends DebouncingOnClickListener {
  final TemplateActivity_ViewBinding binding;

  final TemplateActivity activity;

  TemplateClickListener(TemplateActivity_ViewBinding binding, TemplateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The target method is OnClick with a capital O, unlike the onViewClicked handlers used by the
    // other activities in this package.
    activity.OnClick(view);
  }
}

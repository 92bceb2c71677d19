/*
 * Binds textTitle on StickyActivity and routes debounced clicks on image_back to onViewClicked.
 * unbind clears the field and the listener, and throws if run twice. A layout lacking either id
 * fails at construction.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class StickyActivity_ViewBinding implements Unbinder {
  private StickyActivity target;

  private View viewImageBack;

  public StickyActivity_ViewBinding(final StickyActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // onViewClicked takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StickyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}

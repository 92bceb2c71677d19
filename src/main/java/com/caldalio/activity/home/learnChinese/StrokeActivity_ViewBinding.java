/*
 * Binds the recycler and title of StrokeActivity by id and sends clicks on the back view to a
 * listener for onViewClicked. unbind nulls those fields and removes the listener, and may run only
 * once.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class StrokeActivity_ViewBinding implements Unbinder {
  private StrokeActivity target;

  private View backView;

  public StrokeActivity_ViewBinding(final StrokeActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new StrokeClickListener(this, target));
  }

  @Override
  public void unbind() {
    StrokeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.text_title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Binds the title, tab layout and pager of the arithmetic screen to ArithmeticNewActivity's fields
 * and routes the back view's clicks through ArithmeticBackClickListener. unbind clears the fields,
 * detaches that listener and throws if called twice.
 */
package com.caldalio.activity.home.math;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;

public class ArithmeticNewActivity_ViewBinding implements Unbinder {
  private ArithmeticNewActivity target;

  private View viewImageBack;

  public ArithmeticNewActivity_ViewBinding(final ArithmeticNewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type; note that the
    // pager comes from id fodderViewpage1 for the fodderViewpager field.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.fodderViewpager = Utils.findRequiredViewAsType(source, R.id.fodderViewpage1, "field 'fodderViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    viewImageBack = view;
    view.setOnClickListener(new ArithmeticBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ArithmeticNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tabLayout = null;
    target.fodderViewpager = null;

    // Removing the listener drops the back view's reference to the activity.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}

/*
 * View binding for MathFormMulaActivity. The constructor finds the title, tab layout and pager in
 * the source view, stores them in the activity's fields and attaches debounced listeners to the
 * title and the back image. unbind undoes all of this once.
 */
package com.caldalio.activity.home.math;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;

public class MathFormMulaActivity_ViewBinding implements Unbinder {
  private MathFormMulaActivity target;

  private View titleView;

  private View backView;

  public MathFormMulaActivity_ViewBinding(final MathFormMulaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the id is absent, so a layout
    // missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.text_title, "field 'text_title' and method 'onViewClicked'");
    target.text_title = Utils.castView(view, R.id.text_title, "field 'text_title'", TextView.class);
    // Kept so unbind can detach the listener from the same view after the activity field is
    // cleared.
    titleView = view;
    view.setOnClickListener(new TitleClickListener(this, target));
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.fodderViewpager = Utils.findRequiredViewAsType(source, R.id.fodderViewpage1, "field 'fodderViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    MathFormMulaActivity target = this.target;
    // Clearing target first means a second unbind call throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tabLayout = null;
    target.fodderViewpager = null;

    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

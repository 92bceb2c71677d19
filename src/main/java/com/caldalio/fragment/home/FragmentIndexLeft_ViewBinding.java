/*
 * Connects the five tiles of the study page to click listeners and removes them again on unbind.
 * The constructor looks up each required view in the inflated layout, keeps a reference to it for
 * unbind, and installs a listener built from this binding and the fragment. ButterKnife's
 * findRequiredView throws when an id is absent and puts the given description in the message, so
 * the layout must contain all five ids.
 */
package com.caldalio.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class FragmentIndexLeft_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and so doubles as the already-cleared flag.
   */
  private FragmentIndexLeft target;

  private View pageErrorView;

  private View pageCalculateView;

  private View pageMathView;

  private View pageLearnChineseView;

  private View pagePoemView;

  public FragmentIndexLeft_ViewBinding(FragmentIndexLeft target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.page_error, "method 'onViewClicked'");
    pageErrorView = view;
    view.setOnClickListener(new FragmentIndexLeftErrorClick(this, target));
    view = Utils.findRequiredView(source, R.id.page_calculate, "method 'onViewClicked'");
    pageCalculateView = view;
    view.setOnClickListener(new FragmentIndexLeftCalculateClick(this, target));
    view = Utils.findRequiredView(source, R.id.page_math, "method 'onViewClicked'");
    pageMathView = view;
    view.setOnClickListener(new FragmentIndexLeftMathClick(this, target));
    view = Utils.findRequiredView(source, R.id.page_learn_chinese, "method 'onViewClicked'");
    pageLearnChineseView = view;
    view.setOnClickListener(new FragmentIndexLeftStrokeClick(this, target));
    view = Utils.findRequiredView(source, R.id.page_poem, "method 'onViewClicked'");
    pagePoemView = view;
    view.setOnClickListener(new FragmentIndexLeftPoemClick(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener before dropping the reference stops the tiles from holding this
    // binding and the fragment after unbind.
    pageErrorView.setOnClickListener(null);
    pageErrorView = null;
    pageCalculateView.setOnClickListener(null);
    pageCalculateView = null;
    pageMathView.setOnClickListener(null);
    pageMathView = null;
    pageLearnChineseView.setOnClickListener(null);
    pageLearnChineseView = null;
    pagePoemView.setOnClickListener(null);
    pagePoemView = null;
  }
}

/*
 * The ButterKnife binding for LearnChineseActivity. The constructor finds required views in the
 * source layout and assigns textRight, text_title and etSearch on the activity. It also attaches a
 * click listener, built from this binding and the activity, to eleven views: the right text, the
 * back image and the nine tiles. Each of those views is kept in a field so that unbind can detach
 * its listener. unbind clears the activity fields and the listeners. It may run only once, because
 * a second call throws IllegalStateException.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class LearnChineseActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind. unbind uses null here to detect that it has
   * already run.
   */
  private LearnChineseActivity target;

  private View textRightView;

  private View imageBackView;

  private View llOneView;

  private View llTwoView;

  private View llThreeView;

  private View llFourView;

  private View llFiveView;

  private View llSixView;

  private View llSevenView;

  private View llEightView;

  private View llNineView;

  public LearnChineseActivity_ViewBinding(LearnChineseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    // The view is kept so unbind can remove its listener. text_title and etSearch get no listener,
    // so their views are not stored.
    textRightView = view;
    view.setOnClickListener(new LearnChineseCollectClickListener(this, target));
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // image_back has no activity field, only a listener, so it is looked up without castView.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    view.setOnClickListener(new LearnChineseBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_one, "method 'onClick'");
    llOneView = view;
    view.setOnClickListener(new LearnChinesePrimaryPoemsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_two, "method 'onClick'");
    llTwoView = view;
    view.setOnClickListener(new LearnChineseJuniorPoemsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_three, "method 'onClick'");
    llThreeView = view;
    view.setOnClickListener(new LearnChineseSeniorPoemsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_four, "method 'onClick'");
    llFourView = view;
    view.setOnClickListener(new LearnChinesePrimaryProseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_five, "method 'onClick'");
    llFiveView = view;
    view.setOnClickListener(new LearnChineseJuniorProseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_six, "method 'onClick'");
    llSixView = view;
    view.setOnClickListener(new LearnChineseSeniorProseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_seven, "method 'onClick'");
    llSevenView = view;
    view.setOnClickListener(new LearnChineseTangPoemsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_eight, "method 'onClick'");
    llEightView = view;
    view.setOnClickListener(new LearnChineseAncientPoemsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_nine, "method 'onClick'");
    llNineView = view;
    view.setOnClickListener(new LearnChineseSongCiClickListener(this, target));
  }

  @Override
  public void unbind() {
    // target is copied into a local before the field is set to null. The rest of unbind can still
    // use it, while any later call sees null and throws.
    LearnChineseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRight = null;
    target.text_title = null;
    target.etSearch = null;

    // Setting each listener to null stops clicks from reaching the unbound activity, and the view
    // field is dropped as well.
    textRightView.setOnClickListener(null);
    textRightView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llThreeView.setOnClickListener(null);
    llThreeView = null;
    llFourView.setOnClickListener(null);
    llFourView = null;
    llFiveView.setOnClickListener(null);
    llFiveView = null;
    llSixView.setOnClickListener(null);
    llSixView = null;
    llSevenView.setOnClickListener(null);
    llSevenView = null;
    llEightView.setOnClickListener(null);
    llEightView = null;
    llNineView.setOnClickListener(null);
    llNineView = null;
  }
}

/*
 * Binds the title and the two check-mark images of SexActivity and gives four tappable views their
 * own debouncing listeners: back, the male and female rows, and Save. unbind nulls the fields,
 * removes the four listeners and throws if the bindings were already cleared.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class SexActivity_ViewBinding implements Unbinder {
  private SexActivity target;

  /**
   * The activity has no fields for these views, so unbind uses these references to detach their
   * listeners.
   */
  private View backView;

  private View maleView;

  private View femaleView;

  private View saveView;

  public SexActivity_ViewBinding(SexActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent, so every one of these ids must exist in the
    // bound layout.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.ivCheckMale = Utils.findRequiredViewAsType(source, R.id.ivCheckMale, "field 'ivCheckMale'", ImageView.class);
    target.ivCheckFemale = Utils.findRequiredViewAsType(source, R.id.ivCheckFemale, "field 'ivCheckFemale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new SexClickListenerA(this,target));
    view = Utils.findRequiredView(source, R.id.layoutMale, "method 'onViewClicked'");
    maleView = view;
    view.setOnClickListener(new SexClickListenerB(this,target));
    view = Utils.findRequiredView(source, R.id.layoutFemale, "method 'onViewClicked'");
    femaleView = view;
    view.setOnClickListener(new SexClickListenerC(this,target));
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new SexSaveClickListener(this,target));
  }

  @Override
  public void unbind() {
    SexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the cleanup, so a repeat call fails at the check above instead of touching
    // released views.
    this.target = null;

    target.textTitle = null;
    target.ivCheckMale = null;
    target.ivCheckFemale = null;

    backView.setOnClickListener(null);
    backView = null;
    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

/*
 * Butter Knife binding for ThanksLatterActivity. The constructor looks up the views, injects them
 * into the activity's fields and attaches the two click listeners. unbind reverses this and can
 * run only once.
 */
package com.caldalio.activity.templet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ThanksLatterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private ThanksLatterActivity target;

  /**
   * Stored only so unbind can detach the listener from this view.
   */
  private View imageRightView;

  private View imageBackView;

  public ThanksLatterActivity_ViewBinding(final ThanksLatterActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // A single lookup serves both the imageRight field and the print click listener;
    // findRequiredView throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
    imageRightView = view;
    view.setOnClickListener(new ThanksLatterClickListener(this, target));
    target.editThankLatter = Utils.findRequiredViewAsType(source, R.id.edit_thank_latter, "field 'editThankLatter'", EditText.class);
    target.layoutPrint = Utils.findRequiredViewAsType(source, R.id.layoutPrint, "field 'layoutPrint'", RelativeLayout.class);
    // image_back is bound only for clicks, so it has no activity field.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new ThanksLatterBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ThanksLatterActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.imageRight = null;
    target.editThankLatter = null;
    target.layoutPrint = null;

    // Removing the listeners drops their references to the activity and binding.
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}

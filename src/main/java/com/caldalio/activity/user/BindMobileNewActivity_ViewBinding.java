/*
 * Butter Knife binding for BindMobileNewActivity. It injects the title, mobile input, code button
 * and skip text, and gives each of text_code, text_right and image_back its own listener class,
 * all of which forward to OnClick. unbind clears the fields and detaches the listeners once.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class BindMobileNewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks the binding as used up.
   */
  private BindMobileNewActivity target;

  private View textCodeView;

  private View textRightView;

  private View imageBackView;

  public BindMobileNewActivity_ViewBinding(final BindMobileNewActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    // One lookup serves both the text_code field and its click listener; a missing id throws.
    view = Utils.findRequiredView(source, R.id.text_code, "field 'text_code' and method 'OnClick'");
    target.text_code = Utils.castView(view, R.id.text_code, "field 'text_code'", TextView.class);
    textCodeView = view;
    view.setOnClickListener(new BindMobileNewSendCodeClickListener(this, target));
    // The skip control is bound as a field, so init can restyle it, and as a click source.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'OnClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new BindMobileNewClickListener(this, target));
    // image_back has no activity field; it is bound for clicks only.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new BindMobileNewBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    BindMobileNewActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.edit_mobile = null;
    target.text_code = null;
    target.text_right = null;

    // Each of the three views must drop its listener, or the listener keeps the activity
    // referenced.
    textCodeView.setOnClickListener(null);
    textCodeView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}

/*
 * Butter Knife binding for ChangeActivity. It injects the title and the three password inputs, and
 * sends image_back and bt_submit clicks to OnClick through ChangeActivityClickListenerA and
 * ChangeActivityClickListenerB. unbind clears the fields and listeners once.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which marks the binding as cleared.
   */
  private ChangeActivity target;

  private View imageBackView;

  private View submitView;

  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.edit_password_old = Utils.findRequiredViewAsType(source, R.id.edit_password_old, "field 'edit_password_old'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.edit_password_comfirm = Utils.findRequiredViewAsType(source, R.id.edit_password_comfirm, "field 'edit_password_comfirm'", EditText.class);
    // The back and submit views are click-only bindings with no activity fields; a missing id
    // throws.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new ChangeActivityClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'OnClick'");
    submitView = view;
    view.setOnClickListener(new ChangeActivityClickListenerB(this, target));
  }

  @Override
  public void unbind() {
    ChangeActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.edit_password_old = null;
    target.edit_password = null;
    target.edit_password_comfirm = null;

    // Detaching both listeners drops their references to the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

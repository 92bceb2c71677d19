/*
 * Butter Knife binding for BindMobileCodeActivity. It injects the title, code input, resend text
 * and phone label, and routes clicks on text_code and image_back to OnClick through
 * BindMobileCodeClickListener. unbind clears the fields and listeners once.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class BindMobileCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private BindMobileCodeActivity target;

  private View textCodeView;

  private View imageBackView;

  public BindMobileCodeActivity_ViewBinding(final BindMobileCodeActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // One lookup serves both the text_code field and its click wiring; a missing id throws.
    view = Utils.findRequiredView(source, R.id.text_code, "field 'text_code' and method 'OnClick'");
    target.text_code = Utils.castView(view, R.id.text_code, "field 'text_code'", TextView.class);
    textCodeView = view;
    view.setOnClickListener(new BindMobileCodeClickListener(this, target));
    target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", TextView.class);
    // The back button uses the same listener type as text_code; OnClick tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new BindMobileCodeClickListener(this, target));
  }

  @Override
  public void unbind() {
    BindMobileCodeActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.edit_code = null;
    target.text_code = null;
    target.text_phone = null;

    // Detaching the listeners releases their references to the activity.
    textCodeView.setOnClickListener(null);
    textCodeView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}

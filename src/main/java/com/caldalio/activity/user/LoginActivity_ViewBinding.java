/*
 * Binds LoginActivity to its layout in the ButterKnife style. The constructor looks up each
 * required view in the given root, writes four into the activity's fields, and wires six clickable
 * views to the activity's single OnClick through debounced listeners. Views bound only for clicks
 * are kept in private fields so that unbind can later detach their listeners. unbind may run once:
 * it drops the target reference first, then nulls the activity's view fields and removes every
 * listener, so neither side keeps the layout's views.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private LoginActivity target;

  private View btEyeView;

  private View imageBackView;

  private View btLoginView;

  private View textForgetView;

  private View textRegisterView;

  private View textVisitorView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout mismatch fails at bind time.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    // bt_eye is both a field and a click target, so the raw view is looked up once, cast into the
    // field, and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.bt_eye, "field 'bt_eye' and method 'OnClick'");
    target.bt_eye = Utils.castView(view, R.id.bt_eye, "field 'bt_eye'", ToggleButton.class);
    btEyeView = view;
    // The debouncing listener drops a click that arrives before it has been re-enabled on the main
    // loop, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forget, "method 'OnClick'");
    textForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_register, "method 'OnClick'");
    textRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'OnClick'");
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_visitor, "method 'OnClick'");
    textVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.edit_mobile = null;
    target.edit_password = null;
    target.bt_eye = null;

    btEyeView.setOnClickListener(null);
    btEyeView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textForgetView.setOnClickListener(null);
    textForgetView = null;
    textRegisterView.setOnClickListener(null);
    textRegisterView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    textVisitorView.setOnClickListener(null);
    textVisitorView = null;
  }
}

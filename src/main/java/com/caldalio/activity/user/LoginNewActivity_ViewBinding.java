/*
 * Binds LoginNewActivity to its layout in the ButterKnife style. The constructor looks up each
 * required view in the given root, fills four activity fields, and wires seven clickable views to
 * the activity's single OnClick through debounced listeners. Views bound only for clicks are kept
 * in private fields so that unbind can detach their listeners later. unbind may run once: it drops
 * the target reference first, then nulls the activity's view fields and removes every listener.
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

public class LoginNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private LoginNewActivity target;

  private View btEyeView;

  private View textForgetView;

  private View textRegisterView;

  private View btLoginView;

  private View textVisitorView;

  private View ivQqLoginView;

  private View ivWechatLoginView;

  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout mismatch fails here rather than on first use.
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    // bt_eye is both a field and a click target, so the raw view is looked up once, cast into the
    // field, and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.bt_eye, "field 'bt_eye' and method 'OnClick'");
    target.bt_eye = Utils.castView(view, R.id.bt_eye, "field 'bt_eye'", ToggleButton.class);
    btEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // textAgreement gets no listener here; its clickable regions come from the spans that
    // LoginNewActivity.init attaches.
    target.textAgreement = Utils.findRequiredViewAsType(source, R.id.text_agreement, "field 'textAgreement'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'OnClick'");
    ivQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // All seven listeners call the same OnClick, which branches on the view id. This is how the
    // WeChat and QQ icons reach loginThirdParty with 1 and 2.
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "method 'OnClick'");
    ivWechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginNewActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_mobile = null;
    target.edit_password = null;
    target.bt_eye = null;
    target.textAgreement = null;

    btEyeView.setOnClickListener(null);
    btEyeView = null;
    textForgetView.setOnClickListener(null);
    textForgetView = null;
    textRegisterView.setOnClickListener(null);
    textRegisterView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    textVisitorView.setOnClickListener(null);
    textVisitorView = null;
    ivQqLoginView.setOnClickListener(null);
    ivQqLoginView = null;
    ivWechatLoginView.setOnClickListener(null);
    ivWechatLoginView = null;
  }
}

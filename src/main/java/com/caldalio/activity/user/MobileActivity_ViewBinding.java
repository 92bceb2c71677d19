/*
 * Binds MobileActivity to its layout in the ButterKnife style. The constructor looks up each
 * required view, fills seven activity fields, and wires text_code, image_back and bt_submit to the
 * activity's OnClick through debounced listeners. Those three views are kept in private fields so
 * that unbind can detach their listeners. unbind may run once: it drops the target reference
 * first, then nulls every field it filled.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class MobileActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MobileActivity target;

  private View textCodeView;

  private View imageBackView;

  private View btSubmitView;

  public MobileActivity_ViewBinding(final MobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout mismatch fails at bind time.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.frame_unbind = Utils.findRequiredViewAsType(source, R.id.frame_unbind, "field 'frame_unbind'", LinearLayout.class);
    target.text_mobile = Utils.findRequiredViewAsType(source, R.id.text_mobile, "field 'text_mobile'", TextView.class);
    target.frame_edit_mobile = Utils.findRequiredViewAsType(source, R.id.frame_edit_mobile, "field 'frame_edit_mobile'", LinearLayout.class);
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // text_code is both a field and a click target, so one lookup fills the field and is also kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.text_code, "field 'text_code' and method 'OnClick'");
    target.text_code = Utils.castView(view, R.id.text_code, "field 'text_code'", TextView.class);
    textCodeView = view;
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
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'OnClick'");
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MobileActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.frame_unbind = null;
    target.text_mobile = null;
    target.frame_edit_mobile = null;
    target.edit_mobile = null;
    target.edit_code = null;
    target.text_code = null;

    textCodeView.setOnClickListener(null);
    textCodeView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}

/*
 * Binds SignActivity's title, counter and input fields and gives the back image and the Save
 * button separate debouncing listeners, both routed to OnClick; unbind clears the fields and
 * listeners once.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  /**
   * Kept so unbind can detach the listeners, since the activity holds no fields for these views.
   */
  private View backView;

  private View saveView;

  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tvTextNum, "field 'tvTextNum'", TextView.class);
    // A missing id, or a view that is not an EditText, makes this lookup throw at bind time.
    target.edit_sign = Utils.findRequiredViewAsType(source, R.id.edit_sign, "field 'edit_sign'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new SignBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'OnClick'");
    saveView = view;
    view.setOnClickListener(new SignSaveClickListener(this,target));
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind hits the check above.
    this.target = null;

    target.text_title = null;
    target.tvTextNum = null;
    target.edit_sign = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

/*
 * Binds the title and name field of NickNameActivity and gives the back image and the save button
 * separate debouncing listeners; unbind nulls the fields and detaches both listeners, throwing if
 * the bindings were already cleared.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class NickNameActivity_ViewBinding implements Unbinder {
  private NickNameActivity target;

  /**
   * These two views are kept only so unbind can remove their listeners.
   */
  private View backView;

  private View saveView;

  public NickNameActivity_ViewBinding(NickNameActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new NickNameClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'OnClick'");
    saveView = view;
    view.setOnClickListener(new NickNameSaveClickListener(this,target));
  }

  @Override
  public void unbind() {
    NickNameActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of failing later
    // on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.edit_name = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

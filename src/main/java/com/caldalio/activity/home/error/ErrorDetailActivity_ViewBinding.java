/*
 * ButterKnife view binding for ErrorDetailActivity. The constructor finds required views in
 * source, stores them in the activity's fields, and attaches debounced listeners that pass clicks
 * on the five action views to onClickBtn; unbind clears those fields and detaches the listeners.
 * It keeps its own references to the clickable views for that purpose. A layout missing any listed
 * ID makes the constructor throw an IllegalStateException.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ErrorDetailActivity_ViewBinding implements Unbinder {
  private ErrorDetailActivity target;

  private View layoutAddFontView;

  private View layoutRemoveView;

  private View imageRightView;

  private View layoutReduceFontView;

  private View layoutUnMarkView;

  /**
   * image_back and the two font icons get no listener here. init sets the click handler for
   * image_back itself, and ivReduceFont and ivAddFont are looked up only so onClickBtn can swap
   * their icons.
   */
  public ErrorDetailActivity_ViewBinding(final ErrorDetailActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutRemove, "field 'layoutRemove' and method 'onClickBtn'");
    target.layoutRemove = Utils.castView(view, R.id.layoutRemove, "field 'layoutRemove'", LinearLayout.class);
    layoutRemoveView = view;
    // The listener is debounced, so a quick double tap on remove does not open
    // SelectErrorNoteActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutUnMark, "field 'layoutUnMark' and method 'onClickBtn'");
    target.layoutUnMark = Utils.castView(view, R.id.layoutUnMark, "field 'layoutUnMark'", LinearLayout.class);
    layoutUnMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    // image_right is both a field, which init uses to show the print icon, and the print button.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'onClickBtn'");
    target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
    imageRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddFont, "field 'layoutAddFont' and method 'onClickBtn'");
    target.layoutAddFont = Utils.castView(view, R.id.layoutAddFont, "field 'layoutAddFont'", LinearLayout.class);
    layoutAddFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutReduceFont, "field 'layoutReduceFont' and method 'onClickBtn'");
    target.layoutReduceFont = Utils.castView(view, R.id.layoutReduceFont, "field 'layoutReduceFont'", LinearLayout.class);
    layoutReduceFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    target.ivReduceFont = Utils.findRequiredViewAsType(source, R.id.ivReduceFont, "field 'ivReduceFont'", ImageView.class);
    target.ivAddFont = Utils.findRequiredViewAsType(source, R.id.ivAddFont, "field 'ivAddFont'", ImageView.class);
  }

  /**
   * Throws on a second call because target is nulled first. Only the activity's fields and the
   * listeners are released; the views themselves are left alone.
   */
  @Override
  public void unbind() {
    ErrorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.layoutRemove = null;
    target.layoutUnMark = null;
    target.image_back = null;
    target.content = null;
    target.image_right = null;
    target.layoutAddFont = null;
    target.layoutReduceFont = null;
    target.ivReduceFont = null;
    target.ivAddFont = null;

    layoutRemoveView.setOnClickListener(null);
    layoutRemoveView = null;
    layoutUnMarkView.setOnClickListener(null);
    layoutUnMarkView = null;
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    layoutAddFontView.setOnClickListener(null);
    layoutAddFontView = null;
    layoutReduceFontView.setOnClickListener(null);
    layoutReduceFontView = null;
  }
}

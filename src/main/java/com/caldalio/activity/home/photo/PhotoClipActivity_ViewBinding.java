/*
 * Wires PhotoClipActivity to its layout: the constructor looks up each required view by id, stores
 * six of them in the activity's fields and puts a debounced listener on seven clickable ones, each
 * of which forwards to the activity's OnClick. unbind undoes this, clearing those fields and
 * removing every listener, and may run only once.
 */
package com.caldalio.activity.home.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.views.ImageClipView;

public class PhotoClipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PhotoClipActivity target;

  /**
   * Each clickable view is kept only so unbind can detach its listener.
   */
  private View imageRightView;

  private View frameClipView;

  private View imageBackView;

  private View imageDownView;

  private View imageUpView;

  private View imageLightView;

  private View imageRotateView;

  public PhotoClipActivity_ViewBinding(final PhotoClipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, so a layout
    // mismatch fails at bind time; the quoted text names the field in that error.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // image_right is both a field and a click target, so it is found once, cast for the field, and
    // the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'OnClick'");
    target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
    imageRightView = view;
    view.setOnClickListener(new ImageRightClickListener(this, target));
    target.image_clip_column = Utils.findRequiredViewAsType(source, R.id.image_clip_column, "field 'image_clip_column'", ImageClipView.class);
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
    target.text_num = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'text_num'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    // image_back and the views after it only need a listener, so they are found without a cast and
    // kept only in this binding.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new ImageBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frame_clip, "method 'OnClick'");
    frameClipView = view;
    view.setOnClickListener(new FrameClipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_down, "method 'OnClick'");
    imageDownView = view;
    view.setOnClickListener(new ImageDownClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_up, "method 'OnClick'");
    imageUpView = view;
    view.setOnClickListener(new ImageUpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_light, "method 'OnClick'");
    imageLightView = view;
    view.setOnClickListener(new ImageLightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_rotate, "method 'OnClick'");
    imageRotateView = view;
    view.setOnClickListener(new ImageRotateClickListener(this, target));
  }

  @Override
  public void unbind() {
    PhotoClipActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.image_right = null;
    target.image_clip_column = null;
    target.image_view = null;
    target.text_num = null;
    target.seekbar = null;

    // Removing the listeners drops the views' references to them, and each listener holds both the
    // activity and this binding.
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    frameClipView.setOnClickListener(null);
    frameClipView = null;
    imageDownView.setOnClickListener(null);
    imageDownView = null;
    imageUpView.setOnClickListener(null);
    imageUpView = null;
    imageLightView.setOnClickListener(null);
    imageLightView = null;
    imageRotateView.setOnClickListener(null);
    imageRotateView = null;
  }
}

/*
 * Binds PhotoJointActivity to its layout: the constructor finds each required view by id, assigns
 * twelve of them to the activity's fields and attaches a click listener to eight, and unbind
 * clears those fields and listeners again. A missing or mistyped view fails in the constructor,
 * and unbind throws if it is called a second time. Listeners such as Image1ClickListener,
 * TextBorderClickListener and JointImageRightClickListener hand the clicked view to the activity's
 * OnClick.
 */
package com.caldalio.activity.home.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class PhotoJointActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null here means the bindings are already cleared.
   */
  private PhotoJointActivity target;

  /**
   * Each clickable view is held so unbind can remove its listener.
   */
  private View imageRightView;

  private View textBorderView;

  private View image1View;

  private View image2View;

  private View image3View;

  private View imageBackView;

  private View frameTab1View;

  private View frameTab2View;

  public PhotoJointActivity_ViewBinding(final PhotoJointActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // image_right is looked up once as a plain view, cast for the field and reused for the
    // listener, so the field and the listener's view are the same object.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'OnClick'");
    target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
    imageRightView = view;
    view.setOnClickListener(new JointImageRightClickListener(this, target));
    // frame_clip, frame_scroll, frame_row and frame_mode are fields only and get no listener from
    // this binding.
    target.frame_clip = Utils.findRequiredViewAsType(source, R.id.frame_clip, "field 'frame_clip'", RelativeLayout.class);
    target.frame_scroll = Utils.findRequiredViewAsType(source, R.id.frame_scroll, "field 'frame_scroll'", NestedScrollView.class);
    target.frame_row = Utils.findRequiredViewAsType(source, R.id.frame_row, "field 'frame_row'", LinearLayout.class);
    target.frame_mode = Utils.findRequiredViewAsType(source, R.id.frame_mode, "field 'frame_mode'", LinearLayout.class);
    // text_border, image_1, image_2 and image_3 follow the same find, cast and listen steps as
    // image_right, each with its own listener class.
    view = Utils.findRequiredView(source, R.id.text_border, "field 'text_border' and method 'OnClick'");
    target.text_border = Utils.castView(view, R.id.text_border, "field 'text_border'", TextView.class);
    textBorderView = view;
    view.setOnClickListener(new TextBorderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_1, "field 'image_1' and method 'OnClick'");
    target.image_1 = Utils.castView(view, R.id.image_1, "field 'image_1'", ImageView.class);
    image1View = view;
    view.setOnClickListener(new Image1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_2, "field 'image_2' and method 'OnClick'");
    target.image_2 = Utils.castView(view, R.id.image_2, "field 'image_2'", ImageView.class);
    image2View = view;
    view.setOnClickListener(new Image2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_3, "field 'image_3' and method 'OnClick'");
    target.image_3 = Utils.castView(view, R.id.image_3, "field 'image_3'", ImageView.class);
    image3View = view;
    view.setOnClickListener(new PhotoJointImage3Click(this, target));
    // view_line_1 and view_line_2 stay plain View fields, so no cast is needed.
    target.view_line_1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'view_line_1'");
    target.view_line_2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'view_line_2'");
    // The last three views are click targets only, so the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new PhotoJointBackClick(this, target));
    view = Utils.findRequiredView(source, R.id.frame_tab_1, "method 'OnClick'");
    frameTab1View = view;
    view.setOnClickListener(new PhotoJointGridTabClick(this, target));
    view = Utils.findRequiredView(source, R.id.frame_tab_2, "method 'OnClick'");
    frameTab2View = view;
    view.setOnClickListener(new PhotoJointRowTabClick(this, target));
  }

  @Override
  public void unbind() {
    PhotoJointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners are removed; the activity must not read these fields
    // after unbind.
    target.text_title = null;
    target.image_right = null;
    target.frame_clip = null;
    target.frame_scroll = null;
    target.frame_row = null;
    target.frame_mode = null;
    target.text_border = null;
    target.image_1 = null;
    target.image_2 = null;
    target.image_3 = null;
    target.view_line_1 = null;
    target.view_line_2 = null;

    // All eight stored views are non-null here because the constructor set each one, and unbind
    // cannot reach this point twice.
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    textBorderView.setOnClickListener(null);
    textBorderView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    frameTab1View.setOnClickListener(null);
    frameTab1View = null;
    frameTab2View.setOnClickListener(null);
    frameTab2View = null;
  }
}

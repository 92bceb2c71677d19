/*
 * Connects ImageEditingActivity's layout to the activity. The constructor looks up each required
 * view in the source hierarchy, stores typed references in the activity's fields, and attaches a
 * separate listener, built from this binding and the activity, to every clickable view. Each view
 * that gets a listener is also kept in one of this binding's own fields, because unbind needs it
 * to detach that listener even when the activity has no field for the view. The constructor must
 * run before the activity reads any bound field, and unbind may be called only once; after it, the
 * activity's view fields are null.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.graffiti.GraffitiView;
import com.caldalio.views.ImageClipView;
import com.caldalio.views.NoScrollView;

public class ImageEditingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ImageEditingActivity target;

  /**
   * Each View field below holds the exact view a listener was attached to, so unbind can remove
   * that listener; each is written once, in the constructor.
   */
  private View imageRightView;

  private View dot1View;

  private View dot2View;

  private View dot3View;

  private View dot4View;

  private View dot5View;

  private View undoView;

  private View redoView;

  private View backView;

  private View filterView;

  private View shearView;

  private View eraserView;

  private View rotateView;

  private View bigImageView;

  private View downView;

  private View upView;

  /**
   * The lookups throw IllegalStateException if an ID is absent from source or the view has the
   * wrong class. A layout change that drops or retypes any of these views therefore fails here at
   * bind time, not later in the activity.
   */
  public ImageEditingActivity_ViewBinding(ImageEditingActivity target, View source) {
    this.target = target;

    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // This one local is reused for every view that needs a listener: the view is found untyped,
    // cast into the activity field where there is one, remembered in a binding field, and then
    // given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'onView2Click'");
    target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
    imageRightView = view;
    view.setOnClickListener(new ImageEditingPrintClickListener(this, target));
    target.ivImgGraffiti = Utils.findRequiredViewAsType(source, R.id.ivImgGraffiti, "field 'ivImgGraffiti'", GraffitiView.class);
    // Field and ID names differ here: photo_view is bound to image_clip_column. The same happens
    // for mFilteRecyclerView (rv_img_filter), the five dots (dot1 to dot5 into ivEraser1 to
    // ivEraser5), undo, redo and layoutEdit (ll_edit). The quoted descriptions name the field and
    // appear in lookup errors.
    target.photo_view = Utils.findRequiredViewAsType(source, R.id.image_clip_column, "field 'photo_view'", ImageClipView.class);
    target.noScrollview = Utils.findRequiredViewAsType(source, R.id.noScrollview, "field 'noScrollview'", NoScrollView.class);
    target.photo_filter = Utils.findRequiredViewAsType(source, R.id.photo_filter, "field 'photo_filter'", ImageView.class);
    target.photo_shear = Utils.findRequiredViewAsType(source, R.id.photo_shear, "field 'photo_shear'", ImageView.class);
    target.photo_eraser = Utils.findRequiredViewAsType(source, R.id.photo_eraser, "field 'photo_eraser'", ImageView.class);
    target.photo_rotate = Utils.findRequiredViewAsType(source, R.id.photo_rotate, "field 'photo_rotate'", ImageView.class);
    target.photo_bigimage = Utils.findRequiredViewAsType(source, R.id.photo_bigimage, "field 'photo_bigimage'", ImageView.class);
    target.text_num = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'text_num'", TextView.class);
    target.frame_bottom_big_image = Utils.findRequiredViewAsType(source, R.id.frame_bottom_big_image, "field 'frame_bottom_big_image'", LinearLayout.class);
    target.ll_image_filter = Utils.findRequiredViewAsType(source, R.id.ll_image_filter, "field 'll_image_filter'", LinearLayout.class);
    target.mFilteRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_img_filter, "field 'mFilteRecyclerView'", RecyclerView.class);
    // Each of the five dots, plus undo and redo, gets its own listener instance rather than
    // sharing one object.
    view = Utils.findRequiredView(source, R.id.dot1, "field 'ivEraser1' and method 'onViewClicked'");
    target.ivEraser1 = Utils.castView(view, R.id.dot1, "field 'ivEraser1'", ImageView.class);
    dot1View = view;
    view.setOnClickListener(new ImageEditingEraserDot1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dot2, "field 'ivEraser2' and method 'onViewClicked'");
    target.ivEraser2 = Utils.castView(view, R.id.dot2, "field 'ivEraser2'", ImageView.class);
    dot2View = view;
    view.setOnClickListener(new ImageEditingEraserDot2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dot3, "field 'ivEraser3' and method 'onViewClicked'");
    target.ivEraser3 = Utils.castView(view, R.id.dot3, "field 'ivEraser3'", ImageView.class);
    dot3View = view;
    view.setOnClickListener(new ImageEditingEraserDot3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dot4, "field 'ivEraser4' and method 'onViewClicked'");
    target.ivEraser4 = Utils.castView(view, R.id.dot4, "field 'ivEraser4'", ImageView.class);
    dot4View = view;
    view.setOnClickListener(new ImageEditingEraserDot4ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dot5, "field 'ivEraser5' and method 'onViewClicked'");
    target.ivEraser5 = Utils.castView(view, R.id.dot5, "field 'ivEraser5'", ImageView.class);
    dot5View = view;
    view.setOnClickListener(new ImageEditingEraserDot5ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.undo, "field 'ivEraserUndo' and method 'onViewClicked'");
    target.ivEraserUndo = Utils.castView(view, R.id.undo, "field 'ivEraserUndo'", ImageView.class);
    undoView = view;
    view.setOnClickListener(new ImageEditingUndoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.redo, "field 'ivEraserRedo' and method 'onViewClicked'");
    target.ivEraserRedo = Utils.castView(view, R.id.redo, "field 'ivEraserRedo'", ImageView.class);
    redoView = view;
    view.setOnClickListener(new ImageEditingRedoClickListener(this, target));
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'layoutEdit'", LinearLayout.class);
    target.frameClip = Utils.findRequiredViewAsType(source, R.id.frame_clip, "field 'frameClip'", RelativeLayout.class);
    // From here on the views are bound only for clicks and the activity has no field for them, so
    // these binding fields are the only references unbind has to reach them.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onView2Click'");
    backView = view;
    view.setOnClickListener(new ImageEditingView2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onView2Click'");
    filterView = view;
    view.setOnClickListener(new ImageEditingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_shear, "method 'onView2Click'");
    shearView = view;
    view.setOnClickListener(new ImageEditingShearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_eraser, "method 'onView2Click'");
    eraserView = view;
    view.setOnClickListener(new ImageEditingEraserClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_rotate, "method 'onView2Click'");
    rotateView = view;
    view.setOnClickListener(new ImageEditingRotateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_bigimage, "method 'onView2Click'");
    bigImageView = view;
    view.setOnClickListener(new ImageEditingBigImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_down, "method 'onView2Click'");
    downView = view;
    view.setOnClickListener(new ImageEditingColumnDownClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_up, "method 'onView2Click'");
    upView = view;
    view.setOnClickListener(new ImageEditingColumnUpClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before anything else, so a second
    // unbind call hits the null check and throws instead of clearing twice.
    ImageEditingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view hierarchy; activity code
    // that runs after unbind will see null in all of them.
    target.text_title = null;
    target.image_right = null;
    target.ivImgGraffiti = null;
    target.photo_view = null;
    target.noScrollview = null;
    target.photo_filter = null;
    target.photo_shear = null;
    target.photo_eraser = null;
    target.photo_rotate = null;
    target.photo_bigimage = null;
    target.text_num = null;
    target.frame_bottom_big_image = null;
    target.ll_image_filter = null;
    target.mFilteRecyclerView = null;
    target.ivEraser1 = null;
    target.ivEraser2 = null;
    target.ivEraser3 = null;
    target.ivEraser4 = null;
    target.ivEraser5 = null;
    target.ivEraserUndo = null;
    target.ivEraserRedo = null;
    target.layoutEdit = null;
    target.frameClip = null;

    // The listeners hold this binding and the activity, so each one is removed from its view
    // before the binding lets go of that view.
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    dot1View.setOnClickListener(null);
    dot1View = null;
    dot2View.setOnClickListener(null);
    dot2View = null;
    dot3View.setOnClickListener(null);
    dot3View = null;
    dot4View.setOnClickListener(null);
    dot4View = null;
    dot5View.setOnClickListener(null);
    dot5View = null;
    undoView.setOnClickListener(null);
    undoView = null;
    redoView.setOnClickListener(null);
    redoView = null;
    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    shearView.setOnClickListener(null);
    shearView = null;
    eraserView.setOnClickListener(null);
    eraserView = null;
    rotateView.setOnClickListener(null);
    rotateView = null;
    bigImageView.setOnClickListener(null);
    bigImageView = null;
    downView.setOnClickListener(null);
    downView = null;
    upView.setOnClickListener(null);
    upView = null;
  }
}

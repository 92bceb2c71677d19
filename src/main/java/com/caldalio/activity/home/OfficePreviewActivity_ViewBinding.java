/*
 * Connects OfficePreviewActivity's views to its fields and click listeners from a layout root, and
 * disconnects them in unbind. Each of the six clickable views gets its own listener object holding
 * this binding and the activity. Each is also kept in a field, so unbind can detach that listener.
 * The binding works once: unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.adapter.recycler.FlingRecycleView;

public class OfficePreviewActivity_ViewBinding implements Unbinder {
  private OfficePreviewActivity target;

  private View selectPageLayoutView;

  private View imgSizeLessView;

  private View imgSizeAddView;

  private View imgEditView;

  private View imageRightView;

  private View imageBackView;

  public OfficePreviewActivity_ViewBinding(final OfficePreviewActivity target, View source) {
    this.target = target;

    View view;
    // A lookup that finds no view for the id, or a view of another type, throws with the field
    // named, so a mismatched layout fails when binding.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", FlingRecycleView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tvPage, "field 'tvPage'", TextView.class);
    // Views that are both fields and click targets are found once as a View and then cast to the
    // field type, and the uncast View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.selectPageLayout, "field 'selectPageLayout' and method 'onViewClicked'");
    target.selectPageLayout = Utils.castView(view, R.id.selectPageLayout, "field 'selectPageLayout'", LinearLayout.class);
    selectPageLayoutView = view;
    view.setOnClickListener(new OfficePreviewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_sizeLess, "field 'imgSizeLess' and method 'onViewClicked'");
    target.imgSizeLess = Utils.castView(view, R.id.img_sizeLess, "field 'imgSizeLess'", ImageView.class);
    imgSizeLessView = view;
    view.setOnClickListener(new OfficePreviewZoomOutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_sizeAdd, "field 'imgSizeAdd' and method 'onViewClicked'");
    target.imgSizeAdd = Utils.castView(view, R.id.img_sizeAdd, "field 'imgSizeAdd'", ImageView.class);
    imgSizeAddView = view;
    view.setOnClickListener(new OfficePreviewZoomInClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onViewClicked'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    view.setOnClickListener(new OfficePreviewEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'onViewClicked'");
    target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
    imageRightView = view;
    view.setOnClickListener(new OfficePreviewPrintClickListener(this, target));
    // image_back is only a click target and is not stored on the activity; its description names
    // onViewClicked, whose image_back case finishes the activity.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new OfficePreviewBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    OfficePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call fails fast.
    this.target = null;

    // The activity's fields are nulled, so the activity no longer holds these views after
    // unbinding.
    target.textTitle = null;
    target.recycler = null;
    target.ivSelect = null;
    target.tvPage = null;
    target.selectPageLayout = null;
    target.imgSizeLess = null;
    target.imgSizeAdd = null;
    target.imgEdit = null;
    target.image_right = null;

    // Each listener holds the activity, so it is removed from its view before this binding drops
    // the view.
    selectPageLayoutView.setOnClickListener(null);
    selectPageLayoutView = null;
    imgSizeLessView.setOnClickListener(null);
    imgSizeLessView = null;
    imgSizeAddView.setOnClickListener(null);
    imgSizeAddView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}

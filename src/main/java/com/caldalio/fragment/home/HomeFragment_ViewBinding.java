/*
 * Connects a HomeFragment to its layout. text_lable is bound by type, and ten views found by id
 * each get their own click listener, built from this binding and the fragment. The error, label,
 * photo, scan and templet listeners all forward to HomeFragment.OnClick, which must tell the views
 * apart by id. unbind clears the field and all ten listeners once; a second call throws
 * IllegalStateException.
 */
package com.caldalio.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * The ten View fields are kept so that unbind can detach each listener; the fragment never
   * receives them.
   */
  private View viewTextRight;

  private View viewPagePicture;

  private View viewPageSearch;

  private View viewPageTag;

  private View viewPageTemplet;

  private View viewPageError;

  private View viewPageLabel;

  private View viewPagePhoto;

  private View viewPageScan;

  private View viewPageTranslate;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // view is reused for each lookup, and each result is stored in its own field before the next
    // lookup overwrites it.
    View view;
    target.text_lable = Utils.findRequiredViewAsType(source, R.id.text_lable, "field 'text_lable'", TextView.class);
    // A missing id throws here, naming the method in the message, so the layout must contain all
    // ten click targets.
    view = Utils.findRequiredView(source, R.id.text_right, "method 'OnClick'");
    viewTextRight = view;
    view.setOnClickListener(new HomeTextRightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.page_picture, "method 'OnClick'");
    viewPagePicture = view;
    view.setOnClickListener(new HomePictureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.page_search, "method 'OnClick'");
    viewPageSearch = view;
    view.setOnClickListener(new HomeSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.page_tag, "method 'OnClick'");
    viewPageTag = view;
    view.setOnClickListener(new HomeTagClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.page_templet, "method 'OnClick'");
    viewPageTemplet = view;
    view.setOnClickListener(new HomeTempletClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.page_error, "method 'OnClick'");
    viewPageError = view;
    // Unlike text_lable, these views are only looked up without a type check, since only
    // setOnClickListener is needed.
    view.setOnClickListener(new HomeErrorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.page_label, "method 'OnClick'");
    viewPageLabel = view;
    view.setOnClickListener(new HomeLabelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.page_photo, "method 'OnClick'");
    viewPagePhoto = view;
    view.setOnClickListener(new HomePhotoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.page_scan, "method 'OnClick'");
    viewPageScan = view;
    view.setOnClickListener(new HomeScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.page_translate, "method 'OnClick'");
    viewPageTranslate = view;
    view.setOnClickListener(new HomeTranslateClickListener(this, target));
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind fails at the check above.
    this.target = null;

    target.text_lable = null;

    // Detaching each listener removes the views' references to the binding and the fragment; the
    // View fields are then nulled as well.
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
    viewPagePicture.setOnClickListener(null);
    viewPagePicture = null;
    viewPageSearch.setOnClickListener(null);
    viewPageSearch = null;
    viewPageTag.setOnClickListener(null);
    viewPageTag = null;
    viewPageTemplet.setOnClickListener(null);
    viewPageTemplet = null;
    viewPageError.setOnClickListener(null);
    viewPageError = null;
    viewPageLabel.setOnClickListener(null);
    viewPageLabel = null;
    viewPagePhoto.setOnClickListener(null);
    viewPagePhoto = null;
    viewPageScan.setOnClickListener(null);
    viewPageScan = null;
    viewPageTranslate.setOnClickListener(null);
    viewPageTranslate = null;
  }
}

/*
 * Fills the picture holder's indexImage, tvPhotoNum, tvMark and tvPrintNum fields from views found
 * by id under the source view. On unbind it nulls them, so the holder drops its view references.
 * Each lookup throws, naming the field, when its view is missing.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class AdapterNewFodder$PictureViewHolder_ViewBinding implements Unbinder {
  private AdapterNewFodder.PictureViewHolder target;

  public AdapterNewFodder$PictureViewHolder_ViewBinding(AdapterNewFodder.PictureViewHolder target,
      View source) {
    this.target = target;

    target.indexImage = Utils.findRequiredViewAsType(source, R.id.indexImage, "field 'indexImage'", ImageView.class);
    target.tvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tvPhotoNum, "field 'tvPhotoNum'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'tvMark'", TextView.class);
    target.tvPrintNum = Utils.findRequiredViewAsType(source, R.id.tvPrintNum, "field 'tvPrintNum'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterNewFodder.PictureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail at the null check above.
    this.target = null;

    target.indexImage = null;
    target.tvPhotoNum = null;
    target.tvMark = null;
    target.tvPrintNum = null;
  }
}

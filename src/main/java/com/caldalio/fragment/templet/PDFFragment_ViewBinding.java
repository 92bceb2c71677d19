/*
 * Binds PDFFragment's photoView field to the view with id imageOP in the given root, and clears it
 * on unbind.
 */
package com.caldalio.fragment.templet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import uk.co.senab.photoview.PhotoView;

public class PDFFragment_ViewBinding implements Unbinder {
  private PDFFragment target;

  public PDFFragment_ViewBinding(PDFFragment target, View source) {
    this.target = target;

    // The id and the field name differ. The lookup throws if imageOP is missing or is not a
    // PhotoView.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.imageOP, "field 'photoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PDFFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
  }
}

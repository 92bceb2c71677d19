/*
 * ButterKnife view binding for CropNewActivity. The constructor looks up required views in source,
 * stores them in the activity's fields, and attaches debounced click listeners that call the
 * activity's onClick; unbind undoes both steps. It keeps its own references to the five clickable
 * views so unbind can detach their listeners. The view tree it receives must contain every listed
 * ID.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.views.CropImageView;
import com.caldalio.views.TextStrongView;

public class CropNewActivity_ViewBinding implements Unbinder {
  private CropNewActivity target;

  private View tvCloseView;

  private View tvRecropView;

  private View tvSearchView;

  private View ivRoteView;

  private View ivPrintView;

  /**
   * Utils.findRequiredView throws an IllegalStateException naming the field or method when an ID
   * is absent, so a layout missing any of these views fails here rather than later.
   */
  public CropNewActivity_ViewBinding(final CropNewActivity target, View source) {
    this.target = target;

    View view;
    target.cropImage = Utils.findRequiredViewAsType(source, R.id.cropImage, "field 'cropImage'", CropImageView.class);
    target.cropImageStrong = Utils.findRequiredViewAsType(source, R.id.cropImageStrong, "field 'cropImageStrong'", TextStrongView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    tvCloseView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed on the main thread, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recrop, "field 'tv_recrop' and method 'onClick'");
    target.tv_recrop = Utils.castView(view, R.id.tv_recrop, "field 'tv_recrop'", TextView.class);
    tvRecropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", ImageView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rote, "field 'iv_rote' and method 'onClick'");
    target.iv_rote = Utils.castView(view, R.id.iv_rote, "field 'iv_rote'", ImageView.class);
    ivRoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_print has no field on the activity; only its listener is set. The view is kept here so
    // unbind can clear that listener.
    view = Utils.findRequiredView(source, R.id.iv_print, "method 'onClick'");
    ivPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws because target is nulled on the first call. The activity's fields are
   * cleared before the listeners are removed.
   */
  @Override
  public void unbind() {
    CropNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImage = null;
    target.cropImageStrong = null;
    target.tv_close = null;
    target.tv_recrop = null;
    target.tv_search = null;
    target.iv_rote = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvRecropView.setOnClickListener(null);
    tvRecropView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivRoteView.setOnClickListener(null);
    ivRoteView = null;
    ivPrintView.setOnClickListener(null);
    ivPrintView = null;
  }
}

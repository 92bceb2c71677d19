/*
 * Wires ScanHistoryActivity's views from a root view. It fills eight typed fields and attaches
 * click listeners to image_back and iv_take_pic, keeping those two views so unbind can detach the
 * listeners. unbind nulls every field, removes both listeners and marks the binding cleared. A
 * second call throws.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ScanHistoryActivity_ViewBinding implements Unbinder {
   /**
    * Null after unbind, which is how a repeated unbind is detected.
    */
   private ScanHistoryActivity target;

   private View imageBackView;
   private View takePicView;

   public ScanHistoryActivity_ViewBinding(final ScanHistoryActivity target, View source) {
      this.target = target;

      target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
      target.text_right = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
      View view = Utils.findRequiredView(source, R.id.image_back, "field 'image_back' and method 'onViewClicked'");
      target.image_back = Utils.castView(view, R.id.image_back, "field 'image_back'", ImageView.class);
      imageBackView = view;
      // A View keeps a single click listener, so ScanHistoryActivity.init's own setOnClickListener
      // on image_back replaces this one if it runs after this constructor.
      view.setOnClickListener(new ScanHistoryClickListener(this, target));
      target.image_right = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'image_right'", ImageView.class);
      target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
      target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
      target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
      // The layout id is layNoData, while the activity field is layout_nodata.
      target.layout_nodata = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layout_nodata'", LinearLayout.class);
      // iv_take_pic gets a listener but no activity field, so takePicView is the only reference to
      // it.
      view = Utils.findRequiredView(source, R.id.iv_take_pic, "method 'onViewClicked'");
      takePicView = view;
      view.setOnClickListener(new ScanHistoryBindingClickListener(this, target));
   }

   @Override
   public void unbind() {
      ScanHistoryActivity target = this.target;
      if(target == null) {
         // Guards against unbinding twice, which would otherwise reach the nulled views below.
         throw new IllegalStateException("Bindings already cleared.");
      }

      this.target = null;

      target.text_title = null;
      target.text_right = null;
      target.image_back = null;
      target.image_right = null;
      target.tvTips = null;
      target.recycler_view = null;
      target.refresh_layout = null;
      target.layout_nodata = null;

      // Listeners are detached before the view references are dropped, so the views stop holding
      // objects that reach the activity.
      imageBackView.setOnClickListener(null);
      imageBackView = null;
      takePicView.setOnClickListener(null);
      takePicView = null;
   }
}

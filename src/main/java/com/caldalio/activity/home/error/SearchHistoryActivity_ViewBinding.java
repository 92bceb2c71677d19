/*
 * Wires SearchHistoryActivity's six views from a root view into its fields. No click listeners are
 * attached here; the activity's init sets its own. As a result, unbind only nulls the fields and
 * marks the binding cleared, and a second unbind throws.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchHistoryActivity_ViewBinding implements Unbinder {
   /**
    * Null once unbind has run, which is what the check in unbind tests.
    */
   private SearchHistoryActivity target;

   public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target, View source) {
      this.target = target;

      target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
      target.text_right = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
      target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
      target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
      target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
      // The no-data view is bound as a TextView, matching the activity's field type.
      target.iv_noData = Utils.findRequiredViewAsType(source, R.id.iv_noData, "field 'iv_noData'", TextView.class);
   }

   @Override
   public void unbind() {
      SearchHistoryActivity target = this.target;
      if(target == null) {
         // Prevents a repeated unbind from nulling the fields again.
         throw new IllegalStateException("Bindings already cleared.");
      }

      this.target = null;

      target.text_title = null;
      target.text_right = null;
      target.image_back = null;
      target.recycler_view = null;
      target.refresh_layout = null;
      target.iv_noData = null;
   }
}

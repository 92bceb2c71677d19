/*
 * A click handler whose clicks pass through DebouncingOnClickListener and are handed, with the
 * clicked view, to the target CropNewActivity's onClick.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CropClickListener2 extends DebouncingOnClickListener {
    final CropNewActivity_ViewBinding binding;
    final CropNewActivity target;

      CropClickListener2(CropNewActivity_ViewBinding binding, CropNewActivity target) {
         this.binding = binding;
         this.target = target;
      }

      @Override
      public void doClick(View view) {
         this.target.onClick(view);
      }
   }

/*
 * Receives a loaded BitmapDrawable from Glide and stores its bitmap as the QuestionEditActivity's
 * subjectBitmap before calling runOcr. A null drawable is ignored, and runOcr is not called.
 */
package com.caldalio.activity.home.error;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class SubjectImageTarget extends SimpleTarget<BitmapDrawable> {
    final QuestionEditActivity activity;

      SubjectImageTarget(QuestionEditActivity activity) {
         this.activity = activity;
      }

      @Override
      public void onResourceReady(BitmapDrawable bitmapDrawable, Transition<? super BitmapDrawable> transition) {
         if(bitmapDrawable != null) {
            this.activity.subjectBitmap = bitmapDrawable.getBitmap();
            this.activity.runOcr();
         }

      }
   }

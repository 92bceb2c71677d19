/*
 * Grows LabelActivity's frame_image to fit the text after each edit. It measures etContent with
 * the activity's measureContentHeight and sets the frame height to that value only when it is
 * larger than LabelActivity.frameHeight. Example: with frameHeight 400, a measured 520 makes the
 * frame 520 tall, while 300 leaves it as it is.
 */
package com.caldalio.activity.home;

import android.text.Editable;
import android.view.ViewGroup;

import com.caldalio.listener.SimpleTextWatcher;
import com.caldalio.utils.LogUtil;

class LabelTextWatcher extends SimpleTextWatcher {
        final LabelActivity activity;

        LabelTextWatcher(LabelActivity activity) {
            this.activity = activity;
        }

        @Override
        public void afterTextChanged(Editable s) {
            LogUtil.log("============afterTextChanged====");
            int textViewHeight = activity.measureContentHeight(activity.etContent);
            // At or below frameHeight nothing changes, so this code never makes the frame smaller.
            if (textViewHeight > LabelActivity.frameHeight) {
                ViewGroup.LayoutParams layoutParams = activity.frame_image.getLayoutParams();
                layoutParams.height = textViewHeight;
                activity.frame_image.setLayoutParams(layoutParams);
            }
        }
    }

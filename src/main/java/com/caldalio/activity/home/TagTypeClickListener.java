/*
 * Handles taps in the tag-height chooser. Each size option sets the activity's height value, its
 * label and its category, then switches the tag type and closes the dialog.
 */
package com.caldalio.activity.home;

import android.view.View;

import com.benyou.luckprint.R;

class TagTypeClickListener implements View.OnClickListener {
  final TagActivity activity;

  TagTypeClickListener(TagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.text_15:
        activity.tagHeight=15;
        activity.text_tag_type.setText(R.string.tag_15mm);
        // The category is set before switchTagType reads it; heights 15, 30, 40 and 50 map to
        // categories 1 to 4 in that order.
        activity.tagCategory=1;
        activity.switchTagType(activity.tagCategory);
        activity.dismissDialog();
        break;
      case R.id.text_30:
        activity.tagHeight=30;
        activity.text_tag_type.setText(R.string.tag_30mm);
        activity.tagCategory=2;
        activity.switchTagType(activity.tagCategory);
        activity.dismissDialog();
        break;
      case R.id.text_40:
        activity.tagHeight=40;
        activity.text_tag_type.setText(R.string.tag_40mm);
        activity.tagCategory=3;
        activity.switchTagType(activity.tagCategory);
        activity.dismissDialog();
        break;
      case R.id.text_50:
        activity.tagHeight=50;
        activity.text_tag_type.setText(R.string.tag_50mm);
        activity.tagCategory=4;
        activity.switchTagType(activity.tagCategory);
        activity.dismissDialog();
        break;
      // Tapping frame_height only closes the dialog and leaves the current height and type
      // unchanged.
      case R.id.frame_height:
        activity.dismissDialog();
        break;
      default:
        break;
    }
  }
}

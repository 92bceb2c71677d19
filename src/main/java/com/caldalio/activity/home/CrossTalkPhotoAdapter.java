/*
 * Starts FavoritePhotoActivity when a picture inside a list item is tapped. The item is read from
 * the activity's talks list. Its pictures go to the new screen as a JSON string under JSON_STRING,
 * and the tapped picture's index goes under POSITION.
 */
package com.caldalio.activity.home;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.caldalio.activity.setting.FavoritePhotoActivity;
import com.caldalio.adapter.CrossTalkAdapter;
import com.caldalio.entity.CrossTalk;
import com.caldalio.entity.fodder.Picture;

import java.util.List;

class CrossTalkPhotoAdapter extends CrossTalkAdapter {
  final CrossTalkActivity activity;

  CrossTalkPhotoAdapter(CrossTalkActivity crossTalkActivity, List list,
      Context context) {
    super(list, context);
    activity = crossTalkActivity;
  }

  @Override
  public void onPictureClick(int position, int picturePosition) {
    // The adapter position indexes activity.talks directly, so that list must stay in the same
    // order as the list given to the adapter.
    List<Picture> pictures = ((CrossTalk) activity.talks.get(position)).getPictureList();
    Intent intent = new Intent(activity.activity, FavoritePhotoActivity.class);
    intent.putExtra("POSITION", picturePosition);
    intent.putExtra("JSON_STRING", JSON.toJSONString(pictures));
    com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
  }
}

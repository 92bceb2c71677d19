/*
 * Extends CrossTalkAdapter so that tapping a picture inside a favorited text item opens
 * FavoritePhotoActivity with that item's pictures.
 */
package com.caldalio.fragment.favorite;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.setting.FavoritePhotoActivity;
import com.caldalio.adapter.CrossTalkAdapter;
import com.caldalio.entity.CrossTalk;
import com.caldalio.entity.fodder.Picture;

import java.util.List;

class TextPhotoAdapter extends CrossTalkAdapter {
    final FavoriteTextFragment fragment;

    TextPhotoAdapter(FavoriteTextFragment favoriteTextFragment, List arrayList, Context context) {
        super(arrayList, context);
        fragment = favoriteTextFragment;
    }

    @Override // com.caldalio.adapter.CrossTalkAdapter
    public void onPictureClick(int position, int parentPosition) {
        // position picks the item in the fragment's crossTalks, while parentPosition is what goes
        // out as POSITION; for example, (3, 1) sends the pictures of item 3 with POSITION 1.
        // Reading crossTalks directly means any items showResult has added are included.
        CrossTalk crossTalk = (CrossTalk) fragment.crossTalks.get(position);
        List<Picture> list = crossTalk.getPictureList();
        Intent intent = new Intent(fragment.activity, FavoritePhotoActivity.class);
        intent.putExtra("POSITION", parentPosition);
        intent.putExtra("JSON_STRING", JSON.toJSONString(list));
        ActivityUtils.startActivity(intent);
    }
}

/*
 * Left home panel with six tappable areas. ForeignMainLeft_ViewBinding routes each area through a
 * debounced listener into onLayoutNoteClicked, and that method picks an activity by the clicked
 * view's id.
 */
package com.caldalio.fragment.foregin;

import android.os.Bundle;
import android.view.View;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.activity.home.PhotoActivity;
import com.caldalio.activity.home.StickyActivity;
import com.caldalio.activity.home.TagActivity;
import com.caldalio.activity.home.TodoListActivity;
import com.caldalio.config.ResourceLists;

public class ForeignMainLeft  extends BaseFragment  {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_foreign_left;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    public void onLayoutNoteClicked(View view) {
        // Ids not listed do nothing. Every case except the scanner starts its screen by class
        // through ActivityUtils.
        switch (view.getId()) {
            case R.id.layoutNote:
                ActivityUtils.startActivity(LabelActivity.class);
                break;
            case R.id.layoutPhoto:
                ActivityUtils.startActivity(PhotoActivity.class);
                break;
            case R.id.layoutLabel:
                ActivityUtils.startActivity(TagActivity.class);
                break;
            case R.id.layoutScanner:
               // The scanner needs the host activity and a mode constant, so it uses
               // CameraActivity.start instead of a plain class launch.
               CameraActivity.start(getActivity(), ResourceLists.CAMERA_SCANNER);
                break;
            case R.id.layoutList:
                ActivityUtils.startActivity(TodoListActivity.class);
                break;
            case R.id.layoutSticky:
                ActivityUtils.startActivity(StickyActivity.class);
                break;
        }
    }
}

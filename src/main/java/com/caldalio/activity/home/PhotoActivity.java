/*
 * Photo menu screen with a title and three tappable areas. OnClick closes the screen for the back
 * image, or starts the clip or joint photo screen through ActivityUtils. PhotoActivity_ViewBinding
 * wires the views and their listeners.
 */
package com.caldalio.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.home.photo.PhotoClipActivity;
import com.caldalio.activity.home.photo.PhotoJointActivity;

public class PhotoActivity extends BaseActivity {

    /**
     * Assigned by PhotoActivity_ViewBinding. init dereferences it, so binding must have happened
     * before init runs.
     */
    TextView text_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_page_photo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.photo_print);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dispatches on the clicked view's id. Any other id falls through the switch and does nothing.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.frame_clip:
                ActivityUtils.startActivity(PhotoClipActivity.class);
                break;
            case R.id.frame_joint:
                ActivityUtils.startActivity(PhotoJointActivity.class);
                break;
        }
    }

}

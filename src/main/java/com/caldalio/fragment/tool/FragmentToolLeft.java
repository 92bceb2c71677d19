/*
 * Shows the first page of the tool pager and turns taps on its nine entries into activity
 * launches. FragmentToolLeft_ViewBinding gives each entry its own debouncing listener, and each
 * listener calls onViewClicked with the tapped view. The view's id picks the screen to open. Three
 * entries (camera, web and scan) check the user session first and open the login screen when that
 * check fails. The other six open directly.
 */
package com.caldalio.fragment.tool;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.home.ImageEditingActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.activity.home.ScheduleActivity;
import com.caldalio.activity.home.SearchActivity;
import com.caldalio.activity.home.StickyActivity;
import com.caldalio.activity.home.TagActivity;
import com.caldalio.activity.home.TodoListActivity;
import com.caldalio.activity.home.error.ScanHistoryActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.utils.UserSession;

public class FragmentToolLeft extends BaseFragment {
    // 扫描查询打印
    // 网页内容打印
    // 图片编辑打印
    // 拍照打印
    // 标签打印
    // 日程打印
    // 清单打印
    // 便签打印
    // 标记打印

    public FragmentToolLeft() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tool_left;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData(Bundle state) {

    }

    /**
     * Picks the target screen by the tapped view's id, and an id with no case does nothing. The
     * lint suppression covers the switch on R ids, which are not compile-time constants in library
     * modules.
     */
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.page_label://打印标签
                // LabelActivity and ImageEditingActivity start through their own start helpers
                // with the host activity. Most other cases start through ActivityUtils with only
                // the class.
                LabelActivity.start(activity);
                break;
            case R.id.page_camera_print://拍照编辑打印
                // The camera entry checks requireLoginDefault with the activity, while the web and
                // scan entries check hasToken. In each case a false result opens LoginNewActivity
                // instead of the feature.
                if (UserSession.requireLoginDefault(activity)) {
                    CameraActivity.start(getActivity(), ResourceLists.CAMERA_PRINT_TYPE);
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }
                break;
            case R.id.page_convient_print://便签打印
                ActivityUtils.startActivity(StickyActivity.class);
                break;
            case R.id.page_web_print://网页助手打印
                if (UserSession.hasToken()) {
                    Intent toH5In = new Intent(activity, SearchActivity.class);
                    // The extra keys are plain strings, so they must match the keys the receiving
                    // SearchActivity looks up.
                    toH5In.putExtra("KEY_URL", "https://guide.example/guideindex");
                    toH5In.putExtra("KEY_TITLE", false);
                    ActivityUtils.startActivity(toH5In);
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }
                break;
            case R.id.page_scan_search://扫码查询打印
                if (UserSession.hasToken()) {
                    ScanHistoryActivity.start(getActivity(), ResourceLists.SCAN_SEARCH_TYPE);
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }
                break;
            case R.id.page_photo_print://图片编辑打印打印
                ImageEditingActivity.start(activity);
                break;
            case R.id.page_schedule://日程打印打印
                ActivityUtils.startActivity(ScheduleActivity.class);
                break;
            case R.id.page_tag_print://标记打印
                ActivityUtils.startActivity(TagActivity.class);
                break;
            case R.id.page_list_print://清单打印
                ActivityUtils.startActivity(TodoListActivity.class);
                break;



        }
    }

}

/*
 * Maps a tapped position in the home tool grid to the screen it opens, mostly by starting an
 * activity class through ActivityUtils.
 */
package com.caldalio.fragment.home;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.home.DocPrintActivity;
import com.caldalio.activity.home.ScheduleActivity;
import com.caldalio.activity.home.TranslateActivity;
import com.caldalio.activity.home.learnChinese.LearnChineseActivity;
import com.caldalio.activity.home.learnChinese.StrokeActivity;
import com.caldalio.activity.home.math.MathActivity;
import com.caldalio.adapter.HorizontalGridAdapter;
import com.caldalio.config.ResourceLists;

class HomeToolMenuListener
        implements HorizontalGridAdapter.HorizontalItemListener {
    final FragmentNewHome fragment;

    HomeToolMenuListener(FragmentNewHome fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        // The grid's item order must match these cases; any position outside 0–6 returns without
        // starting anything.
        switch (position) {
            default:
                return;
            case 0:
                // Only the camera entry needs the host activity from getActivity() and a mode
                // value, here stateC.
                CameraActivity.start(this.fragment.getActivity(), ResourceLists.stateC);
                return;
            case 1:
                ActivityUtils.startActivity(TranslateActivity.class);
                return;
            case 2:
                ActivityUtils.startActivity(DocPrintActivity.class);
                return;
            case 3:
                ActivityUtils.startActivity(StrokeActivity.class);
                return;
            case 4:
                ActivityUtils.startActivity(LearnChineseActivity.class);
                return;
            // Case 6 sits before case 5 so that 5 can fall out of the switch to the schedule
            // screen below.
            case 6:
                ActivityUtils.startActivity(MathActivity.class);
                return;
            case 5:
        }
        // Reached only by position 5.
        ActivityUtils.startActivity(ScheduleActivity.class);
    }
}

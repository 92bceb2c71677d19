package com.caldalio.fragment.home;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.home.BannerPrintActivity;
import com.caldalio.activity.home.CrossTalkActivity;
import com.caldalio.activity.home.StickyActivity;
import com.caldalio.activity.home.TodoListActivity;
import com.caldalio.activity.home.error.ScanHistoryActivity;
import com.caldalio.adapter.HorizontalGridAdapter;
import com.caldalio.config.ResourceLists;

class HomeSecondMenuListener
        implements HorizontalGridAdapter.HorizontalItemListener {
    final FragmentNewHome fragment;

    HomeSecondMenuListener(FragmentNewHome fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        // Order must match the second grid; positions outside 0–4 do nothing, and 3 falls out to
        // the banner screen.
        switch (position) {
            default:
                return;
            case 0:
                ActivityUtils.startActivity(StickyActivity.class);
                return;
            case 1:
                ActivityUtils.startActivity(TodoListActivity.class);
                return;
            case 2:
                // Only this entry needs the host from getActivity() plus stateB; the others start by class.
                ScanHistoryActivity.start(this.fragment.getActivity(), ResourceLists.stateB);
                return;
            case 4:
                ActivityUtils.startActivity(CrossTalkActivity.class);
                return;
            case 3:
        }
        ActivityUtils.startActivity(BannerPrintActivity.class);
    }
}

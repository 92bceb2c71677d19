/*
 * Shows a timetable template and prints it. The "POSITION" extra chooses which of three schedule
 * views is visible (0, 1, or anything else), and a five-tab pager of subject fragments sits below.
 * A ScheduleEvent received over EventBus is forwarded to all three views via setcurrentText. The
 * print icon snapshots the frame with marks hidden, posts the bitmap sticky on EventBus and opens
 * the print screen. PrinterManager.prepare is called during init.
 */
package com.caldalio.activity.home.templet;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.ScheduleEvent;
import com.caldalio.fragment.templet.ScheduleSubjectFragment;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.ColorUtils;
import com.caldalio.widget.ScheduleView1;
import com.caldalio.widget.ScheduleView3;
import com.caldalio.widget.ScheduleView5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程表
 */
public class ScheduleActivity extends BaseActivity {
    TextView text_title;
    ImageView image_right;
    RelativeLayout frame;
    TabLayout tab_layout;
    ViewPager view_pager;
    ScheduleView1 scheduleView1;
    ScheduleView5 scheduleView5;
    ScheduleView3 scheduleView3;
    private int position;

    /**
     * Tab labels, matched by index to the five fragments added in setupPager; both lists must keep
     * the same length and order.
     */
    private List<String> tabTitles = Arrays.asList("小学", "初中", "高中", "大学", "自定义");
    private ScheduleActivity.SubjectPagerAdapter pagerAdapter;


    private void setupTabs() {
        if (null != view_pager) {
            setupPager(view_pager);
        }
        // setupWithViewPager creates one tab per pager page, and the loop below then decorates
        // those tabs.
        tab_layout.setupWithViewPager(view_pager);
        tab_layout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));

        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            // Custom views are set after setup, so titles come from tabTitles rather than the
            // adapter, which defines no page titles.
            tab.setCustomView(R.layout.adapter_tab_item);
            TextView itemText = tab.getCustomView().findViewById(R.id.text_tab);
            // Only the first tab starts highlighted, matching the pager's initial page 0; later
            // selection changes go to TabColorListener.
            if (i == 0) {
                View tabLine = tab.getCustomView().findViewById(R.id.view_line_subject);
                tabLine.setVisibility(View.VISIBLE);
                itemText.setTextColor(ColorUtils.getColor((Context) activity, R.color.B38));
            }
            itemText.setText(tabTitles.get(i));
        }

        tab_layout.addOnTabSelectedListener(new TabColorListener(this));
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_right:
                // 关闭键盘
                KeyboardUtils.hideSoftInput(activity);
                // Marks are hidden on all three views, including the invisible ones, so the
                // snapshot excludes them; they are restored right after capture.
                scheduleView1.setMarkShown(false);
                scheduleView5.setMarkShown(false);
                scheduleView3.setMarkShown(false);
                Bitmap tempBitmap = com.blankj.utilcode.util.ConvertUtils.view2Bitmap(frame);
                scheduleView1.setMarkShown(true);
                scheduleView5.setMarkShown(true);
                scheduleView3.setMarkShown(true);
                // When capture yields no bitmap, nothing is posted and the print screen is not
                // opened.
                if (null != tempBitmap) {
                    BitmapEvent bitmapEvent = new BitmapEvent(tempBitmap);
                    // 跳转打印页面
                    EventBus.getDefault().postSticky(bitmapEvent);
                    PrintActivity.launchWithImageMode(activity, false);
                }
                break;
            case R.id.image_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.edit_schedule);
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);

        position = getIntent().getIntExtra("POSITION", 0);

        // For example, POSITION 1 shows scheduleView5, while 2 or any other value, including
        // negatives, shows scheduleView3.
        if (position == 0) {
            scheduleView1.setVisibility(View.VISIBLE);
            scheduleView5.setVisibility(View.GONE);
            scheduleView3.setVisibility(View.GONE);
        } else if (position == 1) {
            scheduleView5.setVisibility(View.VISIBLE);
            scheduleView1.setVisibility(View.GONE);
            scheduleView3.setVisibility(View.GONE);
        } else {
            scheduleView3.setVisibility(View.VISIBLE);
            scheduleView1.setVisibility(View.GONE);
            scheduleView5.setVisibility(View.GONE);
        }

        setupTabs();
        // Registration is what lets onEventTab receive ScheduleEvent posts.
        registerEventBus();

        PrinterManager.prepare(activity, 2);
    }

    /**
     * POSTING delivers the event on the thread that posted it, with no switch to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventTab(ScheduleEvent event) {
        // The same text goes to all three views, so the hidden ones stay in sync with the visible
        // one.
        scheduleView1.setcurrentText(event.getSchedule());
        scheduleView5.setcurrentText(event.getSchedule());
        scheduleView3.setcurrentText(event.getSchedule());
    }

    private void setupPager(ViewPager viewPager) {
        // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is resumed.
        pagerAdapter = new ScheduleActivity.SubjectPagerAdapter(getSupportFragmentManager(), 1);
        // The order here must match tabTitles: PRIMARY, MIDDLE, HIGH, UNIVERSITY, USER.
        pagerAdapter.addFragment(ScheduleSubjectFragment.newInstance(ScheduleSubjectFragment.SubjectEnum.PRIMARY.name()));
        pagerAdapter.addFragment(ScheduleSubjectFragment.newInstance(ScheduleSubjectFragment.SubjectEnum.MIDDLE.name()));
        pagerAdapter.addFragment(ScheduleSubjectFragment.newInstance(ScheduleSubjectFragment.SubjectEnum.HIGH.name()));
        pagerAdapter.addFragment(ScheduleSubjectFragment.newInstance(ScheduleSubjectFragment.SubjectEnum.UNIVERSITY.name()));
        pagerAdapter.addFragment(ScheduleSubjectFragment.newInstance(ScheduleSubjectFragment.SubjectEnum.USER.name()));
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_templet_schedule;
    }

    /**
     * Pages are served by index from a list filled once in setupPager, and getCount follows the
     * list size, so each added fragment yields one tab.
     */
    class SubjectPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();

        public SubjectPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }
}

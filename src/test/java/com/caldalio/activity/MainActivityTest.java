/*
 * Three tests drive the main screens, each after AppHost.startServer has been called. The first
 * selects every tab, checks that the ViewPager follows, then posts a TabEvent on the default
 * EventBus to switch pages from outside. The second drags the home RecyclerView to both ends,
 * checking after every drag that each visible row's holder belongs to the delegate adapter serving
 * its position. The third checks that the foreign main screen opens on its second page and that
 * its first tab sends a visitor to log in.
 */
package com.caldalio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.entity.event.TabEvent;
import com.caldalio.fragment.UserFragment;
import com.caldalio.fragment.foregin.ForeignHomeFragment;
import com.caldalio.fragment.home.FragmentNewHome;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void chineseMainShowsEachTabPageAndSwitchesOnTabEvents() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isVistor", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The Chinese main screen has six tabs, and its first fragment must be the new home page.
        assertEquals(6, tabs.getTabCount());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof FragmentNewHome);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // A never-met condition makes the call only wait, so the selection reaches the pager
            // before it is checked.
            AppHost.await(() -> false, 50);
            assertEquals(i, pager.getCurrentItem());
        }
        EventBus.getDefault().post(new TabEvent(1));
        // The wait ends as soon as page 1 shows, or at its limit of 1000, and the assertion then
        // confirms which happened.
        AppHost.await(() -> pager.getCurrentItem() == 1, 1000);
        assertEquals(1, pager.getCurrentItem());
    }

    /** A user's drag of the view: its finger moves dy up the screen (down for a negative dy). */
    private static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        // The gesture starts half of dy below the centre so it is centred on the view: for a
        // 600-tall view and dy 150 it runs from y 375 to 225.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f + dy / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 20 ms apart and each a tenth of dy further, give a steady velocity before the
        // up event at 500 ms.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y - dy, 0));
        AppHost.await(() -> false, 50);
    }

    @Test
    public void theHomeListScrollsToItsEndAndBackWithEachRowDrawnByItsOwnAdapter() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler);
        DelegateAdapter rows = (DelegateAdapter) list.getAdapter();
        // The list is scrolled down (1) and then back up (-1). Each pass stops at the scroll end
        // or after 30 drags of 150 pixels.
        for (int direction : new int[]{1, -1}) {
            for (int i = 0; i < 30 && list.canScrollVertically(direction); i++) {
                drag(list, direction * 150);
                for (int c = 0; c < list.getChildCount(); c++) {
                    RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(c));
                    // A row's holder class must be nested in the adapter class that
                    // findAdapterByPosition gives for its layout position, so a row bound by the
                    // wrong delegate fails here.
                    assertEquals(rows.findAdapterByPosition(row.getLayoutPosition()).second.getClass(), row.getClass().getEnclosingClass());
                }
            }
            // The edge row (the last going down, the first going up) must be laid out and unable
            // to scroll further, which shows the pass reached the end rather than the 30-drag
            // limit.
            int edge = direction > 0 ? rows.getItemCount() - 1 : 0;
            assertNotNull(list.findViewHolderForLayoutPosition(edge));
            assertFalse(list.canScrollVertically(direction));
        }
        // a row that its adapter could not bind stops the scroll; the list logs why
        assertEquals(List.of(), ShadowLog.getLogsForTag("VirtualLayoutManager"));
    }

    @Test
    public void foreignMainOpensOnHomeAndTheMeTabAsksAVisitorToLogIn() {
        MainForeignActivity main = Robolectric.buildActivity(MainForeignActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The foreign main screen opens on page index 1, not 0.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ForeignHomeFragment));
        tabs.getTabAt(0).select();
        // Selecting tab 0 as a visitor starts the login screen, while the fragments stay in place
        // and include the user page.
        Intent login = AppHost.nextStarted(main);
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(main.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserFragment));
    }
}

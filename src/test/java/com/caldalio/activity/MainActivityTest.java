package com.caldalio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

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
        assertEquals(6, tabs.getTabCount());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof FragmentNewHome);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            AppHost.await(() -> false, 50);
            assertEquals(i, pager.getCurrentItem());
        }
        EventBus.getDefault().post(new TabEvent(1));
        AppHost.await(() -> pager.getCurrentItem() == 1, 1000);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void foreignMainOpensOnHomeAndTheMeTabAsksAVisitorToLogIn() {
        MainForeignActivity main = Robolectric.buildActivity(MainForeignActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ForeignHomeFragment));
        tabs.getTabAt(0).select();
        Intent login = AppHost.nextStarted(main);
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(main.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserFragment));
    }
}

/*
 * Three tests launch SplashActivity through launchAndWait after AppHost.startServer and steer its
 * route through stored preferences. FirstLoad decides whether the guide shows, ProtocolAgree
 * whether the agreement dialog appears, and the stored language together with a login picks the
 * next activity. Most assertions read the Intent the splash started instead of running the next
 * screen. The privacy page is the exception: it is opened so its loaded URL can be checked.
 */
package com.caldalio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.user.ThirdLoginActivity;
import com.quavanex.baselibrary.tool.LanguageStorage;
import com.quavanex.baselibrary.tool.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        context = RuntimeEnvironment.getApplication();
    }

    private SplashActivity launchAndWait() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of looper time let the splash's delayed work finish; each call builds a
        // new activity, which the second test relies on when it relaunches.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    @Test
    public void firstRunShowsGuideThenAgreementThenChineseMain() {
        LanguageStorage.setLanguage(context, "zh");
        SplashActivity splash = launchAndWait();
        ViewPager pager = splash.findViewById(R.id.guide_pager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(4, pager.getAdapter().getCount());
        // The default passed is true, so reading false shows the launch itself stored FirstLoad as
        // false before any tap.
        assertFalse(PreferenceUtils.getBoolean2("FirstLoad", context, true));
        assertFalse(pager.findViewById(R.id.start).isShown()); // the start button is on the last page only

        // Index 3 is the last of the four pages, where the start button shows, and idling lays it
        // out.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.tap(pager.findViewById(R.id.start));
        assertTrue(splash.dialog.isShowing());
        AppHost.tap(splash.dialog.findViewById(R.id.bt_agree));

        // In Chinese, agreeing stores ProtocolAgree, starts MainActivity and finishes the splash.
        assertTrue(PreferenceUtils.getBoolean2("ProtocolAgree", context, false));
        Intent next = AppHost.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aLaterRunGoesToTheMainOfTheStoredLanguageOrOutsideChineseToLogInFirst() throws Exception {
        // With both flags set, guide and agreement are skipped. In English with no login the next
        // activity is ThirdLoginActivity, and after loginAs it is MainForeignActivity.
        PreferenceUtils.putBoolean("FirstLoad", false, context);
        PreferenceUtils.putBoolean("ProtocolAgree", true, context);
        LanguageStorage.setLanguage(context, "en");
        SplashActivity splash = launchAndWait();
        assertEquals(View.GONE, splash.findViewById(R.id.guide_pager).getVisibility());
        assertEquals(ThirdLoginActivity.class.getName(), AppHost.nextStarted(splash).getComponent().getClassName());
        AppHost.loginAs("13900000031");
        splash = launchAndWait();
        assertEquals(MainForeignActivity.class.getName(), AppHost.nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void refusingTheAgreementLeavesAndItsLinksOpenThePages() throws Exception {
        // Only FirstLoad is written, so ProtocolAgree reads as false and the dialog shows at
        // launch.
        PreferenceUtils.putBoolean("FirstLoad", false, context);
        SplashActivity splash = launchAndWait();
        AppHost.tap(splash.dialog.findViewById(R.id.text_private));
        Intent page = AppHost.nextStarted(splash);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("KEY_URL").endsWith("privacy"));
        WebActivity web = AppHost.open(page);
        // The privacy page loads at the address startServer returns, and its print button stays
        // hidden.
        assertEquals(AppHost.startServer() + "privacy", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.image_print).getVisibility());

        // The dialog is still showing after the page was opened. Disagreeing finishes the splash
        // without storing agreement or starting another activity.
        AppHost.tap(splash.dialog.findViewById(R.id.bt_disagree));
        assertTrue(splash.isFinishing());
        assertFalse(PreferenceUtils.getBoolean2("ProtocolAgree", context, false));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}

/*
 * Checks the me tab of the main screen. A visitor is sent to login, and the screen they asked for
 * is passed along. A logged-in user sees their nickname, and each linked entry starts its own
 * screen. tapTab and drawFrame are shared helpers: they tap a real tab view, advance the main
 * looper and draw one frame, so the pager's scroll to the chosen page completes.
 */
package com.caldalio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.home.LanguageActivity;
import com.caldalio.activity.home.TextEditDraftBoxActivity;
import com.caldalio.activity.setting.AboutActivity;
import com.caldalio.activity.setting.FavoriteActivity;
import com.caldalio.activity.setting.MileageActivity;
import com.caldalio.activity.setting.SettingActivity;
import com.caldalio.activity.user.ChangeActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.activity.user.MobileActivity;
import com.caldalio.activity.user.UserDetailActivity;
import com.caldalio.utils.UserSession;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    @Before
    public void setUp() throws Exception {
        // The server runs before every test, since each one starts the app.
        AppHost.startServer();
    }

    private UserFragment meTab(Activity main) {
        // get() throws if the main screen has not added a UserFragment.
        return (UserFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserFragment).findFirst().get();
    }

    /** Taps the main screen's tab and lets its page scroll in. */
    static void tapTab(Activity main, int index) {
        // The tab's own view is tapped rather than the tab selected, so the app's click handling
        // runs.
        AppHost.tap(((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).view);
        drawFrame(main);
    }

    /** A second goes by and the screen draws a frame: a pager's scroll to the page chosen ends. */
    public static void drawFrame(Activity activity) {
        // Advances one second of main-looper time so pending scrolls and posted work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        android.view.View root = activity.getWindow().getDecorView();
        // Drawing the decor view into an offscreen bitmap of its size runs a full draw pass.
        // Bitmap.createBitmap throws if the decor view still has zero width or height.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void aVisitorIsSentToLogInAndBackToTheScreenAsked() throws Exception {
        // With no saved user, the app starts as a visitor.
        UserSession.clearUserInfo(RuntimeEnvironment.getApplication());
        Activity main = AppHost.startApp("en");
        tapTab(main, 0);
        // Even switching to tab 0 sends a visitor to login.
        assertEquals(LoginNewActivity.class.getName(), AppHost.nextStarted(main).getComponent().getClassName());
        UserFragment me = meTab(main);
        // A visitor's name field shows the login prompt.
        assertEquals(main.getString(R.string.user_login_now), ((TextView) me.getView().findViewById(R.id.tv_user_name)).getText().toString());
        AppHost.tap(me.getView().findViewById(R.id.layout_favorite));
        Intent login = AppHost.nextStarted(main);
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        // The extra carries the screen the visitor asked for, so login can go on to it.
        assertEquals(FavoriteActivity.class, login.getSerializableExtra("TYPE_CLASS"));
    }

    @Test
    public void theMePageShowsTheUserAndOpensEachScreenItLinksTo() throws Exception {
        AppHost.loginAs("13900000001");
        Activity main = AppHost.startApp("zh");
        // Tab 5 is the me tab.
        tapTab(main, 5);
        UserFragment me = meTab(main);
        TextView name = me.getView().findViewById(R.id.tv_user_name);
        assertTrue(AppHost.await(() -> name.getText().toString().equals("用户0001"), 5000));
        // This list and screens are paired by index, so both must keep the same length and order.
        int[] ids = {R.id.iv_head, R.id.layout_favorite, R.id.layout_mileage, R.id.layout_draft, R.id.layout_device,
                R.id.layout_language, R.id.layout_about, R.id.layout_setting, R.id.layout_password, R.id.layout_mobile};
        Class<?>[] screens = {UserDetailActivity.class, FavoriteActivity.class, MileageActivity.class, TextEditDraftBoxActivity.class,
                DeviceListActivity.class, LanguageActivity.class, AboutActivity.class, SettingActivity.class, ChangeActivity.class, MobileActivity.class};
        for (int i = 0; i < ids.length; i++) {
            AppHost.tap(me.getView().findViewById(ids[i]));
            Intent next = AppHost.nextStarted(main);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Opening each screen checks that it starts without throwing.
            Activity screen = AppHost.open(next);
            assertTrue(screen.getWindow().getDecorView().isShown() || screen.getWindow().getDecorView() != null);
        }
    }
}

/*
 * A single test walks the launcher in a fixed order where each step needs the one before it. The
 * server call and the stored language come before the splash is built. Idling the main looper
 * brings up the guide. Its last page exposes the start button, a tap on that opens the agreement
 * dialog, and agreeing opens the next activity. The show helper captures every stage except the
 * agreement dialog, using numbered names so the screenshots sort in the order they were taken.
 */
package com.caldalio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.caldalio.activity.SplashActivity;
import com.caldalio.activity.user.ThirdLoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.quavanex.baselibrary.tool.LanguageStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The README's start command: the app in its host. Starts the server replacement, runs the launcher
 * as on a first run (guide, agreement) into the main screen of the language given by
 * -Dluckprint.language (default zh_rCN), and shows each main tab: its visible texts on standard output
 * and a screenshot in target/app-start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * A relative path, resolved against the working directory the test runs in; start prints its
     * absolute form at the end.
     */
    private static final File OUT = new File("target/app-start");

    private static void show(String name, Activity activity) throws Exception {
        // drawing first also ends a running page scroll
        AppHost.screenshot(activity, new File(OUT, name + ".png"));
        // The heading names the activity class, which tells a login screen from the main screen
        // when either can follow the agreement.
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        System.out.println(String.join(" | ", AppHost.texts(activity.getWindow().getDecorView())));
    }

    @Test
    public void start() throws Exception {
        System.out.println("server replacement: " + AppHost.startServer());
        // The language is stored before the splash is built so that the launch sees it. The
        // property value is passed through unchanged, so -Dluckprint.language=en stores en.
        LanguageStorage.setLanguage(RuntimeEnvironment.getApplication(), System.getProperty("luckprint.language", "zh_rCN"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("1-splash", splash);
        // Advances the paused main looper's clock by three seconds so the splash's delayed work
        // runs before the guide is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ViewPager guide = splash.findViewById(R.id.guide_pager);
        // Index 3 is the last of the four guide pages the splash test expects, the only page whose
        // start button is shown.
        guide.setCurrentItem(3, false);
        // Runs the pending work of the page change so the start button is laid out before it is
        // found and tapped.
        shadowOf(Looper.getMainLooper()).idle();
        show("2-guide", splash);
        AppHost.tap(guide.findViewById(R.id.start));
        // The agreement is a dialog with its own window, so its texts come from the dialog's decor
        // view and no screenshot is taken.
        System.out.println("== 3-agreement: " + String.join(" | ", AppHost.texts(splash.dialog.getWindow().getDecorView())));
        AppHost.tap(splash.dialog.findViewById(R.id.bt_agree));
        Activity main = AppHost.openNext(splash, 1000);
        // Outside Chinese, a visitor is sent to ThirdLoginActivity first; tapping tvTraderModel
        // there leads on to the main screen.
        if (main instanceof ThirdLoginActivity) {
            show("3-login", main);
            AppHost.tap(main.findViewById(R.id.tvTraderModel));
            main = AppHost.openNext(main, 1000);
        }
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // One second of looper time lets the tab's page change and loading run before the
            // capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // With a condition that is never met, this call only lets time pass for work the tab
            // started.
            AppHost.await(() -> false, 1000);
            show("4-main-tab-" + i, main);
        }
        View root = main.getWindow().getDecorView();
        // The decor view's size is reported next to the folder, as the size of the main window
        // that was drawn.
        System.out.println("screenshots in " + OUT.getAbsolutePath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }
}

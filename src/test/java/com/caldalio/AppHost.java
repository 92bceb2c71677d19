package com.caldalio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.benyou.luckprint.R;
import com.caldalio.activity.SplashActivity;
import com.caldalio.activity.user.ThirdLoginActivity;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.CacheUtils;
import com.caldalio.utils.UserSession;
import com.quavanex.baselibrary.tool.LanguageStorage;
import com.quavanex.baselibrary.tool.PreferenceUtils;

/**
 * What the app's host does for tests and the start command: the server replacement on a free port
 * (the app's base URLs point at it), the main looper, the activity that was started last, and what a
 * user sees.
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * Starts the server once per test JVM (each Robolectric sandbox loads this class anew, the system
     * properties that point the app at the server are shared) and returns its base URL.
     */
    public static synchronized String startServer() throws Exception {
        String base = System.getProperty("luckprint.page.base");
        if (base == null) {
            base = StubServer.start(0, Files.createTempDirectory("luckprint-server").toFile()).baseUrl();
            System.setProperty("luckprint.api.base", base + "api/");
            System.setProperty("luckprint.file.base", base + "files/");
            System.setProperty("luckprint.upload.host", base.replaceAll("^http://|/$", ""));
            System.setProperty("luckprint.search.url", base + "api/question/search");
            System.setProperty("luckprint.page.base", base);
        }
        // a click debounced as the last test ended left ButterKnife's clicks off: the post that turns them on went with that test's looper
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        return base;
    }

    /** A later run of the app: splash, then the main screen of the language ("zh" or another), as a visitor if no one is logged in. */
    public static Activity startApp(String language) throws Exception {
        Activity next = startAt(language);
        if (next instanceof ThirdLoginActivity) {
            tap(next.findViewById(R.id.tvTraderModel));
            return openNext(next, 1000);
        }
        return next;
    }

    /** A later run of the app: the first screen after the splash. */
    public static <T extends Activity> T startAt(String language) throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        PreferenceUtils.putBoolean("FirstLoad", false, context);
        PreferenceUtils.putBoolean("ProtocolAgree", true, context);
        LanguageStorage.setLanguage(context, language);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        return openNext(splash, 1000);
    }

    /** Posts JSON to the server replacement's API as the app would, and returns its reply. */
    public static JSONObject api(String path, String token, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(startServer() + path).openConnection();
        c.setRequestProperty("JWTToken", token == null ? "" : token);
        c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        if (json != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes("UTF-8"));
        }
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), "UTF-8"));
    }

    /** The SMS code that the server replacement logged for the phone (it sends none). */
    public static String smsCode(String phone, String codeType) throws Exception {
        return api("dev/sms?mobilePhone=" + phone + "&codeType=" + codeType, null, null).getString("data");
    }

    /** Registers the phone (password "secret1") on the server if needed and stores the session. */
    public static LoginInfo loginAs(String phone) throws Exception {
        JSONObject reply = api("api/user/userLoginByMobile", null, "{\"mobilePhone\":\"" + phone + "\",\"password\":\"secret1\"}");
        if (!"1000".equals(reply.getString("code"))) {
            api("api/user/getSMSCode", null, "{\"mobilePhone\":\"" + phone + "\",\"codeType\":\"SMS_REGISTER_USER_CODE\"}");
            reply = api("api/user/registerUser", null, "{\"mobilePhone\":\"" + phone + "\",\"password\":\"secret1\",\"validateCode\":\""
                    + smsCode(phone, "SMS_REGISTER_USER_CODE") + "\"}");
        }
        LoginInfo info = JSON.parseObject(reply.getString("data"), LoginInfo.class);
        UserSession.saveLoginInfo(RuntimeEnvironment.getApplication(), info);
        return info;
    }

    /** A printer the app accepts, bonded and remembered as the device list keeps it, reconnected as the print screen does. */
    public static BluetoothDevice connectPrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("DC:0D:30:00:00:01");
        shadowOf(printer).setName("LuckP_L1");
        shadowOf(adapter).setBondedDevices(java.util.Collections.singleton(printer));
        CacheUtils.getInstance().put("DeviceName", printer.getName());
        CacheUtils.getInstance().put("DeviceAdress", printer.getAddress());
        CacheUtils.getInstance().apply();
        PrinterManager.connectSavedDevice();
        await(PrinterManager::isConnected, 2000);
        return printer;
    }

    /** Runs the main looper until the condition holds, letting background work (network) finish. */
    public static boolean await(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** The next activity that the app asked to start, from an activity or from the application. */
    public static Intent nextStarted(Activity from) {
        Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity and opens it as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openNext(Activity from, long timeoutMs) throws Exception {
        Intent[] next = new Intent[1];
        if (!await(() -> (next[0] = nextStarted(from)) != null, timeoutMs)) {
            throw new AssertionError("no activity was started");
        }
        return open(next[0]);
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> opened = new java.util.WeakHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.put(screen.get(), screen);
        return screen.get();
    }

    /** A screen that finished itself goes as Android ends it: paused, stopped and destroyed. */
    public static void ended(Activity screen) {
        if (!screen.isFinishing()) {
            throw new AssertionError(screen + " did not finish");
        }
        opened.get(screen).pause().stop().destroy();
    }

    /**
     * Taps the view as a user would: it must be shown and have a size, and a parent that scrolls brings it
     * into the window; fails where a user could not reach it.
     */
    public static void tap(View view) {
        // ids that the app's code gives (a counter, generateViewId) name no resource
        String name = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " has no size");
        }
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.getGlobalVisibleRect(new android.graphics.Rect())) {
            throw new AssertionError(name + " lies outside the window");
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a user sees (on screen, not in pages scrolled away), in screen order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // a page scrolled out of sight, such as a pager's other pages
                if (group.getWidth() > 0 && (child.getRight() <= group.getScrollX() || child.getLeft() >= group.getScrollX() + group.getWidth())) {
                    continue;
                }
                collect(child, out);
            }
        }
    }

    /** Draws the window into a PNG (real pixels under Robolectric's native graphics). */
    public static void screenshot(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

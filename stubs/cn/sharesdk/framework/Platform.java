/*
 * Stand-in for MobTech ShareSDK (a sign-in service; not served by any registry): one sign-in
 * platform. showUser answers the listener, on the main thread, with a test profile of this
 * platform (no real account is reached).
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    /** Action code given to the listener for showUser. */
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name);
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Single sign-on through the platform's own app; the stand-in has none to use. */
    public void SSOSetting(boolean disable) {
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(() -> {
            db.signIn();
            if (listener != null) {
                HashMap<String, Object> user = new HashMap<>();
                user.put("id", db.getUserId());
                user.put("nickname", db.getUserName());
                user.put("icon", db.getUserIcon());
                user.put("gender", db.getUserGender());
                listener.onComplete(this, ACTION_USER_INFOR, user);
            }
        });
    }
}

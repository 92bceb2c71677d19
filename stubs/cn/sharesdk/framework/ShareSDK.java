/*
 * Stand-in for MobTech ShareSDK (a sign-in service; not served by any registry): hands out the
 * Platform for a platform name. No real account is reached: see Platform.
 */
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** The activity the sign-in runs over; the stand-in shows no screen of its own. */
    public static void setActivity(Activity activity) {
    }
}

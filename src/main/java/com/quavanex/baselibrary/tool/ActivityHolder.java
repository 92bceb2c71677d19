/*
 * Keeps a weak reference to one Activity so other code can reach it without keeping it alive.
 */
package com.quavanex.baselibrary.tool;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityHolder {

    private static WeakReference<Activity> activityRef;

    public static void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public static Activity getActivity() {
        // Returns null once the Activity is collected, and throws if setActivity was never called.
        return activityRef.get();
    }
}

package com.caldalio.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.quavanex.baselibrary.tool.ActivityHolder;
import com.quavanex.baselibrary.tool.LanguageStorage;
import com.quavanex.baselibrary.tool.LocaleManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Application: holds the app context and the visitor flag, applies the stored language and keeps
 * the activity in front in ActivityHolder.
 */
public class App extends Application {

    private static Context appContext;

    /**
     * Set when the user enters as a visitor; NewFodderFragment reads and clears it.
     */
    private static boolean visitorMode;

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean getVisitorMode() {
        return visitorMode;
    }

    public static void setVisitorMode(boolean visitor) {
        visitorMode = visitor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        Utils.init(this);
        LocaleManager.setLanguage(this, LanguageStorage.getLanguage2(this));
        // SmartRefreshLayout 2 has no built-in header and footer (1.x had them): pull-to-refresh and load-more need one
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityHolder.setActivity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityHolder.setActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}

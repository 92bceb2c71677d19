/*
 * Builds and shows an Android Dialog around a caller-supplied view. DialogBuilder collects the
 * view, theme, cancel flags and optional DialogParams, and build rejects a missing view. show
 * creates a new Dialog, applies the params to its window when present, and shows it. The two
 * static helpers report whether a navigation bar is present and how tall it is, so show can
 * subtract that height from the requested dialog height.
 */
package com.caldalio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.benyou.luckprint.R;

import java.lang.reflect.Method;

public class PickDialog {

    private Dialog dialog;
    private View view;
    private int themeResId;
    private boolean cancelable;
    private boolean canceledOnTouchOutside;


    private DialogParams params;

    public PickDialog(DialogBuilder builder) {
     
        this.view = builder.view;
        this.cancelable = builder.cancelable;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.params = builder.params;
        this.themeResId = builder.themeResId;

    }

    /**
     * 获取底部导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        // The result is the real display height minus the height available to the app, for example
        // 2340 - 2214 = 126 pixels; if the reflective call fails both stay 0 and 0 is returned.
        int totalHeight = 0;
        int contentHeight = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        try {
            Class displayClass = Class.forName("android.view.Display");
            // getRealMetrics is reached through reflection, so a failed lookup or invocation lands
            // in the catch instead of propagating.
            Method method = displayClass.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(d, realDisplayMetrics);
            totalHeight = realDisplayMetrics.heightPixels;
            contentHeight = d.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalHeight - contentHeight;
    }

    /**
     * 底部导航栏是否显示
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // Starts from the framework's config_showNavigationBar boolean; if that resource is not
        // found the id is 0 and the value stays false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The qemu.hw.mainkeys system property overrides the resource: "1" forces false, "0"
            // forces true, and any other value or a failed lookup keeps the resource result.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception ignored) {
        }
        return hasNavigationBar;
    }

    public Dialog show(Context context) {
        // Each call creates a fresh Dialog and overwrites the dialog field, so the builder
        // settings are applied again every time.
        dialog = new Dialog(context, themeResId);
        if (null != params) {
            Window window = dialog.getWindow();
            //set Gravity Position
            window.setGravity(params.getGravity());
            // The builder's -1 default fails this test, leaving the theme's dim amount in place.
            if (params.getDimAmount() > -1) {
                window.setDimAmount(params.getDimAmount());
            }
            window.getDecorView().setPadding(params.getPaddingLeft(), params.getPaddingTop(), params.getPaddingRight(), params.getPaddingBottom());
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // 设置窗口全屏
            WindowManager.LayoutParams attributes = window.getAttributes();

            if (params.getBackgroundRes() > 0) {
                window.setBackgroundDrawableResource(params.getBackgroundRes());
            }
            if (params.getWindowAnimations() > 0) {
                window.setWindowAnimations(params.getWindowAnimations());
            }
            // Size is applied only when both values are positive; with a navigation bar, a
            // requested height of 2340 and a bar of 126 give a window height of 2214.
            if (params.getWidth() > 0 && params.getHeight() > 0) {
                attributes.width = params.getWidth();
                if (hasNavigationBar(context)) {
                    attributes.height = params.getHeight() - getNavigationBarHeight(context);
                } else {
                    attributes.height = params.getHeight();
                }
            }
            // The edited attributes take effect only once written back through setAttributes.
            window.setAttributes(attributes);
            window.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            dialog.setContentView(view);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (null != context) {
            dialog.show();
        }
        return dialog;
    }

    public static class DialogBuilder {
        private int themeResId = R.style.pickDialog;
        private View view;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private DialogParams params;


        public DialogBuilder setParams(DialogParams p) {
            params = p;
            return this;
        }

        public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public DialogBuilder setView(View cview) {
            view = cview;
            return this;
        }

        public DialogBuilder setCancelable(boolean canceled) {
            cancelable = canceled;
            return this;
        }

        public PickDialog build() {
            if (view == null) {
                throw new RuntimeException("PickDialog.class: layoutView is not null");
            }
            return new PickDialog(this);
        }
    }
}

/*
 * Base FragmentActivity that locks portrait, sets content from getLayoutId (skipped when the id is
 * 0), binds ButterKnife views, then calls init and then initData. onDestroy unbinds the views and
 * unregisters from EventBus if the activity registered. initStatusBar is a helper that subclasses
 * can call.
 */
package com.caldalio.activity.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caldalio.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragmentActivity extends FragmentActivity {
    public Activity activity;
    private Unbinder unbinder;

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract int getLayoutId();

    /**
     * Asks for light status bar icons on a transparent bar. Where light mode is not supported, it
     * paints the bar black at 0x55/0xFF, about 33% opacity.
     */
    public void initStatusBar() {
        StatusBarUtils.setStatusBarLightMode(this, true);
        StatusBarUtils.setStatusBarTransparent(this);
        if (!StatusBarUtils.isStatusBarLightModeSupported(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Here super.onCreate runs before the portrait lock, and no language setting is applied.
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity = this;
        if ((getLayoutId() != 0)) {
            setContentView(getLayoutId());
        }
        // Views are bound before init and initData, so both can use the bound fields.
        unbinder = ButterKnife.bind(this);
        init(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();


    }
}

package com.caldalio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.user.ThirdLoginActivity;
import com.caldalio.utils.UserSession;
import com.quavanex.baselibrary.tool.PreferenceUtils;

/**
 * Launcher: a short splash, the four-page guide on the first run, the agreement until it is
 * accepted, then the main screen that the stored language selects.
 */
public class SplashActivity extends BaseActivity {

    private static final int[] GUIDE_ICONS = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4};

    /**
     * Read by SplashTimeoutTask, which may fire after the activity is gone.
     */
    boolean destroyed;

    ViewPager guide_pager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        guide_pager = findViewById(R.id.guide_pager);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashTimeoutTask(this), 2000);
    }

    @Override
    protected void initData() {
    }

    public int getSplashIcon(int position) {
        return GUIDE_ICONS[position];
    }

    /**
     * The first run is recorded here and shows the guide, whose start button goes on; later runs go
     * straight on.
     */
    void markFirstLoadAndNavigate() {
        if (PreferenceUtils.getBoolean2("FirstLoad", activity, true)) {
            PreferenceUtils.putBoolean("FirstLoad", false, activity);
            guide_pager.setAdapter(new GuidePagerAdapter(this));
            guide_pager.setVisibility(View.VISIBLE);
        } else {
            navigateAfterSplash();
        }
    }

    /**
     * Shows the agreement until "ProtocolAgree" is stored true; disagreeing leaves the app.
     */
    void navigateAfterSplash() {
        if (PreferenceUtils.getBoolean2("ProtocolAgree", activity, false)) {
            openMain();
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_protocol, null);
        view.findViewById(R.id.bt_disagree).setOnClickListener(v -> finish());
        view.findViewById(R.id.bt_agree).setOnClickListener(v -> {
            PreferenceUtils.putBoolean("ProtocolAgree", true, activity);
            openMain();
        });
        TextView tvProtocol = view.findViewById(R.id.text_protocol);
        TextView tvPrivate = view.findViewById(R.id.text_private);
        tvProtocol.setOnClickListener(v -> WebActivity.startWithTitleAndPrint(activity, "https://legal.example/agreement", false));
        tvPrivate.setOnClickListener(v -> WebActivity.startWithTitleAndPrint(activity, "https://legal.example/privacy", false));
        createDialog(view);
    }

    /**
     * Outside Chinese, a run without a session starts at ThirdLoginActivity (platform login or
     * visitor).
     */
    private void openMain() {
        ActivityUtils.startActivity(new Intent(activity, !UserSession.isNotChineseLocale(activity) ? MainActivity.class
                : UserSession.hasToken() ? MainForeignActivity.class : ThirdLoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}

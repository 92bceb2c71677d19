/*
 * Settings screen: it shows the bound phone number, app version name and cache size in item rows
 * and reacts to taps on them through onViewClicked. The phone row opens BindMobileActivity, the
 * version row only shows a latest-version toast, the cache row clears the cache and shows the new
 * size, and the exit button logs out through createBluetoothFilter. The phone row is hidden
 * outside Chinese locales.
 */
package com.caldalio.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.utils.FileUtils;
import com.caldalio.utils.MatrixUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserSession;
import com.caldalio.widget.CommonItemView;
import com.caldalio.widget.SummitButton;
import com.quavanex.baselibrary.tool.LanguageStorage;

public class SettingActivity extends BaseActivity {
    TextView textTitle;

    ImageView imageBack;

    LinearLayout frameRight;

    RelativeLayout frameTitle;

    CommonItemView layoutPhone;

    CommonItemView layoutUpdateVersion;

    CommonItemView layoutCleanCache;

    SummitButton tvExit;

    /**
     * Handles only the back image; onViewClicked covers the same id along with every other row.
     */
    public void OnClick(View view) {

        int id = view.getId();
        if (id == R.id.image_back) {
            finish();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        textTitle.setText(R.string.setting);
        // GONE removes the row from the layout instead of just hiding it, so it takes up no space.
        if (UserSession.isNotChineseLocale(activity)) {
            layoutPhone.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read in onResume rather than init, so a number bound on BindMobileActivity appears on
        // return; an empty value leaves whatever text the row already had.
        String mobile = UserSession.getMobile(activity);
        if (!TextUtils.isEmpty(mobile)) {
            layoutPhone.setRightText(MatrixUtils.formatMobile(mobile));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.layoutPhone:
                com.blankj.utilcode.util.ActivityUtils.startActivity(BindMobileActivity.class);
                break;
            case R.id.layoutUpdateVersion:
                // No version check is made; the toast text is fixed.
                ToastUtils.show(activity, getResources().getString(R.string.latest_version));
                break;
            case R.id.layoutCleanCache:
                FileUtils.getInstance().clearCache();
                ToastUtils.show(activity, getResources().getString(R.string.clear_success));
                // The size is read again after clearing, so the row shows what remains rather than
                // the old total.
                layoutCleanCache.setRightText(FileUtils.getInstance().getCacheSize(activity));
                break;
            case R.id.tvExit:
                createBluetoothFilter();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        String cacheSize = FileUtils.getInstance().getCacheSize(activity);
        if (!TextUtils.isEmpty(cacheSize)) {
            layoutCleanCache.setRightText(cacheSize);
        } else {
            // Null or empty size text falls back to the literal 0 byte.
            layoutCleanCache.setRightText("0 byte");
        }

        String appVersionName = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        layoutUpdateVersion.setRightText(appVersionName);
    }

    /**
     * Stored user info is cleared first. Then the login screen is started, the locale's main
     * screen is finished, and this screen closes.
     */
    public void createBluetoothFilter() {
        UserSession.clearUserInfo(activity);

        com.blankj.utilcode.util.ActivityUtils.startActivity(LoginNewActivity.class);

        String localLanguage = LanguageStorage.getLanguage2(this);
        // Two codes count as Chinese, zh_rCN and zh, and both finish MainActivity; any other code,
        // such as en, finishes MainForeignActivity instead.
        if (localLanguage.equals("zh_rCN") || localLanguage.equals("zh")) {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(MainActivity.class);
        } else {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(MainForeignActivity.class);
        }
        finish();
    }
}

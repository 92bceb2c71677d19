/*
 * On each resume it first draws the header from the session held on the device. When a token
 * exists, it then asks the server for fresh user info through UserInfoHttpCallback. Clicks arrive
 * at two entry points, OnClick and onViewClicked, which map a view id to a screen. Account screens
 * go through requireLoginAndRedirect with the value 1, while drafts, devices, language and about
 * open directly.
 */
package com.caldalio.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.bumptech.glide.Glide;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.home.LanguageActivity;
import com.caldalio.activity.home.TextEditDraftBoxActivity;
import com.caldalio.activity.setting.AboutActivity;
import com.caldalio.activity.setting.FavoriteActivity;
import com.caldalio.activity.setting.MileageActivity;
import com.caldalio.activity.setting.SettingActivity;
import com.caldalio.activity.user.ChangeActivity;
import com.caldalio.activity.user.MobileActivity;
import com.caldalio.activity.user.UserDetailActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.utils.UserSession;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * The "me" page: the user's avatar, name and signature, and the screens of the account. A visitor
 * is sent to log in first, and comes back to the screen asked for.
 */
public class UserFragment extends BaseFragment {

    /**
     * Header views for avatar, name line and signature line; all three must be non-null by
     * onResume, since refreshUserInfo writes to each.
     */
    ImageView ivHead;
    TextView tvUserName;
    TextView tvUserMark;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    /**
     * Nothing is loaded up front; the header is filled in onResume instead, so it also updates on
     * return from another screen.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Empty because clicks reach OnClick through the debouncing delegate classes in this package.
     */
    @Override
    protected void initListeners() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drawn from the session before the request, so the header shows at once and the reply can
        // update it later.
        refreshUserInfo();
        // A visitor has no token, so no request is made and the login prompt set by
        // refreshUserInfo stays.
        if (UserSession.hasToken()) {
            ApiRequests.getInstance().requestWithoutParams(new UserInfoHttpCallback(this));
        }
    }

    /**
     * Shows what the session holds; a visitor sees the login prompt.
     */
    void refreshUserInfo() {
        if (!UserSession.hasToken()) {
            tvUserName.setText(R.string.user_login_now);
            // Clears the signature so text from an earlier signed-in state does not linger under
            // the prompt.
            tvUserMark.setText("");
            ivHead.setImageResource(R.mipmap.ic_head_default);
            return;
        }
        String nickname = UserSession.getNickname(activity);
        // Falls back to the mobile number when the nickname is null or empty; for example, a
        // nickname of "" shows the stored mobile instead.
        tvUserName.setText(TextUtils.isEmpty(nickname) ? UserSession.getMobile(activity) : nickname);
        tvUserMark.setText(UserSession.getSign(activity));
        // Glide ties the load to this fragment's lifecycle and shows the default head while the
        // image loads or when none is set.
        Glide.with(this).load(UserSession.getHeadUrl(activity)).placeholder(R.mipmap.ic_head_default).into(ivHead);
    }

    public void OnClick(View view) {
        // Branches on the clicked view id; an id not listed matches no case and does nothing.
        switch (view.getId()) {
            // Avatar and name share one case, and both open the user detail screen.
            case R.id.iv_head:
            case R.id.tv_user_name:
                UserSession.requireLoginAndRedirect(activity, 1, UserDetailActivity.class);
                break;
            case R.id.layout_favorite:
                UserSession.requireLoginAndRedirect(activity, 1, FavoriteActivity.class);
                break;
            case R.id.layout_mileage:
                UserSession.requireLoginAndRedirect(activity, 1, MileageActivity.class);
                break;
            case R.id.layout_draft:
                // Drafts open without a login check, unlike favorites and mileage.
                TextEditDraftBoxActivity.start(activity);
                break;
            case R.id.layout_device:
                // Device, language and about need no login and open through ActivityUtils with no
                // extras.
                ActivityUtils.startActivity(DeviceListActivity.class);
                break;
            case R.id.layout_language:
                ActivityUtils.startActivity(LanguageActivity.class);
                break;
            case R.id.layout_about:
                ActivityUtils.startActivity(AboutActivity.class);
                break;
        }
    }

    /**
     * Second click entry, for settings, password and mobile; all three are login-gated, and ids
     * not listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_setting:
                UserSession.requireLoginAndRedirect(activity, 1, SettingActivity.class);
                break;
            case R.id.layout_password:
                UserSession.requireLoginAndRedirect(activity, 1, ChangeActivity.class);
                break;
            case R.id.layout_mobile:
                UserSession.requireLoginAndRedirect(activity, 1, MobileActivity.class);
                break;
        }
    }
}

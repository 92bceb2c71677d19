/*
 * Signs the user in through a third-party platform or lets them continue as a guest. On first data
 * load a full-screen terms dialog blocks the screen until the user agrees, which is stored as a
 * preference, or quits the app. Each platform button maps to a code from 1 to 4; loginWithPlatform
 * starts a ShareSDK authorization with a listener and shows a loading dialog. handleLoginResult
 * later closes that dialog, normalizes gender and sends the profile to the server. init colors two
 * ranges of the agreement text at offsets that depend on the locale.
 */
package com.caldalio.activity.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.line.Line;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.benyou.luckprint.R;
import com.quavanex.baselibrary.tool.LanguageStorage;
import com.quavanex.baselibrary.tool.LocaleManager;
import com.quavanex.baselibrary.tool.PreferenceUtils;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.WebActivity;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.dialog.DialogParams;
import com.caldalio.dialog.PickDialog;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.UserSession;
import com.caldalio.views.LoadingDialog;

public class ThirdLoginActivity extends BaseFragmentActivity {
    TextView textAgreement;
    /**
     * Login mode read from the intent's "TYPE" extra in onCreate; 2 is also the fallback when the
     * extra is absent, and only 1 causes returnClass to be read.
     */
    int loginType = 2;
    private LoadingDialog loadingDialog;
    private Dialog protocolDialog;

    /**
     * Set from the "TYPE_CLASS" extra only when loginType is 1; otherwise it stays null.
     */
    Class<? extends Activity> returnClass;

    /**
     * Builds a dialog around the given view, sized to the full screen height and width and not
     * cancelable by back or outside taps, so the user can leave it only through the view's own
     * buttons. A protocol dialog that is already showing is dismissed first, so only one is on
     * screen, and the field then holds the new one.
     */
    private void createDialog(View view) {
        if (protocolDialog != null && protocolDialog.isShowing()) {
            protocolDialog.dismiss();
        }
        PickDialog.DialogBuilder builder = new PickDialog.DialogBuilder();
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.setView(view);

        DialogParams.ParamsBuilder paramsBuilder = new DialogParams.ParamsBuilder();
        paramsBuilder.setHeight(com.blankj.utilcode.util.ScreenUtils.getScreenHeight());
        paramsBuilder.setWidth(com.blankj.utilcode.util.ScreenUtils.getScreenWidth());
        builder.setParams(paramsBuilder.build());

        protocolDialog = builder.build().show(activity);
    }

    private void dismissProtocolDialog() {
        if (protocolDialog != null) {
            protocolDialog.dismiss();
        }
    }


    /**
     * Package-private so the login result path can close the spinner that loginWithPlatform
     * opened; it does nothing when no dialog was created or the dialog is already hidden.
     */
    final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The terms dialog is requested on every data load; showProtocolDialog returns at once after
     * the user has agreed.
     */
    @Override
    protected void initData() {
        showProtocolDialog();
    }

    /**
     * Shows the terms dialog only while the "ProtocolAgree" preference is false, which is also the
     * default when it is unset. Agree stores true and closes the dialog, so later calls return
     * early. Disagree ends the whole process through System.exit(0), not just this screen. Each of
     * the two links opens WebActivity with a fixed address and the title flag set.
     */
    public void showProtocolDialog() {
        if (PreferenceUtils.getBoolean2("ProtocolAgree", activity, false)) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_protocol, null);
        TextView tvDisAgree = view.findViewById(R.id.bt_disagree);
        TextView tvAgree = view.findViewById(R.id.bt_agree);
        tvDisAgree.setOnClickListener((v) -> System.exit(0));
        tvAgree.setOnClickListener((v) -> {
            PreferenceUtils.putBoolean("ProtocolAgree", true, activity);
            dismissProtocolDialog();
        });

        TextView tvProtocol = view.findViewById(R.id.text_protocol);
        TextView tvPrivate = view.findViewById(R.id.text_private);

        tvProtocol.setOnClickListener((v) -> {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("KEY_URL", "https://app.example/agreement");
            intent.putExtra("KEY_TITLE", true);
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        });
        tvPrivate.setOnClickListener((v) -> {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("KEY_URL", "https://app.example/privacy");
            intent.putExtra("KEY_TITLE", true);
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        });
        createDialog(view);
    }

    /**
     * The locale is applied and the intent extras are read before super.onCreate, so the language
     * and loginType are already set when the base class's creation code runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LocaleManager.setLanguage(this, LanguageStorage.getLanguage2(this));
        initStatusBar();
        loginType = getIntent().getIntExtra("TYPE", 2);
        if (loginType == 1) {
            // getSerializableExtra returns null when the extra is missing, and the cast to Class
            // is unchecked.
            returnClass = (Class<? extends Activity>) getIntent().getSerializableExtra("TYPE_CLASS");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_login;
    }

    /**
     * The platform button handlers pass these codes to loginWithPlatform: 1 Wechat, 2 QQ, 3
     * Facebook and 4 Line.
     */
    public void onLineLoginClicked() {
        loginWithPlatform(4);

    }

    public void onLoginFBClicked() {
        loginWithPlatform(3);
    }

    public void onLoginWXClicked() {
        loginWithPlatform(1);
    }

    public void onQqLoginClicked() {
        loginWithPlatform(2);
    }

    /**
     * Guest entry. A stored language of "zh_rCN" or "zh" opens MainActivity with "isVistor" set to
     * true, any other non-empty language opens MainForeignActivity, and no stored language opens
     * MainActivity without the flag. In every case this screen then finishes.
     */
    public void onTvTraderModelClicked() {
        String lan = LanguageStorage.getLanguage2(this);
        if (!TextUtils.isEmpty(lan)) {
            if (lan.equals("zh_rCN") || lan.equals("zh")) {
                Intent intent = new Intent(ThirdLoginActivity.this, MainActivity.class);
                intent.putExtra("isVistor", true);
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
            } else {
                com.blankj.utilcode.util.ActivityUtils.startActivity(MainForeignActivity.class);
            }
        } else {
            com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
        }

        finish();
    }

    public void onViewBackClicked() {
        finish();
    }

    /**
     * 第三方登录
     */
    private void loginWithPlatform(int type) {
        // Maps the type code to its ShareSDK platform, using the same codes as the button
        // handlers.
        Platform plat = null;
        switch (type) {
            case 1: {
                plat = ShareSDK.getPlatform(Wechat.NAME);
            }
            break;
            case 2: {
                plat = ShareSDK.getPlatform(QQ.NAME);
            }
            break;
            case 3: {
                plat = ShareSDK.getPlatform(Facebook.NAME);
            }
            break;
            case 4: {
                plat = ShareSDK.getPlatform(Line.NAME);
            }
            break;
            default:
                break;
        }

        // removeAccount drops any authorization ShareSDK has kept for this platform, so each tap
        // goes through sign-in again instead of reusing an earlier login.
        plat.removeAccount(false);
        plat.SSOSetting(false);
        // The listener is attached before showUser starts the request, because the platform
        // reports the outcome to the listener it holds.
        plat.setPlatformActionListener(new ThirdLoginListener(this));
        ShareSDK.setActivity(this);
        //获取用户资料
        plat.showUser(null);
        // A new loading dialog is created on every attempt and replaces the field, so
        // dismissLoadingDialog closes only the latest one.
        loadingDialog = new LoadingDialog(activity);
        if (null != loadingDialog) {
            loadingDialog.show();
        }

    }

    /**
     * Character offsets into R.string.use_agreement_plolicy, with the end excluded: slots 0 and 1
     * mark the agreement link and slots 2 and 3 mark the privacy link.
     */
    private int[] spanRanges = new int[4];

    @Override
    protected void init(Bundle savedInstanceState) {
        // The offsets are fixed per locale and must match the translated string exactly; a change
        // to the string's text needs new numbers here, and an end past the string's length makes
        // setSpan throw IndexOutOfBoundsException.
        if (!UserSession.isNotChineseLocale(activity)) {
            spanRanges[0] = 7;
            spanRanges[1] = 18;
            spanRanges[2] = 19;
            spanRanges[3] = 25;
        } else {
            spanRanges[0] = 20;
            spanRanges[1] = 39;
            spanRanges[2] = 42;
            spanRanges[3] = 57;
        }

        SpannableString ss = new SpannableString(getResources().getString(R.string.use_agreement_plolicy));
        // Two separate color span objects are needed because setting the same span instance a
        // second time moves it rather than adding a copy, which would leave the first range
        // uncolored.
        ForegroundColorSpan color_one = new ForegroundColorSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.main_color));
        ForegroundColorSpan color_three = new ForegroundColorSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.main_color));
        AgreementSpan span_agreement = new AgreementSpan(this);
        ss.setSpan((span_agreement), spanRanges[0], spanRanges[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(color_one, spanRanges[0], spanRanges[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        PrivacySpan privacySpan = new PrivacySpan(this);
        ss.setSpan(privacySpan, spanRanges[2], spanRanges[3], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(color_three, spanRanges[2], spanRanges[3], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets clickable spans inside a TextView react to taps.
        textAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        textAgreement.setText(ss);
    }

    /**
     * Runs once a platform has returned the user's profile. It closes the spinner, maps gender to
     * the server's codes and posts the id, name, gender and avatar URL through thirdPartyLogin,
     * with ThirdLoginCallback receiving the reply.
     */
    void handleLoginResult(PlatformDb data) {
        dismissLoadingDialog();
        String token = data.getToken();
        String userID = data.getUserId();
        String userIcon = data.getUserIcon();
        String userName = data.getUserName();
        String userGender = data.getUserGender();
        LogUtil.log("UserId:" + userID + "UserName:" + userName + "UserIcon:" + userIcon + "UserGender:" + userGender);
        int gender;
        // 性别保存值(0:男; 1:女)
        if (TextUtils.isEmpty(userGender) || userGender.equals("m")) {
            gender = 0; // 男
        } else {
            gender = 1; // 女
        }

        ApiRequests.getInstance().thirdPartyLogin(userID, userName, "" + gender, userIcon, new ThirdLoginCallback(this));
    }
}

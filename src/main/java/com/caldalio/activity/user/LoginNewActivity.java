/*
 * Login screen. init reads the launch extras, prefills the stored phone number and turns the
 * agreement text into two colored, clickable links; initData shows a full-screen protocol dialog
 * until the user has agreed once. OnClick branches on the clicked view's id: password visibility,
 * navigation to the forget, register or main screens, password login, and WeChat or QQ login
 * through ShareSDK. Password login validates the fields and passes the response to
 * LoginResultCallback. Third-party login shows a loading dialog, which onPlatformLogin closes
 * before sending the platform's user data to the server.
 */
package com.caldalio.activity.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.quavanex.baselibrary.tool.LanguageStorage;
import com.quavanex.baselibrary.tool.PreferenceUtils;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.WebActivity;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.dialog.DialogParams;
import com.caldalio.dialog.PickDialog;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.RegexPatterns;
import com.caldalio.utils.UserSession;
import com.caldalio.views.LoadingDialog;

public class LoginNewActivity extends BaseActivity {
    EditText edit_mobile;
    EditText edit_password;
    ToggleButton bt_eye;
    TextView textAgreement;
    /**
     * The default of 2 is replaced in init by the TYPE extra, which yields 0 when absent.
     */
    int type = 2;
    /**
     * Assigned only when TYPE is 1, from the TYPE_CLASS extra; otherwise it stays null.
     */
    Class<? extends Activity> targetClass;
    /**
     * Holds the protocol dialog returned by PickDialog.show so dismissBottomDialog can close it.
     */
    private Dialog bottomDialog;
    /**
     * Start and end offsets of the agreement link ([0], [1]) and the privacy link ([2], [3]) in
     * the agreement string.
     */
    private int[] agreementRanges = new int[4];


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_login;
    }

    /**
     * Maps platformType 1 to WeChat and 2 to QQ, drops any stored account with removeAccount, and
     * asks for the user profile with showUser. ThirdPartyLoginListener receives this activity. The
     * loading dialog shown afterwards stays open until dismissLoadingDialog closes it.
     */
    private void loginThirdParty(int platformType) {
        Platform platform = null;
        switch (platformType) {
            case 1:
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;

            case 2:
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            default:
                break;
        }
        platform.removeAccount(false);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(new ThirdPartyLoginListener(LoginNewActivity.this));
        ShareSDK.setActivity(LoginNewActivity.this);
        platform.showUser(null);
        loadingDialog2 = new LoadingDialog(activity);
        if (loadingDialog2 != null)
            loadingDialog2.show();
    }


    private void dismissBottomDialog() {
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
    }

    private LoadingDialog loadingDialog2;

    /**
     * Package-visible so other classes here can close the dialog; it does nothing if none was
     * created or it is already hidden.
     */
    final void dismissLoadingDialog() {
        if (null != loadingDialog2) {
            if (loadingDialog2.isShowing()) {
                loadingDialog2.dismiss();
            }
        }
    }


    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_wechat_login:
                loginThirdParty(1);
                break;
            case R.id.iv_qq_login:
                loginThirdParty(2);
                break;
            case R.id.bt_eye:
                // Checked shows the password as plain text; unchecked masks it.
                if (bt_eye.isChecked()) {
                    edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor after the last character, e.g. at 8 for an 8-character password.
                edit_password.setSelection(edit_password.getText().toString().length());
                break;
            case R.id.text_forget:
                ActivityUtils.startActivity(ForgetActivity.class);
                // Forget finishes this screen, while register leaves it on the back stack.
                finish();
                break;
            case R.id.text_register:
                ActivityUtils.startActivity(RegisterNewActivity.class);
                break;
            case R.id.bt_login:
                login();
                break;
            case R.id.image_back:
            case R.id.text_visitor:
                // Visitor entry: a language of zh_rCN or zh opens MainActivity with isVistor true.
                // Any other non-empty language opens MainForeignActivity, and an empty one opens
                // MainActivity without the extra. Every branch then finishes this screen.
                String language = LanguageStorage.getLanguage2(this);
                if (!TextUtils.isEmpty(language)) {
                    if (language.equals("zh_rCN") || language.equals("zh")) {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("isVistor", true);
                        ActivityUtils.startActivity(intent);
                    } else {
                        ActivityUtils.startActivity(MainForeignActivity.class);
                    }

                } else {
                    ActivityUtils.startActivity(MainActivity.class);
                }
                finish();
                break;
        }
    }

    @Override
    public void createDialog(View view) {
        if (bottomDialog != null && bottomDialog.isShowing())
            bottomDialog.dismiss();
        PickDialog.DialogBuilder builder = new PickDialog.DialogBuilder();
        // Neither outside touches nor back cancel it, so it closes only through code such as
        // dismissBottomDialog or the exit in the disagree button.
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.setView(view);//设置弹窗布局
        DialogParams.ParamsBuilder paramsBuilder = new DialogParams.ParamsBuilder();
        // Screen height and width make the dialog fill the screen.
        paramsBuilder.setHeight(ScreenUtils.getScreenHeight());//设置高度
        paramsBuilder.setWidth(ScreenUtils.getScreenWidth());
        builder.setParams(paramsBuilder.build());
        PickDialog dialog = builder.build();
        bottomDialog = dialog.show(activity);
    }

    /**
     * Checks run in order: mobile empty, mobile against RegexPatterns.PHONE, password empty,
     * password against RegexPatterns.PASSWORD. The first failure shows a toast and returns without
     * sending a request.
     */
    public void login() {
        String mobile = edit_mobile.getText().toString();
        String password = edit_password.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }

        if (!RegexUtils.isMatch(RegexPatterns.PHONE, mobile)) {
            ToastUtils.showShort("请输入11位有效手机号码");
            return;
        }


        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }

        if (!RegexUtils.isMatch(RegexPatterns.PASSWORD, password)) {
            ToastUtils.showShort("密码格式错误，请重新输入");
            return;
        }

        LoginResultCallback callback = new LoginResultCallback(this);
        ApiRequests.getInstance().loginByPassword(mobile, password, callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        createBluetoothFilter();


    }

    public void createBluetoothFilter() {
        // The dialog appears only while ProtocolAgree is false, which is also its value when
        // unset. Agreeing stores true, so later launches skip it.
        boolean aBoolean = PreferenceUtils.getBoolean2("ProtocolAgree", activity, false);
        if (!aBoolean) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_protocol, null);
            TextView bt_disagree = inflate.findViewById(R.id.bt_disagree);
            TextView bt_agree = inflate.findViewById(R.id.bt_agree);
            // Disagreeing ends the whole process with System.exit(0), not just this activity.
            bt_disagree.setOnClickListener(v -> System.exit(0));
            bt_agree.setOnClickListener(v -> {
                PreferenceUtils.putBoolean("ProtocolAgree", true, activity);
                dismissBottomDialog();
            });
            TextView text_protocol = inflate.findViewById(R.id.text_protocol);
            TextView text_private = inflate.findViewById(R.id.text_private);
            // Both link texts open WebActivity on the agreement or privacy page and leave the
            // dialog open underneath.
            text_protocol.setOnClickListener(v -> {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("KEY_URL", "https://legal.example/agreement");
                intent.putExtra("KEY_TITLE", true);
                ActivityUtils.startActivity(intent);
            });
            text_private.setOnClickListener(v -> {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("KEY_URL", "https://legal.example/privacy");
                intent.putExtra("KEY_TITLE", true);
                ActivityUtils.startActivity(intent);
            });
            createDialog(inflate);
        }
    }

    @Override
    protected void init(Bundle extras) {
        com.blankj.utilcode.util.BarUtils.setStatusBarVisibility(this, false);
        type = getIntent().getIntExtra("TYPE", 0);
        if (type == 1) {
            targetClass = (Class<? extends Activity>) getIntent().getSerializableExtra("TYPE_CLASS");
        }
        // Prefills the phone field only when a stored number exists.
        if (!TextUtils.isEmpty(UserSession.getMobile(this)))
            edit_mobile.setText(UserSession.getMobile(this));

        // When isNotChineseLocale returns false, the links cover characters 10–15 and 17–22;
        // otherwise they cover 20–38 and 42–56, since ends are exclusive. These offsets must fit
        // the use_agreement_plolicy1 text, because setSpan throws when an end exceeds its length.
        if (!UserSession.isNotChineseLocale(activity)) {
            agreementRanges[0] = 10;
            agreementRanges[1] = 16;
            agreementRanges[2] = 17;
            agreementRanges[3] = 23;
        } else {
            agreementRanges[0] = 20;
            agreementRanges[1] = 39;
            agreementRanges[2] = 42;
            agreementRanges[3] = 57;
        }

        SpannableString spannableString = new SpannableString(getResources().getString(R.string.use_agreement_plolicy1));
        // Two color spans are needed because setting one span object again would move it to the
        // new range rather than color both.
        ForegroundColorSpan forColoPrivacy = new ForegroundColorSpan(ColorUtils.getColor(R.color.main_color));
        ForegroundColorSpan forColorService = new ForegroundColorSpan(ColorUtils.getColor(R.color.main_color));
        LoginAgreementSpan agreement = new LoginAgreementSpan(this);
        spannableString.setSpan(agreement, agreementRanges[0], agreementRanges[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(forColorService, agreementRanges[0], agreementRanges[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        LoginPrivacySpan privacy = new LoginPrivacySpan(this);
        spannableString.setSpan(privacy, agreementRanges[2], agreementRanges[3], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(forColoPrivacy, agreementRanges[2], agreementRanges[3], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpans; without it the
        // links would not respond.
        textAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        textAgreement.setText(spannableString);


    }

    /**
     * Closes the loading dialog first. It then sends the platform's user id as the first
     * thirdPartyLogin argument, along with name, gender code and icon, and passes the response to
     * LoginResultWithErrorCallback.
     */
    void onPlatformLogin(PlatformDb platform) {
        dismissLoadingDialog();
        String nickname = platform.getUserId();
        String icon = platform.getUserIcon();
        String userName = platform.getUserName();
        String userGender = platform.getUserGender();
        LogUtil.log("UserId:" + nickname + "UserName:" + userName + "UserIcon:" + icon + "UserGender:" + userGender);
        int gender = 0;
        // The gender code is 0 for a null or empty value or "m" and 1 for anything else, e.g. "f"
        // gives 1. It is sent as the string "0" or "1".
        if (!TextUtils.isEmpty(userGender) && !userGender.equals("m")) {
            gender = 1;
        }
        ApiRequests.getInstance().thirdPartyLogin(nickname, userName, gender + "", icon, new LoginResultWithErrorCallback(this));
    }


}

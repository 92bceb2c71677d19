/*
 * Builds the about screen: the version label, an agreement line with two clickable spans, and four
 * tappable entries. Clicks arrive in OnClick from the listeners set in AboutActivity_ViewBinding
 * and are dispatched by view id. The customer entry runs requestCallPermission. On API 23 and up,
 * the answer comes back through onRequestPermissionsResult before callCustomerService checks the
 * permission again and places an ACTION_CALL.
 */
package com.caldalio.activity.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.benyou.luckprint.R;
import com.caldalio.activity.WebActivity;
import com.caldalio.activity.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    TextView text_version, text_title;
    TextView text_agreement;

    @Override
    protected void initData() {
    }

    /**
     * This is the single handler for every bound clickable view. Ids that are not listed fall
     * through to the empty default and do nothing.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.frame_web:
                Intent intent = new Intent(activity, WebActivity.class);
                // The target page and a title flag travel as the extras KEY_URL and KEY_TITLE on
                // the intent to WebActivity.
                intent.putExtra("KEY_URL", "https://www.vendor.example/");
                intent.putExtra("KEY_TITLE", true);
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                break;
            case R.id.frame_weibo:
                com.blankj.utilcode.util.ToastUtils.showLong("微博");
                break;
            case R.id.frame_customer:
                requestCallPermission();
                break;
            default:
        }
    }

    private String[] callPermissions = new String[]{Manifest.permission.CALL_PHONE};
    /**
     * This request code is how onRequestPermissionsResult recognises the answer to this particular
     * CALL_PHONE request.
     */
    private final int callPermissionRequestCode = 200;

    /**
     * SDK_INT > 22 means API 23 and up. There, requestPermissions shows the system prompt and
     * returns at once, and the decision arrives later in onRequestPermissionsResult.
     */
    private void requestCallPermission() {
        // android 6.0的时候弹出dialog
        if (Build.VERSION.SDK_INT > 22)
            requestPermissions(callPermissions, callPermissionRequestCode);
        else
            callCustomerService();
    }

    /**
     * The permission check runs on both paths, the older-API branch and the branch after a grant.
     * ACTION_CALL is started only once CALL_PHONE is actually held; otherwise a toast is shown and
     * the method returns.
     */
    private void callCustomerService() {
        // android 6.0一下或者6.0以上且拥有权限
        // android 6.0以下默认装上就会给权限，暂时没有关闭的选择
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, "您尚未开启通话权限，请开启后再尝试。", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_CALL dials the number straight away instead of opening the dialer, which is why
        // the CALL_PHONE check above must pass first.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100100"));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == callPermissionRequestCode) {
            // Only the first result is read because exactly one permission is requested. An empty
            // grantResults array counts as a denial and shows the toast.
            boolean audioPermissionAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (audioPermissionAccepted) {
                callCustomerService();
            } else
                Toast.makeText(activity, "您尚未开启通话权限，请开启后再尝试。", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.official_about);
        // The version name gets a V prefix; for example, a version name of 1.2.0 displays as
        // V1.2.0.
        text_version.setText("V" + com.blankj.utilcode.util.AppUtils.getAppVersionName());
        String policyText = "《鹿鹿错题机使用协议》";
        String privacyPolicyText = "《隐私政策》";

        // The spans are placed by length, not by fixed indices. The agreement title is 11
        // characters and the privacy title is 6, so the joined text has 18 characters. The first
        // span covers 0 to 11, the second covers 12 to 18, and the 和 at index 11 stays plain.
        String textContent = policyText + "和" + privacyPolicyText;

        SpannableString spannableString = new SpannableString(textContent);
        ForegroundColorSpan span1 = new ForegroundColorSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.main_color));
        ForegroundColorSpan span2 = new ForegroundColorSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.main_color));

        AgreementSpan agreementSpan = new AgreementSpan(this);
        // Each range gets two spans: a click span holding the activity and a color span using
        // main_color.
        spannableString.setSpan(agreementSpan, 0, policyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span1, 0, policyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacySpan privacySpan = new PrivacySpan(this);
        spannableString.setSpan(privacySpan, textContent.length() - privacyPolicyText.length(), textContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span2, textContent.length() - privacyPolicyText.length(), textContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes taps on the text to the clickable spans inside it; without it,
        // the spans are drawn but never receive a tap.
        text_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        text_agreement.setText(spannableString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Translation screen: the source text is typed or pasted into etResource, and the language pair is
 * read from the tvFromType and tvToType labels. tvResult holds what gets copied and printed as the
 * result. translate gathers these and sends a lookup through the Youdao online Translator, which
 * reports back to TranslateResultListener. Text given in the 'ocr' extra is filled in and
 * translated at start. Later lookups come from the keyboard search action and the swap button, and
 * onClick also covers copying, clearing, the language picker, going back and printing.
 */
package com.caldalio.activity.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivityTranslate;
import com.caldalio.utils.ToastUtils;
import com.caldalio.views.BaseDialog;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import d.d.a.a.b_2;

public class TranslateActivity extends BaseActivity {

    /**
     * Package-private so TranslateActivity_ViewBinding can fill these view fields and null them
     * again in unbind.
     */
    TextView text_title;

    ImageView image_right;

    LinearLayout layoutResultType;
    LinearLayout layoutSourceType;
    TextView tvFromType;
    TextView tvToType;

    LinearLayout layoutResult;
    EditText etResource;
    TextView tvResult;
    ImageView ivDelete;
    ImageView ivCopy;
    ImageView ivCopyResult;

    /**
     * Null until the language picker is first opened.
     */
    private BaseDialog languageDialog;

    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_page_translate;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle bundle) {
        text_title.setText("外语翻译");
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);
        // The 'ocr' extra is optional; when it is absent or empty the screen starts blank and no
        // request is made.
        String ocr = getIntent().getStringExtra("ocr");
        if (!TextUtils.isEmpty(ocr)) {
            etResource.setText(ocr);
            translate();
        }
        // Only the search action starts a lookup; returning false also lets the editor apply its
        // own handling of the action.
        etResource.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    translate();
                    break;
                default:
                    break;
            }
            return false;
        });
        // Attached after the optional initial fill, so that setText does not reach the watcher.
        etResource.addTextChangedListener(new TranslateInputWatcher(this));
    }

    /**
     * Does nothing on empty input. Both languages come from the labels of tvFromType and tvToType,
     * so those labels must be names LanguageUtils.getLangByName accepts.
     */
    void translate() {
        if (TextUtils.isEmpty(etResource.getText().toString())) {
            return;
        }
        String fromType = tvFromType.getText().toString();
        String toType = tvToType.getText().toString();
        String from = etResource.getText().toString();
        Language languageByName_from = LanguageUtils.getLangByName(fromType);
        Language languageByName_to = LanguageUtils.getLangByName(toType);
        //生成TranslateParameters
        TranslateParameters tps = new TranslateParameters.Builder()
                .source("youdao")
                .from(languageByName_from)
                .to(languageByName_to)
                .sound(b_2.a)
                .voice(b_2.c)
                .timeout(3000)
                .build();
        // The fixed 'requestId' string is sent with every lookup; the result is delivered to
        // TranslateResultListener rather than returned here.
        com.youdao.sdk.ydonlinetranslate.Translator.getInstance(tps).lookup(from, "requestId", new TranslateResultListener(this));
    }

    /**
     * Builds TranslateLanguagePickerDialog on first use only; later calls show the same instance.
     */
    private void showLanguageDialog() {
        if (languageDialog == null) {
            languageDialog = new TranslateLanguagePickerDialog(this, activity);
        }
        if (languageDialog != null) {
            languageDialog.show();
        }
    }

    /**
     * Dispatches on view id; the source and result language layouts both open the same picker.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutSourceType:
            case R.id.layoutResultType:
                showLanguageDialog();
                break;
            // Swapping the labels reverses the pair, so text going from A to B is translated again
            // from B to A; on empty input translate returns at once.
            case R.id.ivSwitch:
                String fromType = tvFromType.getText().toString();
                String toType = tvToType.getText().toString();
                tvFromType.setText(toType);
                tvToType.setText(fromType);
                translate();
                break;
            case R.id.ivDelete:
                etResource.setText("");
                break;
            case R.id.ivCopy:
                String from = etResource.getText().toString();
                if (TextUtils.isEmpty(from)) {
                    ToastUtils.showToast(activity, "请输入或粘贴要翻译的文本");
                    break;
                }
                copyToClipboard(from);
                break;
            case R.id.ivCopyResult:
                if (TextUtils.isEmpty(tvResult.getText().toString())) {
                    ToastUtils.showToast(activity, "暂无结果");
                    break;
                }
                copyToClipboard(tvResult.getText().toString());
                break;
            case R.id.image_back:
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(activity);
                }
                finish();
                break;
            case R.id.image_right:
                // Print requires source text only; tvResult may still be empty, and both strings
                // reach PrintActivityTranslate as the 'from' and 'to' extras.
                if (TextUtils.isEmpty(etResource.getText().toString())) {
                    ToastUtils.showToast(activity, "打印内容为空");
                    return;
                }
                Intent printActivity = new Intent(activity, PrintActivityTranslate.class);
                printActivity.putExtra("from", etResource.getText().toString());
                printActivity.putExtra("to", tvResult.getText().toString());
                startActivity(printActivity);
            default:
                break;
        }
    }

    /**
     * Replaces the system clipboard's primary clip with a plain-text clip labelled 'Label', then
     * confirms with a toast.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", text));
        ToastUtils.showToast(activity, "复制成功");
    }
}

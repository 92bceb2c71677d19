package com.caldalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;

/**
 * Shows the page given by KEY_URL; KEY_TITLE shows its title, KEY_PRINT offers printing it.
 */
public class WebActivity extends BaseActivity {

    WebView webview;
    ProgressBar progressbar;
    TextView text_title;
    View image_print;

    public static void startWithPrint(Context context, String url, boolean print) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("KEY_URL", url).putExtra("KEY_PRINT", print));
    }

    public static void startWithTitleAndPrint(Context context, String url, boolean print) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("KEY_URL", url).putExtra("KEY_TITLE", true).putExtra("KEY_PRINT", print));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClientImpl(this));
        webview.setWebChromeClient(new WebViewChromeClient(this));
        text_title.setVisibility(getIntent().getBooleanExtra("KEY_TITLE", false) ? View.VISIBLE : View.INVISIBLE);
        image_print.setVisibility(getIntent().getBooleanExtra("KEY_PRINT", false) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("KEY_URL");
        // The app's own pages (hosts under .example) come from the server that the setting names.
        String pages = System.getProperty("luckprint.page.base");
        webview.loadUrl(pages == null || url == null ? url : url.replaceFirst("^https://[^/]+\\.example/", pages));
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.image_print:
                webview.post(new WebBitmapTask(this));
                break;
        }
    }
}

/*
 * Hosts a WebView that opens the URL passed as the "KEY_URL" extra, after setting a user-agent
 * suffix with device data and, for the start page's host or guide.example, the session token. Page
 * script can call back, login and print through the "beekey" interface. Image chooser results
 * return through onActivityResult and go to whichever pending upload callback is set, which is
 * then cleared. The print button opens a popup whose two entries capture the full page or the
 * current window as a Bitmap and hand it to PrintActivity through a sticky EventBus event.
 */
package com.caldalio.activity.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.benyou.luckprint.R;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.UserSession;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    EditText edit_url;
    ProgressBar progressbar;
    WebView webview;
    View image_print;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {

    }
    /**
     * Request code used to match chooser results in onActivityResult; results with other codes are
     * ignored there.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 1234;
    /**
     * Pending multi-file callback, answered once with an array or null and then cleared; it is
     * consulted only when uploadMessage is null.
     */
    ValueCallback<Uri[]> filePathCallback;
    /**
     * Target file for a camera capture; the result handlers fall back to it when the result Intent
     * is null, and the media scan is pointed at it.
     */
    private Uri cameraImageUri;
    final void openImageChooser() {
        // 获取文件路径 用于拍照
        String takePhotoPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_PICTURES
                + File.separator;
        // Names follow IMG_yyyyMMdd_hhmmss.jpg, where hh is a 12-hour field.
        String fileName = "IMG_"
                + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))
                + ".jpg";


        // 图片
        cameraImageUri = Uri.fromFile(new File(takePhotoPath + fileName));

        // The camera writes into cameraImageUri through EXTRA_OUTPUT, so the handlers treat
        // RESULT_OK with a null Intent as a capture into that file.
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        Intent imageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent chooserIntent = Intent.createChooser(imageIntent, "Image Chooser");
        // 多加一个选项，用于拍摄
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{takePhotoIntent});
        startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE);
    }
    /**
     * Single-file callback; it takes priority over filePathCallback in onActivityResult and is
     * cleared after one answer.
     */
    private ValueCallback<Uri> uploadMessage;


    /**
     * 更新相册
     */
    private void notifyMediaScanner() {
        // Called on every RESULT_OK, including gallery picks, and always scans cameraImageUri
        // rather than the picked item.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(cameraImageUri);
        this.sendBroadcast(mediaScanIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // uploadMessage is checked first, so if both callbacks were set, only it would get this
        // result and filePathCallback would stay pending.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (uploadMessage != null) {
                deliverUploadMessageResult(resultCode, intent);
            } else if (filePathCallback != null) {
                deliverFilePathCallbackResult(resultCode, intent);
            } else {
                Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Answers uploadMessage once. It passes the returned URI on OK with data, null when the data
     * holds no URI or the user cancelled, and cameraImageUri on OK with no Intent. It then clears
     * the callback so a later result cannot reach it.
     */
    private void deliverUploadMessageResult(int resultCode, Intent intentData) {
        Log.e("FileChooser", "返回调用方法--chooseBelow");
        Uri result;
        if (Activity.RESULT_OK == resultCode) {
            // 更新相册
            notifyMediaScanner();
            if (intentData != null) {
                // 系统返回结果
                result = intentData.getData();
                if (result != null) {
                    Log.e("FileChooser", "系统返回URI：" + result.toString());
                    uploadMessage.onReceiveValue(result);
                } else {
                    uploadMessage.onReceiveValue(null);
                }
            } else {
                // 自定义结果
                Log.e("FileChooser", "自定义结果：" + cameraImageUri.toString());
                // With no Intent data, openImageChooser must already have run, since it is the
                // only place cameraImageUri is set.
                uploadMessage.onReceiveValue(cameraImageUri);
            }

        } else {
            uploadMessage.onReceiveValue(null);
        }
        uploadMessage = null;
    }
    /**
     * Follows the same rules as deliverUploadMessageResult, but wraps the single URI in a
     * one-element array.
     */
    private void deliverFilePathCallbackResult(int resultCode, Intent intentData) {
        Log.e("FileChooser", "返回调用方法--chooseAbove");
        Uri[] results = null;
        if (Activity.RESULT_OK == resultCode) {
            notifyMediaScanner();
            if (intentData != null) {
                Uri singleUri = intentData.getData();
                if (singleUri != null) {
                    results = new Uri[]{singleUri};
                    for (final Uri uri : results) {
                        Log.e("FileChooser", "系统返回URI：" + uri.toString());
                    }
                    filePathCallback.onReceiveValue(results);
                } else {
                    filePathCallback.onReceiveValue(null);
                }
            } else {
                Log.e("FileChooser", "自定义结果：" + cameraImageUri.toString());
                results = new Uri[]{cameraImageUri};
                filePathCallback.onReceiveValue(results);
            }

        } else {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = null;
    }
    View dialogView;
    private PopupWindow popupWindow;
    /**
     * Inflates the popup content once and reuses it for later popups; both entries route to
     * onClick on this activity.
     */
    private View getDialogView() {
        if (dialogView == null) {
            dialogView = LayoutInflater
                    .from(this).inflate(R.layout.dialog_webview, null);
            dialogView.findViewById(R.id.text_all).setOnClickListener(this);
            dialogView.findViewById(R.id.text_current).setOnClickListener(this);
        }
        return dialogView;
    }
    /**
     * 截图 webview 内容
     */
    private Bitmap captureFullWebView() {
        // UNSPECIFIED specs yield the full content size rather than the on-screen size, and the
        // layout call applies it so the draw covers the whole page.
        webview.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        webview.layout(0, 0, webview.getMeasuredWidth(), webview.getMeasuredHeight());

        webview.setDrawingCacheEnabled(true);
        webview.buildDrawingCache();

        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 5000 pixel page needs about 21.6 MB;
        // memory grows with page length.
        Bitmap bm = Bitmap.createBitmap(webview.getMeasuredWidth(),
                webview.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas bigcanvas = new Canvas(bm);
        Paint paint = new Paint();
        bigcanvas.drawBitmap(bm, 0, webview.getMeasuredHeight(), paint);
        webview.draw(bigcanvas);

        return bm;
    }
    /**
     * Handler for the toolbar buttons wired by SearchActivity_ViewBinding, separate from onClick,
     * which serves the popup entries.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_home:
                // 加载页面
                applyUserAgent(webview.getSettings(), "https://guide.example/guideindex");
                webview.loadUrl("https://guide.example/guideindex");
                break;
            case R.id.bt_back:
                goBackIfPossible();
                break;
            case R.id.bt_previous:
                goForwardIfPossible();
                break;
            case R.id.image_print:
                showPopupMenu();
                break;
        }
    }

    /**
     * 返回
     */
    @JavascriptInterface
    public void back() {
        finish();
    }

    /**
     * 登录
     */
    @JavascriptInterface
    public void login() {
        // Opens the login screen and closes this one, so returning from login does not land back
        // on this page.
        ActivityUtils.startActivity(LoginNewActivity.class);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (popupWindow != null) popupWindow.dismiss();
        switch (v.getId()) {
            case R.id.text_all:
                Bitmap bitmap = captureFullWebView();
                print(bitmap);
                break;
            case R.id.text_current:
                print(captureCurrentView());
                break;
        }
    }

    @Override
    public void onDestroy() {
        webview.removeAllViews();
        webview.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key is handled, so auto-repeats fall through to default
        // handling. Back walks the page history first and closes the screen only when there is
        // none.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // 返回键退回
            if (!goBackIfPossible()) finish();
            return true; // 已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 判断是否可以回退
     */
    private boolean goBackIfPossible() {
        // Returns true only when a history step was taken; the null check covers calls after
        // unbind has cleared webview.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return false;
    }

    /**
     * 可以前进时前进
     */
    private void goForwardIfPossible() {
        if (webview != null && webview.canGoForward()) {
            webview.goForward();
        }
    }

    /**
     * 打印Bitmap
     */
    @JavascriptInterface
    public void print(Bitmap bitmap) {
        // A sticky event is kept after posting, so PrintActivity still receives the bitmap if it
        // registers with EventBus after this call.
        EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
        PrintActivity.launch(activity);
    }

    /**
     * 生成 web 页面截图
     *
     * @return
     */
    public Bitmap captureCurrentView() {
        // Uses the root view's drawing cache, so the capture holds the whole window as shown, not
        // only the page.
        View view = webview.getRootView();
        view.setDrawingCacheEnabled(true);
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    /**
     * Default agent cached on the first applyUserAgent call; reusing it keeps the suffix from
     * piling up on repeated calls.
     */
    private String userAgent;

    private void showPopupMenu() {
        // 弹出 PopupMenu
        View dialogView = getDialogView();
        // A new focusable window is built on every press, while the content view is shared.
        popupWindow = new PopupWindow(dialogView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_transparent));
        int[] position = getPopupPosition(image_print, dialogView);
        popupWindow.showAtLocation(image_print, Gravity.TOP | Gravity.START, position[0], position[1]);
    }

    /**
     * measure(0, 0) means UNSPECIFIED, giving the wrap-content size before showing. For example,
     * screen width 1080, popup width 400 and density 3 give x = 1080 - 400 - 30 = 650. Anchor top
     * 200 with height 120 gives y = 200 - 120 - 75 = 5, placing the popup above the anchor.
     */
    private static int[] getPopupPosition(View anchor, View popupView) {
        int[] position = new int[2];
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // 弹窗纵向偏移
        int gap = anchor.getHeight();
        gap=-gap-SizeUtils.dp2px(25.0F);
        // 屏幕宽
        int width = ScreenUtils.getScreenWidth();

        // 获取需要显示的控件高宽
        popupView.measure(0, 0);
        // 设置横坐标
        position[0]=width - popupView.getMeasuredWidth()-SizeUtils.dp2px(10.0F);
        // 设置纵坐标
        position[1] = location[1] + gap;
        return position;
    }

    protected void applyUserAgent(WebSettings settings, String pageUrl) {
        if (TextUtils.isEmpty(userAgent)) userAgent = settings.getUserAgentString();
        // 拼接 JSON 字段信息
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceId", DeviceUtils.getAndroidID());
        jsonObject.put("cType", "Android");
        jsonObject.put("deviceModel", DeviceUtils.getModel());
        jsonObject.put("appVersion", AppUtils.getAppVersionName());
        jsonObject.put("osVersion", DeviceUtils.getSDKVersionName());
        jsonObject.put("appName", "sampleapp");
        // token 只交给应用自己的页面（起始页与首页的主机），不发给用户打开的其他网站
        String host = Uri.parse(pageUrl).getHost();
        boolean own = host != null && (host.equals(Uri.parse(url).getHost()) || host.equals("guide.example"));
        jsonObject.put("token", own ? UserSession.getToken() : "");
        jsonObject.put("language", 0);
        String extInfo = jsonObject.toJSONString();
        // 拼接 UserAgent
        String ua = userAgent + " qirui_json:" + extInfo;
        // 不记录含 token 的完整 UserAgent
        LogUtil.log("===defaultAgent==" + userAgent);
        settings.setUserAgentString(ua);
    }

    /**
     * Start page from the launching Intent; its host decides, along with guide.example, which
     * pages receive the token.
     */
    private String url;

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void init(Bundle savedInstanceState) {
        // Read before applyUserAgent, because the token check compares against this host.
        url = getIntent().getStringExtra("KEY_URL");
        WebSettings webSettings = webview.getSettings();
        applyUserAgent(webSettings, url);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //数据库
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //缓存
        webSettings.setAppCacheEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDatabasePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        // 允许 file
        webSettings.setAllowFileAccess(true);
        webview.setWebChromeClient(new SearchWebChromeClient(this));
        webSettings.setSupportZoom(true);
        webview.setWebViewClient(new SearchWebViewClient(this));
        // Exposes this activity's @JavascriptInterface methods (back, login, print) to page script
        // as window.beekey.
        webview.addJavascriptInterface(this, "beekey");
        webview.loadUrl(url);
        edit_url.setOnEditorActionListener(new SearchEditorActionListener(this));
    }
}

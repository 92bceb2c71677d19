/*
 * Shows one question result. The question image comes from a file path through Glide or from a
 * sticky event, and two local HTML templates run in bridge web views: a visible preview and a
 * print copy. initData registers for events, reads the question and path arguments and sets the
 * handlers. The first onResume loads both templates, then sends the question JSON and the font
 * size. Font size messages take effect at once only while the fragment is resumed and after that
 * first load; otherwise they wait for the next onResume. getQuestionBitmap captures the print
 * copy.
 */
package com.caldalio.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.benyou.luckprint.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.error.QuestionWebUtils;
import com.caldalio.entity.event.ResultBitmapEvent;
import com.caldalio.ocr.QuestionEntity;
import com.caldalio.utils.LogUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultFragment extends BaseFragment {
    /**
     * The size last sent to the views, while fontSize is the latest one requested. The two differ
     * only while a change waits for onResume.
     */
    private int currentFontSize = 18;
    private int fontSize = 18;
    /**
     * Milliseconds SearchWebChromeClient waits after the preview reaches 100 percent before it
     * swaps the spinner for the page.
     */
    long delayMillis = 1100;
    BridgeWebView downWebView;
    ImageView ivSubject;
    /**
     * Built with this fragment and passed to Glide in initData to receive the image loaded from
     * path.
     */
    private SimpleTarget imageTarget = new BitmapDrawableTarget(this);
    /**
     * True until the first onResume loads the templates. While it is true, onEvent only records a
     * new font size.
     */
    boolean firstLoad = true;
    private String path;
    /**
     * Set in onPause and cleared in onResume; onEvent holds back font changes while it is true.
     */
    private boolean paused;
    private QuestionEntity question;
    private Bitmap resultBitmap;
    ProgressBar webLoading;
    BridgeWebView webView;

    private void hideItems(String str) {
        // The same item name goes to both templates, each with its own reply callback.
        downWebView.callHandler("hideitem", str, new SearchResultJsDataLogger(this));
        webView.callHandler("hideitem", str, new SearchResultJsDataCallback(this));
    }

    public static SearchResultFragment newInstance() {
        return new SearchResultFragment();
    }

    private void setupWebViews() {
        webView.setDefaultHandler(new DefaultHandler());
        downWebView.setDefaultHandler(new DefaultHandler());
        webView.setWebChromeClient(new SearchWebChromeClient(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onPause() {
        paused = true;
        LogUtil.log("=SearchResultFragment=onPause=");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        LogUtil.log("=SearchResultFragment=onResume=");
        if (firstLoad) {
            loadTemplates();
            LogUtil.log("Fragment懒加载");
            // Flips true to false, so the templates load only once for each instance.
            firstLoad = !firstLoad;
        }
        // Applies a size that arrived while paused. Example: 22 arrives while paused, so fontSize
        // is 22 and currentFontSize is 18; on resume the preview gets 22, the print copy gets 29,
        // and currentFontSize becomes 22.
        if (fontSize != currentFontSize) {
            changeFontSize(fontSize);
            currentFontSize = fontSize;
            LogUtil.log("==onResume==changetFontSize===" + currentFontSize);
        }

    }

    private void loadTemplates() {
        currentFontSize = fontSize;
        // The spinner stays visible and the preview hidden until the chrome client sees 100
        // percent progress and the delay has passed.
        webLoading.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        LogUtil.log("==defaultFontSize=" + currentFontSize);
        webView.loadUrl("file:///android_asset/previewTemplate.html");
        downWebView.loadUrl("file:///android_asset/printTemplate.html");
        loadQuestionData();
        // Both templates get the size; the print template gets it plus 7, so 18 becomes 25.
        changeFontSize(fontSize);
    }

    public void changeFontSize(int i) {
        webView.callHandler("changefont", "" + i, s -> LogUtil.log("=setChangetFontSize===" + s));
        // the print template uses a font 7 larger than the preview
        downWebView.callHandler("changefont", (i + 7) + "", s -> LogUtil.log("=setChangetFontSize===" + s));
    }

    @Override
    protected void initData(Bundle bundle) {
        registerEventBus();
        // getArguments must be non-null, and the question must be present, because
        // loadQuestionData calls getHint on it without a null check.
        question = (QuestionEntity) getArguments().getSerializable("search_result");
        path = getArguments().getString("path");
        setupWebViews();
        // With an empty or null path nothing is loaded here, and ivSubject is set only by a
        // ResultBitmapEvent.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(activity).load(path).into(imageTarget);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        // Only messages whose what equals 100015 are handled; arg1 carries the requested size.
        if (message.what == 100015) {
            fontSize = message.arg1;
            // While paused or before the first load, only fontSize is recorded, and onResume sends
            // it later.
            if (!paused && !firstLoad) {
                if (fontSize != currentFontSize) {
                    changeFontSize(fontSize);
                    currentFontSize = fontSize;
                }
            }
        }
    }

    /**
     * Being sticky, it also receives the last posted ResultBitmapEvent when registerEventBus runs,
     * so a bitmap posted before this fragment existed still reaches ivSubject.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(ResultBitmapEvent resultBitmapEvent) {
        if (resultBitmapEvent == null || resultBitmapEvent.getBitmap() == null) {
            return;
        }
        this.resultBitmap = resultBitmapEvent.getBitmap();
        Bitmap bitmap = this.resultBitmap;
        if (bitmap != null) {
            ivSubject.setImageBitmap(bitmap);
        }
    }

    private void loadQuestionData() {
        // TextUtils.isEmpty is true for both null and empty hints; in either case the hint item is
        // hidden in both templates before the data is sent.
        if (TextUtils.isEmpty(question.getHint())) {
            hideItems("hint");
        }
        webView.callHandler("getQuestionData", QuestionWebUtils.questionToJson(question), new SearchResultJsSendCallback(this));
        downWebView.callHandler("getQuestionData", QuestionWebUtils.questionToJson(question), new SearchResultJsSendLogger(this));
    }


    public QuestionEntity getQuestion() {
        return this.question;
    }

    /**
     * Captures the print web view, not the preview, through QuestionWebUtils.captureBitmap.
     */
    public Bitmap getQuestionBitmap() {
        return QuestionWebUtils.captureBitmap(downWebView);
    }
}

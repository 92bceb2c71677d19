/*
 * Shows one poem's details, fetched by the title URI passed through start(), and handles the
 * screen's actions: collect or uncollect, text size up or down, and print. The view fields are
 * filled by LearnChineseDetailsActivity_ViewBinding, and each request callback receives this
 * activity. Printing enlarges every text size by 4, waits one second, and renders the original,
 * translation and analysis sections into thresholded bitmaps. It posts them as a sticky
 * BitmapEvent and opens PrintActivity. onResume removes the enlargement once, using the
 * sizeChanged flag, and turns the capture's darker text colours back to grey.
 */
package com.caldalio.activity.home.learnChinese;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.caldalio.activity.OpenCvImageProcessor;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.ColorUtils;
import com.caldalio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 诗词详情
 */
public class LearnChineseDetailsActivity extends BaseActivity {



    /**
     * Package-private so the binding class can assign these views directly; they are null after
     * unbind.
     */
    TextView tvOriginLabel;
    TextView tvAnalysis;
    TextView tvTranslationLabel;
    TextView tvTranslation;
    TextView tvAnalysisContent;
    TextView tvAuthor;
    TextView tvTitle;
    TextView tvContent;
    TextView text_title;
    ImageView image_right;

    ImageView ivGroup;

    LinearLayout layOrigin;

    LinearLayout layoutTranslate;

    LinearLayout layoutAnalysis;
    //内容字体大小
    private int contentTextSize = 18;
    //标题字体大小
    private int titleTextSize = 22;
    //标底字体大小
    private int labelTextSize = 17;
    //是否收藏了
    boolean collected;
    /**
     * Id sent to queryPoemsDetail when collecting.
     */
    String itemId;
    /**
     * True from a print tap until the next onResume, so the +4 print enlargement is undone exactly
     * once.
     */
    private boolean sizeChanged;
    /**
     * Id sent to queryCollectedPoems when uncollecting.
     */
    String cancelItemId;
    String titleUri;


    /**
     * The URI travels under the "title_uri" extra, which initData reads back.
     */
    public static void start(Activity activity, String titleUri) {
        Intent intent = new Intent(activity, LearnChineseDetailsActivity.class);
        intent.putExtra("title_uri", titleUri);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learn_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The right-hand title bar icon becomes the print button handled in onClick.
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);
    }

    @Override
    protected void initData() {
        showLoading();
        // A missing extra gives null here, and that null is passed straight to the request.
        titleUri = getIntent().getStringExtra("title_uri");
        loadDetail(titleUri);
    }

    void loadDetail(String titleUri) {
        // The callback receives this activity so it can fill in the views when the response
        // arrives.
        ApiRequests.getInstance().queryByTitleUri(titleUri, new PoetryDetailCallback(this));
    }

    /**
     * Pushes the three size fields into eight views: the title size to the title, the label size
     * to the author and the three section labels, and the content size to the three bodies of
     * text.
     */
    private void applyTextSizes() {
        tvTitle.setTextSize(titleTextSize);
        tvAuthor.setTextSize(labelTextSize);
        tvContent.setTextSize(contentTextSize);
        tvTranslation.setTextSize(contentTextSize);
        tvAnalysisContent.setTextSize(contentTextSize);

        tvTranslationLabel.setTextSize(labelTextSize);
        tvAnalysis.setTextSize(labelTextSize);
        tvOriginLabel.setTextSize(labelTextSize);
    }
    /**
     * Starts the collect request for itemId with the loading indicator shown; CollectPoemCallback
     * gets this activity.
     */
    private void collect( ) {
        showLoading();
        ApiRequests.getInstance().queryPoemsDetail(itemId, new CollectPoemCallback(this));
    }

    private void uncollect( ) {
        showLoading();
        // The uncollect request uses cancelItemId, not itemId.
        ApiRequests.getInstance().queryCollectedPoems(cancelItemId, new CancelCollectCallback(this));
    }

    /**
     * Posts a Message whose what is 100017 on the default EventBus, for subscribers that handle
     * that code.
     */
    final void postRefreshEvent() {
        Message message = Message.obtain();
        message.what = 100017;
        org.greenrobot.eventbus.EventBus.getDefault().post(message);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
                case R.id.ivGroup:
                if (collected) {
                    uncollect( );
                } else {
                    collect();
                }
                break;
            case R.id.image_right:
                //打印
                sizeChanged = true;
                // Print enlargement: for example 18/22/17 becomes 22/26/21. onResume takes the 4
                // back off when the user returns from PrintActivity.
                contentTextSize += 4;
                titleTextSize += 4;
                labelTextSize += 4;
                applyTextSizes();
                showLoading();
                // The one-second delay gives the views time to lay out at the new sizes before
                // they are rendered to bitmaps.
                com.blankj.utilcode.util.ViewUtils.runOnUiThreadDelayed(() -> {
                    dismissLoading();
                    List<Bitmap> bitmaps = createBluetoothFilter();
                    if (bitmaps != null) {
                        // Posted sticky so PrintActivity can still receive the bitmaps after it
                        // starts; the bitmaps are in order origin, translation, analysis.
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new BitmapEvent(bitmaps, 1));
                        PrintActivity.launchWithImageMode(activity, false);
                    } else {
                        ToastUtils.show(activity, getResources().getString(R.string.print_error_tip));
                    }
                }, 1000);
                break;
            case R.id.ivAdd:
                // The limit is checked before adding. From 18, taps give 20 and 22. The next
                // tap only resets the fields to 22/26/21, which already match the display.
                if (contentTextSize >= 22) {
                    contentTextSize = 22;
                    titleTextSize = 26;
                    labelTextSize = 21;
                    ToastUtils.show(activity, getStringById(R.string.office_change_size_hint_add));
                    return;
                }

                contentTextSize += 2;
                titleTextSize += 2;
                labelTextSize += 2;
                applyTextSizes();
                break;
            case R.id.ivReduce:
                // From 18, taps give 16, 14 and 12. The next tap resets the fields to 12/16/11,
                // which already match the display.
                if (contentTextSize <= 12) {
                    contentTextSize = 12;
                    titleTextSize = 16;
                    labelTextSize = 11;
                    ToastUtils.show(activity, getStringById(R.string.office_change_size_hint_less));
                    return;
                }
                contentTextSize -= 2;
                titleTextSize -= 2;
                labelTextSize -= 2;
                applyTextSizes();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removes the print enlargement; checking the flag stops the sizes shrinking on ordinary
        // resumes.
        if (sizeChanged) {
            sizeChanged = false;
            contentTextSize -= 4;
            titleTextSize -= 4;
            labelTextSize -= 4;
            applyTextSizes();
        }
        // Grey is restored on every resume, because createBluetoothFilter darkens these three
        // views for the capture.
        tvTranslation.setTextColor(ColorUtils.getColor(activity, R.color.color_B3B3B3));
        tvAnalysisContent.setTextColor(ColorUtils.getColor(activity, R.color.color_B3B3B3));
        tvAuthor.setTextColor(ColorUtils.getColor(activity, R.color.color_B3B3B3));
    }

    /**
     * Darkens the grey text first so it survives thresholding. Each of the three section layouts
     * is then rendered with view2Bitmap, passed through thresholdBitmap with 21, and added in the
     * order origin, translation, analysis.
     */
    public List<Bitmap> createBluetoothFilter() {
        tvTranslation.setTextColor(ColorUtils.getColor(activity, R.color.color_333333));
        tvAnalysisContent.setTextColor(ColorUtils.getColor(activity, R.color.color_333333));
        tvAuthor.setTextColor(ColorUtils.getColor(activity, R.color.color_333333));
        List<Bitmap> bitmaps = new ArrayList<>();
        //原文
        Bitmap originB = OpenCvImageProcessor.thresholdBitmap(activity, com.blankj.utilcode.util.ConvertUtils.view2Bitmap(layOrigin), 21);
        //译文
        Bitmap translateB = OpenCvImageProcessor.thresholdBitmap(activity, com.blankj.utilcode.util.ConvertUtils.view2Bitmap(layoutTranslate), 21);
        //解析
        Bitmap analysisB = OpenCvImageProcessor.thresholdBitmap(activity, com.blankj.utilcode.util.ConvertUtils.view2Bitmap(layoutAnalysis), 21);
        bitmaps.add(originB);
        bitmaps.add(translateB);
        bitmaps.add(analysisB);
        return bitmaps;
    }
}

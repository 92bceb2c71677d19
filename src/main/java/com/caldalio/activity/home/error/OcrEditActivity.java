/*
 * Shows a captured photo in a FrameImage and offers printing, text recognition and retaking. The
 * photo comes from a sticky EventBus Message with what 100021, delivered when init registers the
 * bus, or from a "photoPath" extra that Glide loads into OcrImageTarget. A photo arriving by
 * message starts OcrBitmapTask and is scaled to fit the app height minus 200 dp. Recognition first
 * reposts the photo as sticky 100023 for the detail screen, then calls OcrRecognizer. A
 * RefreshEvent of type 0 marks the photo saved, which turns the retake button into a notice.
 */
package com.caldalio.activity.home.error;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.RefreshEvent;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.ToastUtils;
import com.caldalio.views.FrameImage;
import com.youdao.ocr.question.OCRParameters;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OcrEditActivity extends BaseActivity {
    /**
     * Read once when the class loads and used in init as the FrameImage's fixed height.
     */
    private static final int imageHeight = ScreenUtils.getScreenHeight();
    Bitmap bitmapCache;

    private OCRParameters ocrParameters;
    Bitmap croppedBitmap;
    FrameImage frameImageOcr;
    ImageView imageRright;

    /**
     * Set by a RefreshEvent of type 0 and not reset in this class; while true it blocks retaking.
     */
    private boolean isSaved;
    LinearLayout layoutRePhoto;

    private boolean hasPhotoPath;
    String photoPathText;
    TextView textRight;
    TextView textTitle;

    private Bitmap photo = null;

    private SimpleTarget glideTarget = new OcrImageTarget(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ocr_edit;
    }

    private void runOcr() {
        // The task gets the bitmap object the field holds at call time; onStickyEvent calls this
        // before scaling, so the task sees the full-size photo.
        new OcrBitmapTask(this).execute(this.photo);
    }

    @Override
    protected void onDestroy() {
        // Clears every sticky event on the default bus, not just those posted by this screen,
        // including the 100023 photo message.
        EventBus.getDefault().removeAllStickyEvents();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReturn(RefreshEvent refreshEvent) {
        if (refreshEvent.getType() == 0) {
            this.isSaved = true;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(Message message) {
        if (message.what == 100021) {
            this.photo = (Bitmap) message.obj;
            if (this.photo != null) {
                runOcr();
                // Scale the photo down, keeping its aspect ratio, when it is taller than the space left
                if (this.photo.getHeight() > ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(200.0f)) {
                    int maxHeight = ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(200.0f);
                    this.photo = ImageUtils.scale(this.photo, (this.photo.getWidth() * maxHeight) / this.photo.getHeight(), maxHeight);
                }
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                return;
            case R.id.image_right:
                // Touch on the frame is turned off before capture and is not turned back on here.
                this.frameImageOcr.setImageTouch(false);
                // Negative bottoms count as 0, and a zero result prints nothing; otherwise the
                // frame's bitmap is cut to that height before printing.
                int lastBottom = Math.max(this.frameImageOcr.getLastBottom(), 0);
                if (lastBottom > 0) {
                    EventBus.getDefault().postSticky(new BitmapEvent(BitmapUtil.cropToHeight(ConvertUtils.view2Bitmap(this.frameImageOcr), lastBottom)));
                    PrintActivity.launchWithImageMode(this.activity, false);
                    return;
                }
                return;
            case R.id.layoutOcr:
                if (this.photo != null) {
                    showLoading();
                    // Hand the photo to the detail screen before recognizing it
                    Message message = new Message();
                    message.what = 100023;
                    message.obj = this.photo;
                    EventBus.getDefault().postSticky(message);
                    recognizeText();
                    return;
                }
                return;
            case R.id.layoutRePhoto:
                // Once saved, retaking is refused with a fixed toast instead of reopening
                // CameraActivity.
                if (this.isSaved) {
                    ToastUtils.show(this.activity, "已保存到错题");
                    return;
                } else {
                    CameraActivity.start(this, ResourceLists.STATEB);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    protected void initData() {
        this.ocrParameters = new OCRParameters.Builder().timeout(100000).packageName(getPackageName()).build();
        this.photoPathText = getIntent().getStringExtra("photoPath");
        if (!TextUtils.isEmpty(this.photoPathText)) {
            this.hasPhotoPath = true;
            // Only a non-empty path is loaded, and the result goes to glideTarget rather than
            // straight into a view.
            Glide.with(this.activity).load(this.photoPathText).into(this.glideTarget);
        }
        this.layoutRePhoto.setVisibility(View.VISIBLE);
    }

    public void recognizeText() {
        // Recognition uses the photo as the field now holds it, possibly scaled, unlike runOcr,
        // which received the original.
        OcrRecognizer.recognizeText(this.activity, this.photo, 0, new OcrEditCallback(this));
    }

    @Override
    protected void init(Bundle bundle) {
        this.textTitle.setText("扫描编辑");
        this.imageRright.setVisibility(View.VISIBLE);
        this.imageRright.setImageResource(R.mipmap.icon_print);
        ViewGroup.LayoutParams layoutParams = this.frameImageOcr.getLayoutParams();
        layoutParams.height = imageHeight;
        this.frameImageOcr.setLayoutParams(layoutParams);
        // Registering last means a pending 100021 photo is handled only after the frame has been
        // sized.
        registerEventBus();
    }

    public static void start(Context context, String str) {
        Intent intent = new Intent(context, OcrEditActivity.class);
        intent.putExtra("photoPath", str);
        context.startActivity(intent);
    }
}

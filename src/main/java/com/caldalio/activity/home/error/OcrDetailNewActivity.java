/*
 * Shows recognized text in an editable field and offers copy, sending to LabelActivity, sending to
 * TranslateActivity, printing as an image and a toggle that reveals the source photo. Text, source
 * path and a history flag arrive as intent extras read in onCreate. A fresh scan's bitmap arrives
 * separately, as a sticky EventBus Message with what 100023. When the screen is not from history
 * and that bitmap is present, initData uploads it. Once ImageUploader reports back, the upload
 * result is submitted together with the original text through ApiRequests.
 */
package com.caldalio.activity.home.error;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.activity.home.TranslateActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.api.ResponseCallback;
import com.caldalio.config.ResourceLists;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.ImageUploader;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OcrDetailNewActivity extends BaseActivity {

    EditText edit_orc_result;

    ImageView image_back;

    ImageView image_right;

    /**
     * True while the photo panel is visible; it starts false and flips on each tv_prootreader
     * click.
     */
    private boolean isOriginShown;

    /**
     * Text from the "ocr" extra; the submit call sends this value, not later edits made in
     * edit_orc_result.
     */
    private String ocrText;

    /**
     * From the "path" extra; loaded into the photo panel only when isHistory is true.
     */
    private String photoPath;

    private boolean isHistory;

    /**
     * Set only by a sticky 100023 message; while it is null, initData skips the upload.
     */
    private Bitmap ocrBitmap;

    ResponseCallback responseCallback = new OcrDetailNewCancelCallback(this);

    ImageView ivOriginPhoto;

    ScrollView slOriginPhoto;

    TextView text_title;

    TextView tv_copy;

    TextView tv_insert;

    TextView tv_prootreader;

    TextView tv_translate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ocr_detail_new;
    }

    @Override
    protected void init(Bundle bundle) {
        this.text_title.setText(R.string.title_text_scan);
        this.image_back.setOnClickListener(view -> {
            this.finish();
        });
        this.image_right.setVisibility(View.VISIBLE);
        this.image_right.setImageResource(R.mipmap.icon_print);
        // Print captures the current look of the text field as a bitmap, posts it sticky for
        // PrintActivity and then opens that screen.
        this.image_right.setOnClickListener(view -> {
            // The cursor is hidden before edit_orc_result is handed to ConvertUtils.view2Bitmap for the BitmapEvent,
            // and it is not turned back on here.
            this.edit_orc_result.setCursorVisible(false);
            EventBus.getDefault().postSticky(new BitmapEvent(ConvertUtils.view2Bitmap(this.edit_orc_result)));
            PrintActivity.launch(this.activity);
        });
    }

    public void onClickBtn(View view) {
        // Nested id checks: tv_copy falls through to the clipboard code at the end, and any id not
        // listed returns without action.
        int id = view.getId();
        if (id != R.id.tv_copy) {
            if (id != R.id.tv_insert) {
                if (id != R.id.tv_prootreader) {
                    if (id != R.id.tv_translate) {
                        return;
                    }
                    Intent intent = new Intent(this, TranslateActivity.class);
                    intent.putExtra("ocr", this.edit_orc_result.getText().toString().trim());
                    startActivity(intent);
                    return;
                }
                LogUtil.log("path++" + this.photoPath);
                // Toggle the original photo below the recognized text
                if (!this.isOriginShown) {
                    this.slOriginPhoto.setVisibility(View.VISIBLE);
                    if (!this.isHistory) {
                        Glide.with(this.activity).load(this.ocrBitmap).into(this.ivOriginPhoto);
                    } else {
                        Glide.with(this.activity).load(this.photoPath).into(this.ivOriginPhoto);
                    }
                } else {
                    this.slOriginPhoto.setVisibility(View.GONE);
                }
                this.isOriginShown = !this.isOriginShown;
                return;
            } else {
                // The trimmed text travels as a sticky Message with what 100022, posted before
                // LabelActivity starts.
                Message message = new Message();
                message.what = 100022;
                message.obj = this.edit_orc_result.getText().toString().trim();
                EventBus.getDefault().postSticky(message);
                LabelActivity.start(this.activity);
                return;
            }
        }
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(this.edit_orc_result.getText().toString().trim());
        // Duration 1 equals Toast.LENGTH_LONG.
        Toast.makeText(this, getResources().getString(R.string.copy_success), 1).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Registering before super.onCreate lets a pending sticky 100023 message, which EventBus
        // delivers at registration, set ocrBitmap before the base class setup runs.
        registerEventBus();
        this.ocrText = getIntent().getStringExtra("ocr");
        this.isHistory = getIntent().getBooleanExtra("isHistory", false);
        this.photoPath = getIntent().getStringExtra("path");
        LogUtil.log("path==" + this.photoPath);
        super.onCreate(bundle);
    }

    @Override
    protected void initData() {
        this.edit_orc_result.setText(this.ocrText);
        // A fresh scan uploads its photo and then submits the recognized text with it
        if (!this.isHistory && this.ocrBitmap != null) {
            ImageUploader instance = ImageUploader.getInstance();
            // The listener is set on the class, not the instance, and before upload starts, so it
            // is in place when the result comes back.
            ImageUploader.setListener(str -> onImageUploaded(str));
            instance.upload(this.ocrBitmap, this.activity);
        }
    }

    private void onImageUploaded(String str) {
        ApiRequests.getInstance().submitPreview(ResourceLists.STATEB, str, UserSession.getUserId2(this.activity), this.ocrText, new OcrDetailNewLogCallback(this));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(Message message) {
        // Other what values are ignored; the sticky message stays posted on the bus after it is
        // read here.
        if (message.what == 100023) {
            this.ocrBitmap = (Bitmap) message.obj;
        }
    }

    /**
     * str is the recognized text, str2 the photo path and z the history flag, stored under "ocr",
     * "path" and "isHistory".
     */
    public static void start(Context context, String str, String str2, boolean z) {
        Intent intent = new Intent(context, OcrDetailNewActivity.class);
        intent.putExtra("path", str2);
        intent.putExtra("isHistory", z);
        intent.putExtra("ocr", str);
        context.startActivity(intent);
    }
}

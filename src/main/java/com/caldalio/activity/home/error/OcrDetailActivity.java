/*
 * Shows OCR text in an editable field and offers printing, copying, marking the text as a wrong
 * question and toggling the source photo. The text, image path and history flag arrive as the
 * intent extras written by start. Printing captures the edit field as a bitmap and posts it as a
 * sticky BitmapEvent before PrintActivity opens. A RefreshEvent of type 0 switches the mark
 * control to the starred icon.
 */
package com.caldalio.activity.home.error;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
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
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.RefreshEvent;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OcrDetailActivity extends BaseActivity {
    ResponseCallback cancelCallback = new OcrDetailCancelCallback(this);
    TextView text_title;
    TextView tv_mark;
    TextView tv_prootreader;
    TextView tv_copy;
    ImageView image_back;
    ImageView image_right;
    EditText edit_orc_result;

    private String ocrText;
    private boolean isHistory;
    private String imagePath;

    /**
     * Starts false; the first tap on tv_prootreader shows the photo and sets it true, and the next
     * tap hides it and sets it false.
     */
    private boolean photoHidden;

    ScrollView slOriginPhoto;
    ImageView ivOriginPhoto;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ocr_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.title_text_scan);
        image_back.setOnClickListener(v -> finish());
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);
        // The cursor is hidden before ConvertUtils.view2Bitmap reads the field and stays hidden afterwards. The
        // bitmap event is posted before PrintActivity launches.
        image_right.setOnClickListener(v -> {
                    // Hiding the cursor keeps the caret out of the captured image.
                    edit_orc_result.setCursorVisible(false);
                    Bitmap bitmap = ConvertUtils.view2Bitmap(edit_orc_result);
                    // Posting sticky keeps the bitmap held by EventBus, so a subscriber that
                    // registers after this call still receives it.
                    EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
                    PrintActivity.launch(activity);
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        registerEventBus();
        // The extra keys match those written by start, and isHistory defaults to false.
        ocrText = getIntent().getStringExtra("ocr");
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        imagePath = getIntent().getStringExtra("path");
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReturn(RefreshEvent event) {
        // Only type 0 changes the icon; the drawable sits above the text and needs bounds before
        // setCompoundDrawables can draw it.
        if (event.getType() == 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_star_yes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_mark.setCompoundDrawables(null, drawable, null, null);
        }
    }

    @Override
    protected void initData() {
        // Fills the field with the text passed in; copy and print read the view and so include the
        // user's edits, while marking sends the original ocrText.
        edit_orc_result.setText(ocrText);
    }

    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.tv_mark:
            	//标记错题
                SelectErrorNoteActivity.start(activity,null,ocrText,imagePath,1);
                break;
            case R.id.tv_prootreader:
            	//查看原图
                if (!photoHidden) {
                    slOriginPhoto.setVisibility(View.VISIBLE);
                    // The image is loaded from the local file at imagePath each time the panel is
                    // shown.
                    Glide.with(activity).load(Uri.fromFile(new File(imagePath))).into(ivOriginPhoto);
                } else {
                    slOriginPhoto.setVisibility(View.GONE);
                }
                photoHidden = !photoHidden;
                break;
            case R.id.tv_copy:
            	//复制文本
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the field contents, with the user's edits.
                clip.setText(edit_orc_result.getText().toString());
                Toast.makeText(OcrDetailActivity.this, getResources().getString(R.string.copy_success), Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Writes the three extras that onCreate reads back, then starts the activity from the given
     * context.
     */
    public static void start(Context context, String ocr, String image, boolean isHistory) {
        Intent intent = new Intent(context, OcrDetailActivity.class);
        intent.putExtra("path", image);
        intent.putExtra("isHistory", isHistory);
        intent.putExtra("ocr", ocr);
        context.startActivity(intent);
    }
}

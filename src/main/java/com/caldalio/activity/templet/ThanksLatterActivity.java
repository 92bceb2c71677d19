/*
 * A screen for writing a thank-you letter and printing it. The print button renders the letter
 * layout to a bitmap and hands it to PrintActivity through a sticky EventBus event. The view
 * fields are filled by ThanksLatterActivity_ViewBinding, and clicks arrive through onViewClicked.
 */
package com.caldalio.activity.templet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ViewUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 感谢信
 */

public class ThanksLatterActivity extends BaseActivity {

    /**
     * Injected by the generated binding before init runs and cleared by unbind, so they are null
     * after unbinding.
     */
    TextView textTitle;
    ImageView imageRight;
    EditText editThankLatter;
    /**
     * The container that is captured as the printed image, so anything outside it is not printed.
     */
    RelativeLayout layoutPrint;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_thanks_latter;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        textTitle.setText("感谢信");
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.mipmap.icon_print);
        // Waits 300 ms so the window is ready before the soft keyboard is shown and the letter
        // field takes focus.
        ViewUtils.runOnUiThreadDelayed(() -> {
            KeyboardUtils.showSoftInput(activity);
            editThankLatter.requestFocus();
            editThankLatter.setFocusableInTouchMode(true);
            editThankLatter.setFocusable(true);
        }, 300L);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_right:
                // The current contents of layoutPrint, including the typed letter, become the
                // bitmap that is printed.
                Bitmap mBitmap = ConvertUtils.view2Bitmap(layoutPrint);
                // Posted as sticky before PrintActivity starts, so a subscriber that registers
                // after launch still receives the bitmap.
                EventBus.getDefault().postSticky(new BitmapEvent(mBitmap));
                PrintActivity.launchWithImageMode(activity, true);
                break;

        }
    }

    /**
     * Starts the screen with no extras, because it needs no input.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ThanksLatterActivity.class);
        context.startActivity(starter);
    }

}

/*
 * Shows an editable text template for printing: the intent's "POSITION" extra picks one of ten
 * detail images, which becomes the EditText's background, and the EditText's width is set to that
 * image's width. The print icon hides the keyboard, renders the whole frame layout to a bitmap,
 * posts it as a sticky BitmapEvent and opens PrintActivity. Another button toggles the soft
 * keyboard, and the back arrow finishes the screen. View fields are assigned by
 * ConvenientActivity_ViewBinding, and the three bound taps all arrive through OnClick.
 */
package com.caldalio.activity.home.templet;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

public class ConvenientActivity extends BaseActivity {
    TextView text_title;
    ImageView image_right;
    RelativeLayout frame;
    EditText edit;
    private int position;

    /**
     * Indexed by the "POSITION" extra; any value outside 0..9 makes get throw
     * IndexOutOfBoundsException in applyTemplet.
     */
    List<Integer> detailImages = Arrays.asList(R.mipmap.templet_convenient_1_detail,
            R.mipmap.templet_convenient_2_detail,
            R.mipmap.templet_convenient_3_detail,
            R.mipmap.templet_convenient_4_detail,
            R.mipmap.templet_convenient_5_detail,
            R.mipmap.templet_convenient_6_detail,
            R.mipmap.templet_convenient_7_detail,
            R.mipmap.templet_convenient_8_detail,
            R.mipmap.templet_convenient_9_detail,
            R.mipmap.templet_convenient_10_detail);

    // 设置模板背景并按图片宽度调整输入框
    private void applyTemplet() {
        edit.setBackgroundResource(detailImages.get(position));
        // Decodes the image only to read its width. For example, a bitmap decoded at 600 px wide
        // gives the EditText a width of 600 px, while its height still wraps content.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), detailImages.get(position));
        // Fresh params replace whatever the layout XML gave the EditText, so rules and margins set
        // there are dropped; only horizontal centering is applied.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.width = bitmap.getWidth();
        edit.setLayoutParams(params);
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_right:
                // 关闭键盘
                KeyboardUtils.hideSoftInput(activity);
                // 跳转打印页面
                EventBus.getDefault().postSticky(new BitmapEvent(com.blankj.utilcode.util.ConvertUtils.view2Bitmap(frame)));
                PrintActivity.launchWithImageMode(activity, false);
                break;
            case R.id.text_keyboard:
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(this);
                } else {
                    KeyboardUtils.showSoftInput(this);
                }
                break;
            case R.id.image_back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.convenient_title);
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);

        // Defaults to template 0 when the extra is absent.
        position = getIntent().getIntExtra("POSITION", 0);

        applyTemplet();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_templet_convenient;
    }
}

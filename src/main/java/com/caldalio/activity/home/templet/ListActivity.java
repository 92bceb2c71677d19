/*
 * Builds a printable list template. Text typed in edit_input becomes a row inflated into
 * frame_view, whose background and width come from one of seven images chosen by the "POSITION"
 * extra. Tapping a row (ListItemClick) loads its text back into the input, records its view id in
 * editingIndex and relabels the insert button as finish. The next insert tap then rewrites that
 * row, or removes it if the text is empty. The print icon renders the whole frame to a bitmap,
 * posts it sticky on EventBus and opens the print screen.
 */
package com.caldalio.activity.home.templet;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.ColorUtils;
import com.caldalio.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

public class ListActivity extends BaseActivity {
    TextView text_title;
    ImageView image_right;
    RelativeLayout frame;
    LinearLayout frame_view;
    EditText edit_input;
    TextView text_insert;
    /**
     * Row view ids are handed out from 0 upward and never reused, so each row keeps a distinct id
     * even after removals.
     */
    private int nextViewId = 0;
    private int position;
    /**
     * Holds the view id of the row being edited, not a list index; -1 means no row is being
     * edited, and the insert button then adds a new row.
     */
    int editingIndex = -1;

    List<Integer> templetImages = Arrays.asList(R.mipmap.templet_list_1_detail,
            R.mipmap.templet_list_2_detail,
            R.mipmap.templet_list_3_detail,
            R.mipmap.templet_list_4_detail,
            R.mipmap.templet_list_5_detail,
            R.mipmap.templet_list_6_detail,
            R.mipmap.templet_list_7_detail);

    private View createItemView(String text) {
        // With a null parent, the item's root layout params from XML are ignored, and the
        // LinearLayout supplies default params when the view is added.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.adapter_templet_item, null);
        itemView.setId(nextViewId++);
        TextView itemText = itemView.findViewById(R.id.text_input);
        itemText.setText(text);

        itemView.setOnClickListener(new ListItemClick(this, itemView, itemText));
        return itemView;
    }

    private void removeItem(int viewId) {
        View itemView = frame_view.findViewById(viewId);
        frame_view.removeView(itemView);
    }

    // 设置模板背景并按图片宽度调整列表
    private void applyTemplet() {
        frame_view.setBackgroundResource(templetImages.get(position));
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), templetImages.get(position));
        ViewGroup.LayoutParams layoutParams = frame_view.getLayoutParams();
        // The list container's width becomes the decoded image width, while its height stays as
        // declared in the layout.
        layoutParams.width = bitmap.getWidth();
        frame_view.setLayoutParams(layoutParams);
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_right:
                // 关闭键盘
                KeyboardUtils.hideSoftInput(activity);
                // 跳转打印页面
                EventBus.getDefault().postSticky(new BitmapEvent(com.blankj.utilcode.util.ConvertUtils.view2Bitmap(frame)));
                PrintActivity.launchWithImageMode(activity, true);
                break;
            case R.id.text_insert:
                String text = edit_input.getText().toString();
                if (editingIndex == -1) {
                    if (!TextUtils.isEmpty(text)) {
                        addItem(text);
                        edit_input.setText("");
                        // 关闭键盘
                        if (KeyboardUtils.isSoftInputVisible(activity)) {
                            KeyboardUtils.hideSoftInput(activity);
                        }
                    } else {
                        // Empty text in add mode adds nothing and only shows a hint toast.
                        ToastUtils.show(activity, ColorUtils.getString(activity, R.string.input_text_tip));
                    }
                } else {
                    // 内容为空则删除正在编辑的条目
                    if (TextUtils.isEmpty(text)) {
                        removeItem(editingIndex);
                    } else {
                        // The input is cleared only on update; after a removal it is already
                        // empty.
                        edit_input.setText("");
                        updateItem(text, editingIndex);
                    }
                    // 关闭键盘
                    if (KeyboardUtils.isSoftInputVisible(activity)) {
                        KeyboardUtils.hideSoftInput(activity);
                    }
                    // Both update and removal return the screen to add mode.
                    editingIndex = -1;
                    text_insert.setText(R.string.insert);
                }
                break;
            case R.id.image_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.edit_list);
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);
        position = getIntent().getIntExtra("POSITION", 0);

        applyTemplet();
    }


    private void addItem(String text) {
        frame_view.addView(createItemView(text));
    }

    private void updateItem(String text, int viewId) {
        View parentView = frame_view.findViewById(viewId);
        // Precondition: viewId must name a row that is still in frame_view.
        TextView itemText = parentView.findViewById(R.id.text_input);
        itemText.setText(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_templet_list;
    }
}

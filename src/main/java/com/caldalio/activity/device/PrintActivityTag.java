/*
 * Shows a stacked preview of a list of label bitmaps and sends the bitmaps to the printer with a
 * chosen print mode, thickness and copy count. The list arrives as a sticky EventBus event:
 * onStickyEvent stores it in bitmaps, and createBluetoothFilter stacks it into one preview image.
 * OnClick serves the back, settings and print views wired by the view binding. onClick serves the
 * views inside the settings and disconnect dialogs. printMode and copies are shared by the dialog,
 * the preview, the print call and refreshLabels, which combines them with the stored thickness to
 * fill text_type and text_number.
 */
package com.caldalio.activity.device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ColorUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 打印标签栏
 */

public class PrintActivityTag extends BaseActivity implements View.OnClickListener {


    TextView text_title;

    ImageView image_view;

    TextView text_type;

    TextView text_number;

    /**
     * Starts empty. Each non-empty list that onStickyEvent receives replaces it by reference
     * rather than being copied into it. Printing and every preview rebuild read it.
     */
    List<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Copy count passed to printTags and shown in text_number. The dialog's up and down buttons
     * keep it between 1 and 999.
     */
    int copies = 1;

    private String defaultLabel = "OTHERS";

    private int printMode = 1;//0图文模式  1纯文字模式


    @Override
    protected int getLayoutId() {
        return R.layout.activity_print_tag;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        text_title.setText(R.string.title_print_pre_scall);

        // Registration lets the sticky subscriber onStickyEvent receive the bitmap list, including
        // one posted before this screen subscribed.
        registerEventBus();
        refreshLabels();
    }


    /**
     * Handles the views wired in the view binding. Printing needs a live printer connection;
     * without one, the disconnect dialog is shown and nothing is sent.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.frame_setting:
                showSettingDialog();
                break;
            case R.id.bt_print:
                if (!PrinterManager.getInstance().isConnected()) {
                    showDisconnectDialog();
                    return;
                }

                // The list as received goes to the printer together with printMode and copies. The
                // photo conversion done for the preview does not change the entries of this list.
                PrinterManager.printTags(activity, bitmaps, printMode,copies);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        // Runs on the main thread, so both branches may touch the UI. Only codes 10007 and 10009
        // are handled, and each passes msg.arg1 on. Any other message is ignored.
        switch (msg.what) {
            case 10007:
                showPrinterStatus(msg.arg1);
                break;
            case 10009:
                applyOffTime(msg.arg1);

                break;
        }
    }

    /**
     * Because it is sticky, the latest posted list is delivered on registration even if it was
     * posted earlier. A null or empty list leaves the old list and preview untouched.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(List<Bitmap> data) {
        if (data != null && data.size() > 0) {
            bitmaps = data;
            Bitmap listBitmap = createBluetoothFilter();
            image_view.setImageBitmap(listBitmap);
        }
    }

    /**
     * 生成列表图
     */
    public Bitmap createBluetoothFilter() {
        // Every slot takes its size from the first bitmap, plus a 100 px gap, so the entries are
        // expected to match it. For example, two 384x200 bitmaps give 300 px slots and a 384x600
        // canvas, and the second bitmap is drawn at y=300.
        int bitmap_width = bitmaps.get(0).getWidth();
        int bitmap_height = bitmaps.get(0).getHeight() + 100;
        int height = bitmap_height * bitmaps.size();
        // RGB_565 has no alpha, so the rectangle drawn next paints the background that shows in
        // each gap and wherever a bitmap leaves space.
        Bitmap newbit = Bitmap.createBitmap(bitmap_width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(newbit);
        Paint paint = new Paint();
        paint.setColor(ColorUtils.getColor(R.color.Bf2));
        canvas.drawRect(0, 0, bitmap_width, height, paint);
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap tempBitmap = bitmaps.get(i);
            if (printMode == 0) {
                // The converted result replaces only the local reference, not the entry held in
                // bitmaps.
                tempBitmap = BitmapUtil.toPhotoBitmap(activity, tempBitmap);
            }
            canvas.drawBitmap(tempBitmap, 0, i * bitmap_height, null);
        }
        return newbit;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.text_cancle:
                // Cancel only closes the dialog. A mode or thickness tapped earlier is already in
                // effect, but the labels are not refreshed.
                dialog.dismiss();
                break;
            case R.id.text_setting_sure:
                // Confirm rebuilds the summary labels before closing, so they show the mode,
                // thickness and copies chosen in the dialog.
                refreshLabels();
                dialog.dismiss();
                break;
            case R.id.text_sure:
                DeviceListActivity.start(activity, 1);
                dialog.dismiss();
                break;
            case R.id.text_mode_1:
                // setPrintMode clears both mode views, so the tapped one must be marked after it
                // returns, or it would be cleared again.
                setPrintMode(v, 0);
                v.setSelected(true);
                break;
            case R.id.text_mode_2:
                setPrintMode(v, 1);
                v.setSelected(true);
                break;
            case R.id.text_thickness_1:
                // Same order as the mode views. The three buttons map to levels 0, 1 and 2.
                selectThickness(v, 0);
                v.setSelected(true);
                break;
            case R.id.text_thickness_2:
                selectThickness(v, 1);
                v.setSelected(true);
                break;
            case R.id.text_thickness_3:
                selectThickness(v, 2);
                v.setSelected(true);
                break;

            case R.id.image_up:
                // Setting the text also fires the watcher that showSettingDialog attached to
                // text_num.
                if (copies < 999) {
                    copies++;
                    TextView text_num = (TextView) ((View) v.getParent()).findViewById(R.id.text_num);
                    text_num.setText(copies + "");
                }
                break;
            case R.id.image_down:
                // The count never drops below 1 through this button.
                if (copies > 1) {
                    copies--;
                    TextView text_num = (TextView) ((View) v.getParent()).findViewById(R.id.text_num);
                    text_num.setText(copies + "");
                }
                break;

        }
    }

    /**
     * Rebuilds the preview for the new mode at once. Before a bitmap list is received, the
     * preview is left for onStickyEvent to build, since createBluetoothFilter reads its first entry.
     */
    private void setPrintMode(View v, int mode) {
        printMode = mode;
        TextView text_mode_1 = (TextView) ((View) v.getParent()).findViewById(R.id.text_mode_1);
        TextView text_mode_2 = (TextView) ((View) v.getParent()).findViewById(R.id.text_mode_2);
        text_mode_1.setSelected(false);
        text_mode_2.setSelected(false);
        if (!bitmaps.isEmpty()) {
            Bitmap listBitmap = createBluetoothFilter();
            image_view.setImageBitmap(listBitmap);
        }

    }

    /**
     * Clears the three thickness views so the caller can mark the tapped one, then hands the level
     * to PrinterManager. showSettingDialog and updateThicknessLabel read the level back from
     * UserSession.
     */
    private void selectThickness(View v, int level) {
        TextView text_thickness_1 = (TextView) ((View) v.getParent()).findViewById(R.id.text_thickness_1);
        TextView text_thickness_2 = (TextView) ((View) v.getParent()).findViewById(R.id.text_thickness_2);
        TextView text_thickness_3 = (TextView) ((View) v.getParent()).findViewById(R.id.text_thickness_3);
        text_thickness_1.setSelected(false);
        text_thickness_2.setSelected(false);
        text_thickness_3.setSelected(false);
        PrinterManager.setThickness(activity, level);

    }


    /**
     * Preselects the mode view from printMode and a thickness view from the stored level. A level
     * outside 0 to 2 leaves no thickness view selected.
     */
    private void showSettingDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_device_print, null);
        TextView text_cancle = (TextView) view.findViewById(R.id.text_cancle);
        TextView text_setting_sure = (TextView) view.findViewById(R.id.text_setting_sure);
        TextView text_mode_1 = (TextView) view.findViewById(R.id.text_mode_1);
        TextView text_mode_2 = (TextView) view.findViewById(R.id.text_mode_2);
        TextView text_thickness_1 = (TextView) view.findViewById(R.id.text_thickness_1);
        TextView text_thickness_2 = (TextView) view.findViewById(R.id.text_thickness_2);
        TextView text_thickness_3 = (TextView) view.findViewById(R.id.text_thickness_3);
        if (printMode == 0) {
            text_mode_1.setSelected(true);
        } else {
            text_mode_2.setSelected(true);
        }
        int level = UserSession.getThickness(activity);
        switch (level) {
            case 0:
                text_thickness_1.setSelected(true);
                break;
            case 1:
                text_thickness_2.setSelected(true);
                break;
            case 2:
                text_thickness_3.setSelected(true);
                break;
        }

        ImageView image_down = (ImageView) view.findViewById(R.id.image_down);
        ImageView image_up = (ImageView) view.findViewById(R.id.image_up);
        EditText text_num = (EditText) view.findViewById(R.id.text_num);
        // The watcher is attached before the text is set, so it also sees the initial copy count.
        text_num.addTextChangedListener(new PrintTagNumberWatcher(this));
        text_num.setText(copies + "");

        text_mode_1.setOnClickListener(this);
        text_mode_2.setOnClickListener(this);
        text_thickness_1.setOnClickListener(this);
        text_thickness_2.setOnClickListener(this);
        text_thickness_3.setOnClickListener(this);
        text_cancle.setOnClickListener(this);
        text_setting_sure.setOnClickListener(this);
        image_down.setOnClickListener(this);
        image_up.setOnClickListener(this);

        createDialog(view);
    }


    /**
     * 刷新界面标签
     */
    private void refreshLabels() {
        updateTypeLabel();
        updateThicknessLabel();

    }

    /**
     * 更新打印模式标签
     */
    private void updateTypeLabel() {
        if (printMode == 0) {
            String text= getResources().getString(R.string.print_photo_text);
            text_type.setText(text);
        } else {
            String text= getResources().getString(R.string.print_only_text);
            text_type.setText(text);
        }
    }

    /**
     * 更新浓度标签
     */
    private void updateThicknessLabel() {
        // The level picks the status text. For example, level 1 with 3 copies gives the second
        // status text, then ", 3", then the page text. An unknown level shows only the count and
        // the page text.
        int level = UserSession.getThickness(activity);
        String page = this.getResources().getString(R.string.device_thickniss_page);
        switch (level) {
            case 0:
                String text1 = this.getResources().getString(R.string.device_thickniss_status1);
                text_number.setText(text1 + ", " + copies + page);
                break;
            case 1:
                String text2 = this.getResources().getString(R.string.device_thickniss_status2);
                text_number.setText(text2 + ", " + copies + page);
                break;
            case 2:
                String text3 = this.getResources().getString(R.string.device_thickniss_status3);
                text_number.setText(text3 + ", " + copies + page);
                break;
            default:
                text_number.setText(copies + page);
                break;
        }
    }


    /**
     * 蓝牙断开提示
     */
    private void showDisconnectDialog() {
        // Its cancel and confirm views go to onClick, where confirm opens DeviceListActivity and
        // both close the dialog.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tip, null);
        ImageView image_state = (ImageView) view.findViewById(R.id.image_state);
        image_state.setImageResource(R.mipmap.dialog_disconnect);
        TextView text_state = (TextView) view.findViewById(R.id.text_state);
        text_state.setText(R.string.device_connect_disable);
        TextView text_cancle = (TextView) view.findViewById(R.id.text_cancle);
        TextView text_sure = (TextView) view.findViewById(R.id.text_sure);

        text_cancle.setOnClickListener(this);
        text_sure.setOnClickListener(this);
        createDialog(view);

    }

}

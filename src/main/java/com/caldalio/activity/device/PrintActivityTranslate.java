/*
 * Prints a captured image of the framContent layout, which holds two blocks the user can hide. The
 * strings passed as the intent extras "from" and "to" are shown in tvForm and tvTo. On print, the
 * frame is captured as laid out and combined with the copy count, then thresholded and sent to the
 * printer with printMode. OnClick serves the views wired in the view binding. onClick serves the
 * settings and disconnect dialogs, which share printMode, copies and the stored thickness with the
 * summary labels built by refreshLabels.
 */
package com.caldalio.activity.device;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.activity.OpenCvImageProcessor;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.ToastHelper;
import com.caldalio.utils.UserSession;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintActivityTranslate extends BaseActivity implements View.OnClickListener {

    TextView text_title;

    TextView text_type;

    TextView text_number;

    TextView tvForm;

    TextView tvTo;

    RelativeLayout layoutFrom;

    RelativeLayout layoutTo;

    RelativeLayout framContent;

    ImageView ivSHowFrom;

    ImageView ivShowTo;

    /**
     * Rebuilt by updateContentBitmap on each mode change. The print path captures framContent
     * afresh instead of reading this field.
     */
    private Bitmap contentBitmap;

    /**
     * The dialog buttons keep it between 1 and 100. It is given to repeatBitmap rather than to the
     * printer.
     */
    int copies = 1;

    private String defaultLabel = "OTHERS";

    private int printMode = 1;//0图文模式  1纯文字模式

    private String fromLanguage,toLanguage;

    /**
     * Each flag is true while its block is shown. Printing is refused when both are false.
     */
    private boolean fromVisible = true,toVisible=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so they are set before anything the base
        // class runs during creation. A missing extra gives null.
        fromLanguage = getIntent().getStringExtra("from");
        toLanguage = getIntent().getStringExtra("to");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print_translate;
    }

    @Override
    protected void initData() {
        tvForm.setText(fromLanguage);
        tvTo.setText(toLanguage);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        text_title.setText(R.string.title_print_pre_scall);

        // The labels are filled before the bus is registered. This screen subscribes only to the
        // printer messages handled in onEvent.
        refreshLabels();

        registerEventBus();


    }


    /**
     * Handles the back, settings and print views and the two visibility toggles wired in the view
     * binding.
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
                // Content is checked before the connection, so with both blocks hidden the toast
                // appears even when no printer is connected.
                if((fromVisible||toVisible)==false){
                    ToastHelper.show(activity,getResources().getString(R.string.translate_tip));
                    return;
                }
                if (!PrinterManager.getInstance().isConnected()) {
                    showDisconnectDialog();
                    return;
                }

                // The frame is captured as currently laid out, so hidden blocks are left out. The
                // copy count is built into this one bitmap instead of being passed to printBitmap.
                Bitmap bitmap = BitmapUtil.repeatBitmap(ConvertUtils.view2Bitmap(framContent), copies);
                // The thresholded bitmap, not the raw capture, is what reaches the printer, along
                // with printMode.
                Bitmap newbmp = OpenCvImageProcessor.thresholdBitmap(activity,bitmap,21);
                PrinterManager.printBitmap(activity, newbmp, printMode);

                int height = bitmap.getHeight();
                int width = bitmap.getWidth();

                break;
            case R.id.layShowFrom:
                // GONE takes the block out of the layout rather than just hiding it, so the next
                // capture for printing leaves it out. The icon tracks the flag.
                if(fromVisible){
                    fromVisible = false;
                    layoutFrom.setVisibility(View.GONE);
                    ivSHowFrom.setBackgroundResource(R.mipmap.ic_uncheck);
                }else{
                    fromVisible = true;
                    layoutFrom.setVisibility(View.VISIBLE);
                    ivSHowFrom.setBackgroundResource(R.mipmap.ic_checked);
                }
                break;

            case R.id.layShowTo:
                // Same toggle for the second block, tracked by toVisible.
                if(toVisible){
                    toVisible = false;
                    ivShowTo.setBackgroundResource(R.mipmap.ic_uncheck);
                    layoutTo.setVisibility(View.GONE);
                }else{
                    toVisible = true;
                    layoutTo.setVisibility(View.VISIBLE);
                    ivShowTo.setBackgroundResource(R.mipmap.ic_checked);
                }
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
        // Runs on the main thread. Codes 10007 and 10009 pass msg.arg1 on, and the default branch
        // ignores any other message.
        switch (msg.what) {
            case 10007:
                showPrinterStatus(msg.arg1);
                break;
            case 10009:
                applyOffTime(msg.arg1);

                break;
            default:
                break;

        }
    }


    @Override
    public void onClick(View v) {

        // Serves the views of both dialogs. Up and down reach text_num through the tapped view's
        // parent, so they must share that parent in the dialog layout.
        switch (v.getId()) {
            case R.id.text_cancle:
                // Cancel only closes the dialog. A mode or thickness tapped earlier stays in
                // effect, but the labels are not refreshed.
                dialog.dismiss();
                break;
            case R.id.text_setting_sure:
                // Confirm rebuilds the labels before closing, so they show the dialog's choices.
                refreshLabels();
                dialog.dismiss();
                break;
            case R.id.text_sure:
                DeviceListActivity.start(activity, 1);
                dialog.dismiss();
                break;
            case R.id.text_mode_1:
                // setPrintMode clears both mode views, so the tapped one is marked only after it
                // returns.
                setPrintMode(v, 0);
                v.setSelected(true);
                break;
            case R.id.text_mode_2:
                setPrintMode(v, 1);
                v.setSelected(true);
                break;
            case R.id.text_thickness_1:
                // Same order for thickness. The three views map to levels 0, 1 and 2.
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
                // Setting the text also fires the watcher attached in showSettingDialog.
                if (copies < 100) {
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
     * Captures the current frame into contentBitmap before storing the new mode, then clears both
     * mode views for the caller to mark the tapped one.
     */
    private void setPrintMode(View v, int mode) {

        updateContentBitmap();
        printMode = mode;
        TextView text_mode_1 = (TextView) ((View) v.getParent()).findViewById(R.id.text_mode_1);
        TextView text_mode_2 = (TextView) ((View) v.getParent()).findViewById(R.id.text_mode_2);
        text_mode_1.setSelected(false);
        text_mode_2.setSelected(false);
        if (mode == 0) {
            BitmapUtil.toPhotoBitmap(activity, contentBitmap);
        }
    }

    private void updateContentBitmap() {
        contentBitmap = ConvertUtils.view2Bitmap(framContent);

        // Scales to the screen width less 50 dp and keeps the aspect ratio with integer division.
        // For example, with a 930 px target, a 500x200 capture becomes 930x372 (200*930/500). The
        // capture needs a non-zero width.
        int targetWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50.0F);
        contentBitmap = ImageUtils.scale(contentBitmap, targetWidth, contentBitmap.getHeight() * targetWidth / contentBitmap.getWidth());

        // toPrintBitmap works on the scaled image, whose width is the target width.
        contentBitmap = BitmapUtil.toPrintBitmap(contentBitmap);
    }

    /**
     * Clears the three thickness views for the caller to mark the tapped one, and hands the level
     * to PrinterManager. The dialog and updateThicknessLabel read it back from UserSession.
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
        // The watcher is attached before the text is set, so it sees the initial copy count too.
        text_num.addTextChangedListener(new PrintTranslateNumberWatcher(this));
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
        // The level picks the status text. For example, level 2 with 4 copies gives the third
        // status text, then ", 4", then the page text. Any other level shows only the count and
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

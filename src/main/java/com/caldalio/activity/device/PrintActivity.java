/*
 * Shows a preview of an image, lets the user pick print mode, thickness and copy count in a
 * dialog, and sends the image to the printer. The image arrives as a sticky BitmapEvent or is
 * loaded from a path passed at launch. The print path reads sourceBitmap, while previewBitmap,
 * scaled to screen width and processed, is only displayed. When the event carries a list of parts,
 * three toggles choose which parts are recomposed through a BitmapLoadTask. Both dialogs route
 * their clicks to the single onClick method, and the copy count, mode and toggle fields are shared
 * by those handlers and the print button.
 */
package com.caldalio.activity.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.caldalio.activity.OpenCvImageProcessor;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements View.OnClickListener so the views inside both dialogs share onClick, separate from
 * the annotation-bound OnClick handler for the activity's own views.
 */
public class PrintActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view)
    ImageView image_view;
    @BindView(R.id.text_number)
    TextView text_number;
    @BindView(R.id.text_type)
    TextView text_type;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.layoutPrintSelect)
    RelativeLayout layoutPrintSelect;
    @BindView(R.id.tvleft_printSelect)
    TextView tvleft;
    @BindView(R.id.tvMiddle_printSelect)
    TextView tvMiddle;
    @BindView(R.id.tvRight_printSelect)
    TextView tvRight;
    @BindView(R.id.ivSubject)
    ImageView ivSubject;
    @BindView(R.id.ivAnalysis)
    ImageView ivAnalysis;
    @BindView(R.id.ivAnswer)
    ImageView ivAnswer;


    /**
     * Handles the bound buttons of the activity layout, which are distinct from the dialog buttons
     * handled by onClick.
     */
    @OnClick({R.id.bt_print, R.id.image_back, R.id.frame_setting, R.id.layoutSubject, R.id.layoutAnalysis, R.id.layoutAnswer})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.bt_print:
                // Printing needs a live connection; without one, the disconnect dialog offers to
                // open the device list instead.
                if (!PrinterManager.getInstance().isConnected()) {
                    showDisconnectDialog();
                } else {
                    // The unscaled source bitmap and the current copy count go to the printer, not
                    // the screen-sized preview; the result's size also drives the reported length
                    // below.
                    Bitmap bitmap = BitmapUtil.repeatBitmap(sourceBitmap, copyCount);
                    // Merge mode is set only for print type 2 and binarizes the image before
                    // printing; if thresholding returns null, break leaves the switch, so neither
                    // printing nor the usage report happens.
                    if (mergeMode) {
                        Bitmap thresholdBitmap = OpenCvImageProcessor.thresholdBitmap(activity, bitmap, 21);
                        if (thresholdBitmap != null) {
                            PrinterManager.printBitmap(activity, thresholdBitmap, printMode);
                        } else {
                            break;
                        }
                    } else {
                        PrinterManager.printBitmap(activity, bitmap, printMode);
                    }
                    int h = bitmap.getHeight();
                    int w = bitmap.getWidth();
                    // The print is recorded for a logged-in user, with its length in cm on 5.8 cm paper.
                    if (UserSession.isLoggedIn()) {
                        // Example: a 1000 px wide, 2000 px tall bitmap gives 5.8 * 2000 / 1000 =
                        // 11.6, cast down to 11.
                        ApiRequests.getInstance().reportMileage("0", "0", sourceTag, (int) (5.8f * h / w), UserSession.getUserId2(activity), new PrintRecordCallback());
                    }
                }
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.frame_setting:
                showPrintSettingDialog();
                break;

            case R.id.layoutSubject:
                // The guard keeps at least one of the three parts selected: starting from all on,
                // a part can only go off while another is on, so composeSelectedBitmaps always
                // gets a non-empty list.
                if (!analysisEnabled && !answerEnabled) {
                    return;
                }
                subjectEnabled = !subjectEnabled;
                ivSubject.setBackgroundResource(subjectEnabled ? R.mipmap.ic_print_select : R.mipmap.ic_print_unselect);
                composeSelectedBitmaps();

                break;

            case R.id.layoutAnalysis:
                if (!subjectEnabled && !answerEnabled) {
                    return;
                }
                analysisEnabled = !analysisEnabled;
                ivAnalysis.setBackgroundResource(analysisEnabled ? R.mipmap.ic_print_select : R.mipmap.ic_print_unselect);
                composeSelectedBitmaps();

                break;

            case R.id.layoutAnswer:
                if (!subjectEnabled && !analysisEnabled) {
                    return;
                }
                answerEnabled = !answerEnabled;
                ivAnswer.setBackgroundResource(answerEnabled ? R.mipmap.ic_print_select : R.mipmap.ic_print_unselect);
                composeSelectedBitmaps();

                break;
            default:
                break;
        }
    }

    /**
     * Builds the list in the fixed order subject, analysis, answer from indexes 0, 1 and 2 of
     * bitmapList, so bitmapList must hold at least three entries once a toggle is used; analysis
     * plus answer alone yields indexes 1 and 2.
     */
    private void composeSelectedBitmaps() {
        List<Bitmap> selectedList = new ArrayList<>();
        if (subjectEnabled) {
            selectedList.add(bitmapList.get(0));
        }
        if (analysisEnabled) {
            selectedList.add(bitmapList.get(1));

        }
        if (answerEnabled) {
            selectedList.add(bitmapList.get(2));

        }
        startComposeTask(selectedList);
    }

    private void showDisconnectDialog() {
        // The tip dialog's cancel button dismisses it, and its confirm button, text_sure, opens
        // the device list; both go through onClick.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_tip, null);
        ((ImageView) contentView.findViewById(R.id.image_state)).setImageResource(R.mipmap.dialog_disconnect);
        ((TextView) contentView.findViewById(R.id.text_state)).setText(R.string.device_connect_disable);
        TextView text_cancle = contentView.findViewById(R.id.text_cancle);
        TextView text_sure = contentView.findViewById(R.id.text_sure);

        text_cancle.setOnClickListener(this);
        text_sure.setOnClickListener(this);
        createDialog(contentView);
    }

    private void showPrintSettingDialog() {
        // The settings dialog's confirm button has its own id, text_setting_sure, so onClick can
        // tell it apart from the disconnect dialog's confirm.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_device_print, null);
        TextView text_cancle = contentView.findViewById(R.id.text_cancle);
        TextView text_sure = contentView.findViewById(R.id.text_setting_sure);
        TextView text_mode_1 = contentView.findViewById(R.id.text_mode_1);
        TextView text_mode_2 = contentView.findViewById(R.id.text_mode_2);
        TextView text_thickness_1 = contentView.findViewById(R.id.text_thickness_1);
        TextView text_thickness_2 = contentView.findViewById(R.id.text_thickness_2);
        TextView text_thickness_3 = contentView.findViewById(R.id.text_thickness_3);
        if (printMode == 0) {
            text_mode_1.setSelected(true);
        } else {
            text_mode_2.setSelected(true);
        }
        // Only stored values 0 to 2 mark a thickness option; any other value leaves all three
        // unmarked.
        int nineHundredPaper = UserSession.getPrintThickness(activity);
        switch (nineHundredPaper) {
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
        ImageView image_down = contentView.findViewById(R.id.image_down);
        ImageView image_up = contentView.findViewById(R.id.image_up);
        EditText text_num = contentView.findViewById(R.id.text_num);
        // The watcher is added before the text is set, so writing the current copy count also
        // reaches the watcher.
        text_num.addTextChangedListener(new CopyCountWatcher(this));
        text_num.setText(copyCount + "");

        text_mode_1.setOnClickListener(this);
        text_mode_2.setOnClickListener(this);
        text_thickness_1.setOnClickListener(this);
        text_thickness_2.setOnClickListener(this);
        text_thickness_3.setOnClickListener(this);
        text_cancle.setOnClickListener(this);
        text_sure.setOnClickListener(this);
        image_down.setOnClickListener(this);
        image_up.setOnClickListener(this);
        createDialog(contentView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Mode and thickness are applied on click, so cancelling the dialog does not undo
            // them; the confirm button only refreshes the summary text.
            case R.id.text_mode_1:
                setPrintMode(v, 0);
                v.setSelected(true);
                break;
            case R.id.text_mode_2:
                setPrintMode(v, 1);
                v.setSelected(true);
                break;
            case R.id.text_thickness_1:
                setThicknessMode(v, 0);
                v.setSelected(true);
                break;
            case R.id.text_thickness_2:
                setThicknessMode(v, 1);
                v.setSelected(true);
                break;
            case R.id.text_thickness_3:
                setThicknessMode(v, 2);
                v.setSelected(true);
                break;
            // Both dialogs use this cancel id, so it simply dismisses whichever dialog is current.
            case R.id.text_cancle:
                dialog.dismiss();
                break;
            case R.id.text_sure:
                DeviceListActivity.start(activity, 1);
                dialog.dismiss();
                break;
            case R.id.text_setting_sure:
                refreshSettingsText();
                dialog.dismiss();
                break;
            case R.id.image_down:
                // The arrow buttons keep the copy count between 1 and 100; the number field is
                // found through the arrow's parent, so both must sit in the same parent view.
                if (copyCount > 1) {
                    copyCount--;
                    TextView text_num = (TextView) ((View) v.getParent()).findViewById(R.id.text_num);
                    text_num.setText(copyCount - 0 + "");
                }
                break;
            case R.id.image_up:
                if (copyCount < 100) {
                    copyCount++;
                    TextView text_num = (TextView) ((View) v.getParent()).findViewById(R.id.text_num);
                    text_num.setText(copyCount + "");
                }
                break;
        }

    }

    /**
     * 刷新设置成功后的 文字变化
     */
    private void refreshSettingsText() {
        updatePrintTypeText();
        updateCopyCountText();
    }

    private void updateCopyCountText() {
        // Example: thickness 1 and three copies show the second status string, a comma, then 3 and
        // the page suffix; any other stored thickness shows only the count and suffix.
        int thickness = UserSession.getPrintThickness(activity);
        String pageText = getResources().getString(R.string.device_thickniss_page);
        switch (thickness) {
            case 0:
                String stateText1 = getResources().getString(R.string.device_thickniss_status1);
                text_number.setText(stateText1 + ", " + copyCount + pageText);
                break;
            case 1:
                String stateText2 = getResources().getString(R.string.device_thickniss_status2);
                text_number.setText(stateText2 + ", " + copyCount + pageText);
                break;
            case 2:
                String stateText3 = getResources().getString(R.string.device_thickniss_status3);
                text_number.setText(stateText3 + ", " + copyCount + pageText);
                break;
            default:
                text_number.setText(copyCount + pageText);
                break;
        }
    }

    private void updatePrintTypeText() {
        // Mode 0 is labelled as photo printing and any other mode as text-only.
        if (printMode == 0) {
            text_type.setText(getResources().getString(R.string.print_photo_text));
        } else {
            text_type.setText(getResources().getString(R.string.print_only_text));
        }
    }


    /**
     * The shown image is always rebuilt from previewBitmap, so switching modes repeatedly never
     * applies the photo conversion twice; mode 1 shows previewBitmap as is.
     */
    private void setPrintMode(View v, int index) {
        printMode = index;
        View contentView = (View) v.getParent();
        TextView text_mode_1 = contentView.findViewById(R.id.text_mode_1);
        TextView text_mode_2 = contentView.findViewById(R.id.text_mode_2);
        text_mode_1.setSelected(false);
        text_mode_2.setSelected(false);
        Bitmap tempBitmap = previewBitmap;
        if (index == 0) {
            tempBitmap = BitmapUtil.toPhotoBitmap(activity, previewBitmap);
        }
        image_view.setImageBitmap(tempBitmap);
    }

    /**
     * Thickness goes to PrinterManager at once; the summary text reads it back through
     * UserSession.getPrintThickness when refreshed.
     */
    private void setThicknessMode(View v, int index) {
        View contentView = (View) v.getParent();
        TextView text_thickness_1 = contentView.findViewById(R.id.text_thickness_1);
        TextView text_thickness_2 = contentView.findViewById(R.id.text_thickness_2);
        TextView text_thickness_3 = contentView.findViewById(R.id.text_thickness_3);
        text_thickness_1.setSelected(false);
        text_thickness_2.setSelected(false);
        text_thickness_3.setSelected(false);
        PrinterManager.setThickness(activity, index);
    }

    /**
     * Copies per print, starting at 1; the arrow buttons keep it within 1 to 100.
     */
    int copyCount = 1;
    /**
     * Display copy, scaled to screen width and processed in onStickyEvent; mode switches convert
     * from it.
     */
    Bitmap previewBitmap;
    /**
     * Full-size bitmap from the event, the one the print button sends.
     */
    Bitmap sourceBitmap;
    /**
     * Parts from the event, read by index 0 to 2 as subject, analysis and answer.
     */
    private List<Bitmap> bitmapList;
    /**
     * Sent as the source with each usage report.
     */
    private String sourceTag = "OTHERS";
    /**
     * 0 means photo printing and 1 text-only; onCreate sets it to 1 when the launch asks for
     * non-image mode.
     */
    int printMode = 0;
    /**
     * Part toggles start all on, so the first composition uses every part.
     */
    private boolean subjectEnabled = true;
    private boolean analysisEnabled = true;
    private boolean answerEnabled = true;
    /**
     * Set only for print type 2; makes the print button threshold the image first.
     */
    private boolean mergeMode;


    public static void launch(Context context) {
        Intent intent = new Intent(context, PrintActivity.class);
        context.startActivity(intent);
    }

    /**
     * The path is loaded with Glide in initData; isImageMode false makes the initial print mode
     * text-only.
     */
    public static void launchWithPath(Context context, String path, Boolean isImageMode) {
        Intent intent = new Intent(context, PrintActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("isImageMode", isImageMode);
        context.startActivity(intent);
    }

    public static void launchWithImageMode(Context context, Boolean isImageMode) {
        Intent intent = new Intent(context, PrintActivity.class);
        intent.putExtra("isImageMode", isImageMode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing extra counts as image mode; printMode is set before super.onCreate so it is in
        // place before the base class setup runs.
        Boolean isImageMode = getIntent().getBooleanExtra("isImageMode", true);
        if (!isImageMode) {
            printMode = 1;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // An empty or missing path skips loading, leaving the preview to the sticky BitmapEvent.
        String path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path)) {
            com.bumptech.glide.Glide.with(activity)
                    .load(path)
                    .into(imageTarget);
        }
        // Without a connection, a connect to the saved device is started here.
        if (!PrinterManager.getInstance().isConnected()) {
            PrinterManager.connectSavedDevice();
        }
    }

    /**
     * Runs on the main thread; codes 10007 and 10009 pass arg1 to showPrinterStatus and
     * applyOffTime, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 10007:
                int state = msg.arg1;
                showPrinterStatus(state);
                break;
            case 10009:
                int offTime = msg.arg1;
                applyOffTime(offTime);
                break;
            default:
                break;
        }
    }

    /**
     * Glide target for the path loaded in initData, built with a reference to this activity.
     */
    private SimpleTarget imageTarget = new PrintImageTarget(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.title_print_pre_scall);
        // Registering delivers the most recent sticky BitmapEvent to onStickyEvent; the summary
        // texts then show the current mode, thickness and copy count.
        registerEventBus();
        refreshSettingsText();
    }


    /**
     * An event can carry a single bitmap, a list of parts or both, and each is handled on its own.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(BitmapEvent event) {
        if (event != null && event.getBitmap() != null) {
            previewBitmap = event.getBitmap();
            sourceBitmap = event.getBitmap();
            // Example: a 1080 px screen with 10 dp = 30 px gives maxWidth 1050, and a 2000 x 3000
            // bitmap then scales to 1050 x 1575 in integer arithmetic.
            int maxWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.ConvertUtils.dp2px(10.0F);
            previewBitmap = ImageUtils.scale(previewBitmap, maxWidth, maxWidth * previewBitmap.getHeight() / previewBitmap.getWidth());
            previewBitmap = BitmapUtil.processBitmap(previewBitmap);
            // Only the displayed image gets the photo conversion; previewBitmap stays unconverted
            // so setPrintMode can convert it again.
            if (printMode == 0) {
                Bitmap bitmap = BitmapUtil.toPhotoBitmap(activity, previewBitmap);
                image_view.setImageBitmap(bitmap);
            } else {
                image_view.setImageBitmap(previewBitmap);
            }
        }

        if (event != null && event.getBitmapList() != null) {
            bitmapList = event.getBitmapList();
            int printType = event.getPrintType();
            if (bitmapList != null && bitmapList.size() > 0) {
                // Type 2 shows the part selector with its default labels and turns on merge mode;
                // type 1 shows it with three new labels; other types leave its visibility
                // unchanged.
                if (printType == 2) {
                    layoutPrintSelect.setVisibility(View.VISIBLE);
                    mergeMode = true;
                }
                if (printType == 1) {
                    layoutPrintSelect.setVisibility(View.VISIBLE);
                    tvleft.setText("原文");
                    tvMiddle.setText("译文");
                    tvRight.setText("注释");
                }
                // The first composition uses every part, matching the all-on toggles.
                startComposeTask(bitmapList);
            }
        }
    }

    /**
     * Shows loading, then hands the list to a new BitmapLoadTask; each toggle click starts another
     * task.
     */
    private void startComposeTask(List<Bitmap> bitmapList) {
        showLoading();
        new BitmapLoadTask(PrintActivity.this).execute(bitmapList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

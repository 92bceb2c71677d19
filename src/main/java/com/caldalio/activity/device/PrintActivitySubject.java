/*
 * Shows a print preview of a question image received as a sticky BitmapEvent and sends it to the
 * printer. onStickyEvent thresholds the image into subjectBitmap, then loadTemplate loads an HTML
 * template into the BridgeWebView and sends it the question data, the font size and any hidden
 * sections through JS handlers. Toggling the subject, hint or answer section, or changing
 * orientation, calls a page handler and, 500 ms later, captures the web view again; a portrait
 * capture is thresholded and replaces subjectBitmap. The settings dialog edits copies, thickness,
 * orientation and mode, and the print button sends subjectBitmap, merged by copy count, through
 * PrinterManager.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ImageUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.caldalio.activity.OpenCvImageProcessor;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.home.error.QuestionWebUtils;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.ocr.QuestionEntity;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 打印
 */
public class PrintActivitySubject extends BaseActivity implements View.OnClickListener {


    /**
     * Set by loadTemplate when the question has no hint; the hint section and analysis row are
     * then hidden, and the subject and answer toggles use this flag to keep at least one section
     * visible.
     */
    private boolean hintEmpty;

    @Override
    protected void initData() {

    }


    TextView text_title;
    ImageView image_view;
    TextView text_type;
    TextView text_number;

    //选项选择
    RelativeLayout layoutPrintSelect;
    //打印解析
    LinearLayout layoutAnalysis;

    ImageView ivSubject;
    ImageView ivAnalysis;
    ImageView ivAnswer;

    BridgeWebView bridgeWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print;
    }


    /**
     * The intent carries no extras; the image and question reach this screen only through the
     * sticky BitmapEvent handled in onStickyEvent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PrintActivitySubject.class);
        context.startActivity(intent);
    }

    /**
     * The down and up buttons of the settings dialog keep this within 1 to 100; a value above 1
     * makes the print button merge that many copies before printing.
     */
    int printCopies = 1;//打印份数
    private String questionType = "OTHERS";

    /**
     * Passed unchanged to PrinterManager.printBitmap. In the preview, mode 0 also shows the photo-print
     * conversion.
     */
    private int printMode = 1;//0是拍搜打印 1是选题试卷打印


    //选择方向
    private int orientation = 1;

    private QuestionEntity question;


    /**
     * Replaced by the processed image on the sticky event and after each portrait render. A print
     * with more than one copy merges into a separate bitmap and leaves this one as a single copy.
     */
    Bitmap subjectBitmap;


    /**
     * Base font size taken from the event; the template is sent this value plus portraitFontOffset
     * or landscapeFontOffset.
     */
    private int fontSize;


    //题目 解析 答案
    private boolean subjectVisible = true;
    /**
     * Which of the subject, hint and answer sections the template shows; OnClick refuses a toggle
     * that would leave no shown section visible.
     */
    private boolean analysisVisible = true;
    private boolean answerVisible = true;


    /**
     * Printer width from PrinterManager, set in init. splitBitmap uses it as the height of each
     * slice before rotating the slice by 90 degrees, so each finished slice is that wide.
     */
    int paperWidth;//一行宽度

    /**
     * After registerEventBus the pending sticky BitmapEvent can reach onStickyEvent; the settings
     * summary is filled before any image exists, from the default copies and orientation and the
     * stored thickness.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

        text_title.setText(R.string.title_print_pre_scall);
        bridgeWebView.setDefaultHandler(new DefaultHandler());

        registerEventBus();

        updateSettingsText();
        paperWidth = PrinterManager.getPrintWidth();
    }


    /**
     * 设置厚度
     *
     * @param view
     */
    private void setThickness(View view, int index) {
        // The three thickness options are found through the clicked view's parent, so they must
        // share one parent in the dialog layout; all are cleared here and onClick then selects the
        // clicked one.
        View layout_thickness = (View) view.getParent();
        TextView text_thickness_1 = (TextView) layout_thickness.findViewById(R.id.text_thickness_1);
        TextView text_thickness_2 = (TextView) layout_thickness.findViewById(R.id.text_thickness_2);
        TextView text_thickness_3 = (TextView) layout_thickness.findViewById(R.id.text_thickness_3);

        text_thickness_1.setSelected(false);
        text_thickness_2.setSelected(false);
        text_thickness_3.setSelected(false);

        // Index 0, 1 or 2 follows the option order; the summary text is refreshed from
        // UserSession.getThickness only when the dialog is closed.
        PrinterManager.setThickness(activity, index);


    }

    /**
     * Added to fontSize before it is sent to the template: a base size of 14 is sent as 18 in
     * landscape and 21 in portrait.
     */
    private int landscapeFontOffset = 4;
    private int portraitFontOffset = 7;


    /**
     * Type 1 is portrait and 2 landscape. Each branch first sends the page its layout change
     * (changeWidth with "600", or returPort) and the adjusted font size, then schedules a capture
     * 500 ms later so the page can apply them before renderLandscape or renderPortrait reads it.
     */
    private void setOrientation(int type) {
        orientation = type;
        if (orientation == 2) {//横向
            bridgeWebView.callHandler("changeWidth", "600", new JsSendDataReceiver(this));
            changeFontSize(fontSize + landscapeFontOffset);
            new android.os.Handler().postDelayed(this::renderLandscape, 500);
        } else {//竖向
            bridgeWebView.callHandler("returPort", "returPort", new JsSendDataCallback(this));
            changeFontSize(fontSize + portraitFontOffset);
            new android.os.Handler().postDelayed(this::renderPortrait, 500);
        }
    }

    /**
     * 生成横向Bitmap
     */
    private void renderLandscape() {
        // Captures the web view as it is now and hands the raw capture to PrintBitmapTask; unlike
        // renderPortrait, this method neither thresholds the capture nor replaces subjectBitmap.
        showLoading();
        Bitmap bitmap = QuestionWebUtils.captureBitmap(bridgeWebView);

        PrintBitmapTask printBitmapTask = new PrintBitmapTask(this, bitmap);
        printBitmapTask.execute();
    }

    /**
     * 生成竖向Bitmap
     */
    private void renderPortrait() {
        // Captures the web view, thresholds the capture at 21 on the UI thread, stores the result
        // as subjectBitmap and shows it in the preview. A null capture leaves the previous
        // subjectBitmap and preview in place. The raw capture is recycled afterwards, so only the
        // thresholded bitmap is kept.
        showLoading();
        Bitmap bitmap = QuestionWebUtils.captureBitmap(bridgeWebView);
        ExecutorService executors = Executors.newCachedThreadPool();
        executors.execute(() -> {
            runOnUiThread(() -> {
                dismissLoading();
                if (bitmap != null) {
                    PrintActivitySubject.this.subjectBitmap = bitmap;
                    int threshold = 21;
                    PrintActivitySubject.this.subjectBitmap = OpenCvImageProcessor.thresholdBitmap(activity, PrintActivitySubject.this.subjectBitmap, threshold);
                    if (image_view != null) {
                        image_view.setImageBitmap(subjectBitmap);
                    }

                    bitmap.recycle();
                }
            });
        });
    }


    /**
     * Must run after question is set, because it reads question.getHint(). A question without a
     * hint has its hint section hidden and the analysis toggle removed before the question data is
     * sent.
     */
    private void loadTemplate() {
        bridgeWebView.loadUrl("file:///android_asset/printTemplate.html");


        changeFontSize(fontSize + portraitFontOffset);
        if (TextUtils.isEmpty(question.getHint())) {
            hideItem("hint");
            hintEmpty = true;
            layoutAnalysis.setVisibility(View.GONE);
        }

        sendQuestionData();
    }


    /**
     * 更新JS模板
     */
    private void sendQuestionData() {
        bridgeWebView.callHandler("getQuestionData", QuestionWebUtils.toJson(question), new JsSendDataHandler(this));
    }



    /**
     * 更改厚度和份数
     */
    private void updateNumberText() {
        // Joins thickness, copies and orientation with commas: thickness index 1, 3 copies and
        // orientation 2 give the second thickness label, then "3" followed by the page-count
        // label, then 横向. An index outside 0 to 2 drops the thickness part.
        int index = UserSession.getThickness(activity);
        String copies = getResources().getString(R.string.device_thickniss_page);
        String curOrientation = "竖向";
        if (orientation == 2) {
            curOrientation = "横向";
        }
        switch (index) {
            case 0:
                String thickness1 = getResources().getString(R.string.device_thickniss_status1);
                text_number.setText(thickness1 + ", " + printCopies + copies + ", " + curOrientation);
                break;
            case 1:
                String thickness2 = getResources().getString(R.string.device_thickniss_status2);
                text_number.setText(thickness2 + ", " + printCopies + copies + ", " + curOrientation);
                break;
            case 2:
                String thickness3 = getResources().getString(R.string.device_thickniss_status3);
                text_number.setText(thickness3 + ", " + printCopies + copies + ", " + curOrientation);
                break;
            default:
                text_number.setText(printCopies + copies + ", " + curOrientation);
                break;
        }
    }

    /**
     * 更改拍搜打印还是整卷打印
     */
    private void updateTypeText() {
        // Mode 0 picks print_photo_text; any other mode picks print_only_text.
        if (printMode == 0) {
            text_type.setText(getResources().getString(R.string.print_photo_text));
        } else {
            text_type.setText(getResources().getString(R.string.print_only_text));
        }
    }

    /**
     * 更改页面设置
     */
    private void updateSettingsText() {
        updateTypeText();
        updateNumberText();
    }

    /**
     * Builds the settings dialog with the current mode, orientation, thickness and copies
     * preselected, and routes every option to onClick, which applies each change at once; the
     * summary text is refreshed only when the dialog is confirmed or cancelled.
     */
    private void showSettingDialog() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_device_print, null);
        RelativeLayout frame_print_direction = (RelativeLayout) contentView.findViewById(R.id.frame_print_direction);
        RelativeLayout frame_mode = (RelativeLayout) contentView.findViewById(R.id.frame_mode);

        TextView text_cancle = (TextView) contentView.findViewById(R.id.text_cancle);
        TextView text_setting_sure = (TextView) contentView.findViewById(R.id.text_setting_sure);

        TextView text_mode_1 = (TextView) contentView.findViewById(R.id.text_mode_1);
        TextView text_mode_2 = (TextView) contentView.findViewById(R.id.text_mode_2);

        TextView print_oritation_1 = (TextView) contentView.findViewById(R.id.print_oritation_1);
        TextView print_oritation_2 = (TextView) contentView.findViewById(R.id.print_oritation_2);

        TextView text_thickness_1 = (TextView) contentView.findViewById(R.id.text_thickness_1);
        TextView text_thickness_2 = (TextView) contentView.findViewById(R.id.text_thickness_2);
        TextView text_thickness_3 = (TextView) contentView.findViewById(R.id.text_thickness_3);

        if (printMode == 0) {
            text_mode_1.setSelected(true);
        } else {
            text_mode_2.setSelected(true);
        }


        if (orientation == 2) {
            print_oritation_2.setSelected(true);
        } else {
            print_oritation_1.setSelected(true);
        }

        // 显示纸张方向
        frame_print_direction.setVisibility(View.VISIBLE);
        // The mode row is hidden, so from this dialog only orientation, thickness and copies can
        // be changed.
        frame_mode.setVisibility(View.GONE);

        // 初始化纸张厚度
        int index = UserSession.getThickness(activity);
        // A stored index outside 0 to 2 leaves every thickness option unselected.
        switch (index) {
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

        ImageView image_down = (ImageView) contentView.findViewById(R.id.image_down);
        ImageView image_up = (ImageView) contentView.findViewById(R.id.image_up);
        EditText text_num = (EditText) contentView.findViewById(R.id.text_num);
        // The watcher is attached before setText, so filling in the current count also passes
        // through it.
        text_num.addTextChangedListener(new NumberTextWatcher(this));
        text_num.setText(printCopies+"");

        text_mode_1.setOnClickListener(this);
        text_mode_2.setOnClickListener(this);
        print_oritation_2.setOnClickListener(this);
        print_oritation_1.setOnClickListener(this);

        text_thickness_1.setOnClickListener(this);
        text_thickness_2.setOnClickListener(this);
        text_thickness_3.setOnClickListener(this);

        text_cancle.setOnClickListener(this);
        text_setting_sure.setOnClickListener(this);

        image_down.setOnClickListener(this);
        image_up.setOnClickListener(this);


        createDialog(contentView);
    }
    /**
     * 切换打印模式
     *
     * @param view
     * @param index
     */
    private void setPrintMode(View view, int index) {
        // Updates printMode and clears both mode options; onClick then reselects the clicked one.
        // The preview shows subjectBitmap for mode 1, or its photo-print conversion for mode 0,
        // but subjectBitmap itself is not changed, so the print button still sends the unconverted
        // image together with printMode.
        this.printMode = index;
        View layout_mode = (View) view.getParent();
        TextView text_mode_1 = (TextView) layout_mode.findViewById(R.id.text_mode_1);
        TextView text_mode_2 = (TextView) layout_mode.findViewById(R.id.text_mode_2);
        text_mode_1.setSelected(false);
        text_mode_2.setSelected(false);


        Bitmap contentBitmap = subjectBitmap;

        if (printMode == 0) {
            contentBitmap = BitmapUtil.toPhotoPrintBitmap(activity, contentBitmap);
        }
        image_view.setImageBitmap(contentBitmap);
    }

    /**
     * 打印纸张方向
     *
     * @param view
     */
    private void resetOrientation(View view) {
        // Clears both direction options through their shared parent; onClick then selects the
        // clicked one.
        View frame_print_direction = (View) view.getParent();
        TextView print_oritation_1 = (TextView) frame_print_direction.findViewById(R.id.print_oritation_1);
        TextView print_oritation_2 = (TextView) frame_print_direction.findViewById(R.id.print_oritation_2);
        print_oritation_1.setSelected(false);
        print_oritation_2.setSelected(false);
    }

    /**
     * 显示未连接设备
     */
    private void showDisconnectDialog() {
        // Its buttons go to onClick: text_cancle reuses the settings dialog's cancel branch, and
        // text_sure opens DeviceListActivity.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_tip, null);
        ImageView image_state = (ImageView) contentView.findViewById(R.id.image_state);
        image_state.setImageResource(R.mipmap.dialog_disconnect);
        TextView text_state = (TextView) contentView.findViewById(R.id.text_state);
        text_state.setText(R.string.device_connect_disable);

        TextView text_cancle = (TextView) contentView.findViewById(R.id.text_cancle);
        TextView text_sure = (TextView) contentView.findViewById(R.id.text_sure);
        text_cancle.setOnClickListener(this);
        text_sure.setOnClickListener(this);
        createDialog(contentView);
    }

    /**
     * 页面按钮点击
     */
    public void OnClick(View view) {
        // Handles taps on the page's own buttons, while onClick serves the dialogs.
        switch (view.getId()) {

            case R.id.frame_setting:
                showSettingDialog();
                break;
            case R.id.bt_print:

                // There is nothing to print until onStickyEvent or a portrait render has produced
                // an image, so the tap is ignored.
                if (subjectBitmap == null) {
                    return;
                }

                // A disconnected printer gets a dialog instead of a print; its confirm button
                // leads to DeviceListActivity.
                if (!PrinterManager.getInstance().isConnected()) {
                    showDisconnectDialog();
                    return;
                }


                // The merged result is printed without replacing subjectBitmap.
                Bitmap printBitmap = subjectBitmap;
                // A count of 1 prints subjectBitmap directly; only larger counts go through
                // mergeCopies, and a null result prints nothing.
                if (printCopies > 1) {
                    printBitmap = BitmapUtil.mergeCopies(subjectBitmap, printCopies);
                }

                if (printBitmap != null) {
                    PrinterManager.printBitmap(activity, printBitmap, printMode);
                    printBitmap.getHeight();
                    printBitmap.getWidth();
                }

                break;
            case R.id.image_back:
                finish();
                break;

            //选项选择 题目 解析 答案
            case R.id.layoutSubject:
                // Turning the subject off is refused when the hint and answer are both off. It is
                // also refused when the question has no hint and the answer is off, because
                // analysisVisible stays true while the hint section is hidden.
                if (!analysisVisible && !answerVisible) {
                    return;
                } else if (hintEmpty && !answerVisible) {
                    return;
                }
                subjectVisible = !subjectVisible;
                if (subjectVisible) {
                    showItem("subject");
                } else {
                    hideItem("subject");
                }
                // After any toggle, the preview is captured again 500 ms later in the current
                // orientation.
                if (orientation == 2) {
                    new android.os.Handler().postDelayed(this::renderLandscape, 500);
                } else {
                    new android.os.Handler().postDelayed(this::renderPortrait, 500);
                }

                ivSubject.setBackgroundResource(subjectVisible ? R.mipmap.ic_print_select : R.mipmap.ic_print_unselect);
                break;
            case R.id.layoutAnalysis:
                // Hiding the hint is refused only when the subject and answer are both off; there
                // is no hintEmpty check because the analysis row is hidden when there is no hint.
                if (!subjectVisible && !answerVisible) {
                    return;
                }

                analysisVisible = !analysisVisible;
                if (analysisVisible) {
                    showItem("hint");
                } else {
                    hideItem("hint");
                }
                if (orientation == 2) {
                    new android.os.Handler().postDelayed(this::renderLandscape, 500);
                } else {
                    new android.os.Handler().postDelayed(this::renderPortrait, 500);
                }
                ivAnalysis.setBackgroundResource(analysisVisible ? R.mipmap.ic_print_select : R.mipmap.ic_print_unselect);
                break;
            case R.id.layoutAnswer:
                // Mirrors the subject guard: the answer stays on when the subject and hint are
                // both off, or when there is no hint and the subject is off.
                if (!subjectVisible && !analysisVisible) {
                    return;
                } else if (hintEmpty && !subjectVisible) {
                    return;
                }
                answerVisible = !answerVisible;
                if (answerVisible) {
                    showItem("answer");
                } else {
                    hideItem("answer");
                }
                if (orientation == 2) {
                    new android.os.Handler().postDelayed(this::renderLandscape, 500);
                } else {
                    new android.os.Handler().postDelayed(this::renderPortrait, 500);
                }
                ivAnswer.setBackgroundResource(answerVisible ? R.mipmap.ic_print_select : R.mipmap.ic_print_unselect);
                break;

            default:

                break;
        }
    }


    /**
     * 改变字号
     */
    public void changeFontSize(int index) {
        //changefont
        bridgeWebView.callHandler("changefont", index + "", new JsFontSizeHandler(this));
    }

    /**
     * hideItem and showItem pass a section name (subject, hint or answer) to the page's hideitem
     * and showitem handlers; the printable bitmap changes only after the next capture.
     */
    private void hideItem(String item) {
        bridgeWebView.callHandler("hideitem", item, new JsMessageLogger(this));
    }

    private void showItem(String item) {
        bridgeWebView.callHandler("showitem", item, new JsDataLogger(this));
    }

    @Override
    public void onClick(View view) {
        // Option clicks take effect immediately. Cancel and confirm both refresh the summary and
        // dismiss the dialog, so cancel keeps the changes already applied.
        switch (view.getId()) {
            case R.id.print_oritation_1:
            case R.id.print_oritation_2://纸张方向
                resetOrientation(view);
                // print_oritation_1 maps to portrait (1) and print_oritation_2 to landscape (2);
                // setOrientation also resends the font size and schedules a new capture.
                setOrientation(view.getId() == R.id.print_oritation_1 ? 1 : 2);
                view.setSelected(true);
                break;
            case R.id.text_mode_1:
            case R.id.text_mode_2://模式切换
                // text_mode_1 selects mode 0 and text_mode_2 selects mode 1.
                setPrintMode(view, view.getId() == R.id.text_mode_1 ? 0 : 1);
                view.setSelected(true);
                break;
            case R.id.text_thickness_1:
            case R.id.text_thickness_2:
            case R.id.text_thickness_3:
                //切换厚度
                setThickness(view, view.getId() == R.id.text_thickness_1 ? 0 : view.getId() == R.id.text_thickness_2 ? 1 : 2);
                view.setSelected(true);
                break;
            case R.id.text_cancle:
                updateSettingsText();
                dialog.dismiss();
                break;
            case R.id.text_setting_sure:
                updateSettingsText();
                dialog.dismiss();
                break;
            case R.id.text_sure:
                // Confirm in the disconnect dialog opens DeviceListActivity with argument 1.
                DeviceListActivity.start(activity, 1);
                dialog.dismiss();
                break;

            case R.id.image_down:
                // This button never takes the count below 1. The new value is written back to the
                // text field beside the buttons, which is found through their shared parent.
                if (printCopies > 1) {
                    printCopies--;
                    View frame_num_control = (View) view.getParent();
                    TextView text_num = (TextView) frame_num_control.findViewById(R.id.text_num);
                    text_num.setText(printCopies + "");
                }

                break;
            case R.id.image_up:
                // Capped at 100 copies.
                if (printCopies < 100) {
                    printCopies++;
                    View frame_num_control = (View) view.getParent();
                    TextView text_num = (TextView) frame_num_control.findViewById(R.id.text_num);
                    text_num.setText(printCopies + "");

                }

                break;
            default:

                break;
        }

    }


    /**
     * For codes 10007 and 10009, arg1 is passed on to showPrinterStatus and applyOffTime; other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        switch (message.what) {
            case 10007:
                showPrinterStatus(message.arg1);
                break;
            case 10009:
                applyOffTime(message.arg1);
                break;
        }

    }


    /**
     * Being sticky, this receives the last posted BitmapEvent once the activity is registered,
     * even if it was posted before the activity started. An event without a bitmap is ignored,
     * which leaves the print button with nothing to send.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(BitmapEvent event) {
        if (event == null || event.getBitmap() == null) return;
        layoutPrintSelect.setVisibility(View.VISIBLE);


        // question, subjectBitmap and fontSize must all be set before loadTemplate, which reads
        // question and fontSize.
        this.question = event.getQuestionEntity();
        this.subjectBitmap = event.getBitmap();
        LogUtil.log("++++onStickyEvent++" + subjectBitmap.getHeight() + "=====" + subjectBitmap.getWidth());
        this.fontSize = event.getFontSize();

        // The thresholded image replaces the received one; the preview is updated only when
        // thresholding returns a bitmap.
        if (this.subjectBitmap != null) {
            int threshold = 21;
            this.subjectBitmap = OpenCvImageProcessor.thresholdBitmap(activity, subjectBitmap, threshold);
            if (this.subjectBitmap != null) {
                image_view.setImageBitmap(subjectBitmap);
            }

        }


        loadTemplate();
    }


    /**
     * 以下的长图分割算法
     */
    List<Bitmap> splitBitmap(int height, int printCopies, Bitmap bitmap) {

        // Cuts the top height rows of bitmap into slices of about paperWidth rows, scales each
        // slice to exactly paperWidth rows and rotates it by 90 degrees; a null bitmap gives an
        // empty list. Cut rows are chosen on a copy thresholded at 21, while the slices are cut
        // from the original bitmap.
        List<Bitmap> bitmapList = new ArrayList<>();
        if (bitmap != null) {


            Bitmap bitmap_ = OpenCvImageProcessor.thresholdBitmap(activity, bitmap, 21);

            if (height > paperWidth) {
                int count = 0;
                int heigth1 = 0;
                int heigth = height;
                // Example with paperWidth 400 and height 1000: if findTopEdgeRow returns 390 for
                // target 400, the first slice is rows 0 to 389 and 610 rows remain. If it then
                // returns 780 for target 790, the second slice is rows 390 to 779, and the loop
                // stops with 220 rows left for the tail.
                while (heigth >= paperWidth) {
                    count++;

                    int val = OpenCvImageProcessor.findTopEdgeRow(activity, bitmap_, printCopies, heigth1 + paperWidth);

                    // 第一段从顶部开始截取
                    int startY = count > 1 ? heigth1 : 0;
                    int heigth2 = val - heigth1;
                    LogUtil.log("==heigth==" + heigth2);
                    Bitmap cropBitmap = ImageUtils.clip(bitmap, 0, startY, bitmap.getWidth(), heigth2);
                    if (cropBitmap != null) {
                        // Every slice is brought to paperWidth rows, so after rotation all slices
                        // have the same width.
                        if (cropBitmap.getHeight() != paperWidth) {
                            cropBitmap = BitmapUtil.scaleToHeight(cropBitmap, paperWidth);
                        }
                        cropBitmap = ImageUtils.rotate(cropBitmap, 90, cropBitmap.getWidth() / 2, cropBitmap.getHeight() / 2);

                        bitmapList.add(cropBitmap);
                    }
                    heigth = height - val;
                    heigth1 = val;
                }
                // The tail starts at the last cut row, height - heigth, and is dropped when
                // isAllWhite finds it blank.
                if (heigth != 0) {
                    Bitmap cropBitmap = ImageUtils.clip(bitmap, 0, height - heigth, bitmap.getWidth(), heigth);
                    boolean am = OpenCvImageProcessor.isAllWhite(activity, cropBitmap);

                    if (cropBitmap != null && !am) {//当末尾余出一个空白区域不在截取

                        cropBitmap = BitmapUtil.scaleToHeight(cropBitmap, paperWidth);
                        cropBitmap = ImageUtils.rotate(cropBitmap, 90, cropBitmap.getWidth() / 2, cropBitmap.getHeight() / 2);

                        bitmapList.add(cropBitmap);
                    }
                }

            } else {
                // An image no taller than paperWidth is kept as one slice, scaled to paperWidth
                // rows and rotated.
                Bitmap cropBitmap = ImageUtils.clip(bitmap, 0, 0, bitmap.getWidth(), height);

                cropBitmap = BitmapUtil.scaleToHeight(cropBitmap, paperWidth);
                cropBitmap = ImageUtils.rotate(cropBitmap, 90, cropBitmap.getWidth() / 2, cropBitmap.getHeight() / 2);

                bitmapList.add(cropBitmap);
            }

        }
        return bitmapList;
    }


}

/*
 * Screen that loads one picked photo, lets the user choose how many pieces (1 to 50) to cut it
 * into, rotate it and preview a saturation filter, then prints the pieces one at a time on 5.8 cm
 * paper. init opens the picker, onActivityResult loads the chosen file into sourceBitmap, the
 * print icon splits it into pageBitmaps and works out pageHeight, and a chain of dialogs prints
 * page printedPageIndex, advances it and asks for the next. OnClick serves the bound views while
 * onClick serves the dialog buttons. Each page print is posted 200 ms later and followed by a
 * reportMileage call when a token is held.
 */
package com.caldalio.activity.home.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.ColorUtils;
import com.caldalio.utils.UserSession;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.load.GlideImageLoader;
import com.caldalio.views.ImageClipView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片裁剪,选中照片->选择裁剪纵向张数 ->裁剪->打印
 */
public class PhotoClipActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Filled in by PhotoClipActivity_ViewBinding; init dereferences them, so the binding has to
     * happen first.
     */
    TextView text_title;
    ImageView image_right;
    ImageClipView image_clip_column;
    ImageView image_view;
    TextView text_num;
    SeekBar seekbar;

    /**
     * Number of pieces the image is cut into; OnClick keeps it between 1 and 50 and mirrors it in
     * text_num and image_clip_column.
     */
    private int columnCount = 1;
    /**
     * Added to the current orientation on every rotate tap, so four taps bring the image back to
     * where it started.
     */
    private int rotateDegrees = 90;
    /**
     * Given to the picker as its selection limit; loadPickedImage only reads the first item in any
     * case.
     */
    private int maxSelectCount = 1;
    private Bitmap sourceBitmap; // 原始选中的图片
    /**
     * Package-visible because PagePrintTask reads it; splitImage replaces it only when a source
     * image exists.
     */
    List<Bitmap> pageBitmaps; // 按纵向张数分割后的图片列表
    /**
     * Index of the next page to print; it equals pageBitmaps.size() once every page is sent, which
     * switches the next-page button to the finish label.
     */
    private int printedPageIndex = 0; // 当前打印页码
    /**
     * Package-visible for PagePrintTask, which truncates it to an int for sendPrintJob.
     */
    float pageHeight; // 每段图片的打印高度(cm)

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_clip;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.photo_cut);
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);
        text_num.setText(""+columnCount);
        // The listener filters the preview live while the bar moves.
        seekbar.setOnSeekBarChangeListener(new ClipSeekBarListener(this));

        // 初始化图片选择器
        initImagePicker();

        // 直接打开选择图片
        openImagePicker(101);
    }

    @Override
    protected void initData() {

    }

    /**
     * 打开图片选择器
     */
    private void openImagePicker(int num) {
        // The request code comes back in onActivityResult: 101 is the launch pick, whose failure
        // closes the screen, and 100 is a re-pick from frame_clip, whose failure only shows a
        // toast.
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, num);
    }

    //初始化图片选择器相关配置
    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings apply to any picker opened
        // afterwards and must be set before openImagePicker launches ImageGridActivity.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        // Multi-select mode is on, but the limit set next is maxSelectCount, which is 1.
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(maxSelectCount);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 分割图片
    private void splitImage(int columnCount) {
        // With no source image, pageBitmaps and pageHeight keep whatever values they had.
        if (sourceBitmap != null) {
            pageBitmaps = BitmapUtil.splitBitmap(sourceBitmap, columnCount);
            
            // 按5.8cm纸宽计算每段高度(cm)
            Bitmap firstPage = pageBitmaps.get(0);
            // Height scales by aspect ratio to a 5.8 cm width: a 600 x 900 px first page gives 900
            // * 5.8 / 600 = 8.7 cm. Only the first page is measured, and showPrintDialog treats
            // every page as that height.
            pageHeight = firstPage.getHeight() * 5.8F / firstPage.getWidth();
        }
    }

    // 上报打印记录
    final void sendPrintJob(int callback) {
        if(!UserSession.hasToken())return; // 未登录，不上报
        ClipPrintCallback printCallback = new ClipPrintCallback(this);
        // The int parameter is passed through to reportMileage as given, together with the fixed
        // "0", "0" and "OTHERS" arguments and the user id.
        ApiRequests.getInstance().reportMileage("0", "0","OTHERS", callback, UserSession.getUserId2(activity), printCallback);
    }
    /**
     * 延迟执行指定页的打印
     */
    private void printPageDelayed(int position) {
        // Handler() binds to the calling thread's looper, here the UI thread, so the task also
        // runs on the UI thread and sees pageBitmaps as it is at that time.
        new Handler().postDelayed(new PagePrintTask(this, position), 200L); // 延迟200ms
    }
    private void rotateImage() {
        // The rotate call pivots at (0, 0), and its true flag has ImageUtils recycle the
        // pre-rotation bitmap, so only the returned bitmap may be drawn from then on.
        if (sourceBitmap != null) {
            // 旋转图片
            sourceBitmap = ImageUtils.rotate(sourceBitmap, rotateDegrees, 0.0F, 0.0F, true);
            
            // 更新ImageClipView显示
            int imageWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50.0F);
            // A 90 degree turn swaps width and height, so the height is worked out again: with
            // imageWidth 930 px, a bitmap now 4000 wide and 3000 high gives 930 * 3000 / 4000 =
            // 697 px.
            int imageHeight = imageWidth * sourceBitmap.getHeight() / sourceBitmap.getWidth();
            
            // The same LayoutParams object is given to image_view below, so both views end up with
            // this height.
            ViewGroup.LayoutParams layoutParams = image_clip_column.getLayoutParams();
            layoutParams.height = imageHeight;
            image_clip_column.setLayoutParams(layoutParams);
            
            // 更新图片显示
            image_view.setImageBitmap(sourceBitmap);
            layoutParams.height = imageHeight;
            image_view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Click handler for the views bound in PhotoClipActivity_ViewBinding, reached through its
     * debounced listeners; dialog buttons go to onClick instead.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.frame_clip:
                openImagePicker(100);
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.image_up:
                // At the cap the label stays unchanged, but setColumn still runs with the same
                // count.
                if (columnCount < 50) {
                    columnCount = columnCount + 1;
                    text_num.setText(""+columnCount);
                }
                image_clip_column.setColumn(columnCount);
                break;
            case R.id.image_down:
                // Floor of one piece, so a split always asks for at least one page.
                if (columnCount > 1) {
                    columnCount = columnCount - 1;
                    text_num.setText(""+columnCount);
                }
                image_clip_column.setColumn(columnCount);
                break;
            case R.id.image_light:
                // isShown is also false when an ancestor is hidden; in that case the bar is made
                // visible.
                if (seekbar.isShown()){
                    seekbar.setVisibility(View.GONE);
                }else {
                    seekbar.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.image_rotate:
                // 旋转90度
                rotateImage();
                break;
            case R.id.image_right:
                // 检查打印机是否连接
                if(!PrinterManager.getInstance().isConnected()) {
                    // Without a connected printer nothing is split; the dialog offers a way to
                    // open the device list.
                    showDisconnectDialog();
                    return;
                }
                // Printing restarts from the first page every time the image is split again.
                printedPageIndex = 0;
                // 执行裁剪
                splitImage(columnCount);
                // 显示确认对话框
                if (pageBitmaps == null || pageBitmaps.size() <= 0) {
                    // 分割失败
                    ToastUtils.show(activity, getResources().getString(R.string.photo_crop_error));
                } else {
                    // 分割成功，弹出打印确认框
                    showPrintDialog();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker request codes need non-null data; the picked items come back as a list of
        // ImageItem under the extra_result_items key.
        if (data != null && (requestCode == 101 ||requestCode == 100 )) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            loadPickedImage(images);
        } else {
            // Only a failed launch pick (101) closes the screen, since no image has been loaded by
            // then; every case that reaches here shows the no-photo toast.
            if(requestCode==101) {
                finish();
            }
            ToastUtils.show(activity,ColorUtils.getString(activity, R.string.no_choose_photo));
        }
    }

    // 加载打印图片
    private void loadPickedImage(ArrayList<ImageItem> images) {
        // Only the first picked item is used; a null or empty list leaves the current image in
        // place.
        if (images != null && images.size() > 0) {
            String imagePath = images.get(0).path;
            Bitmap decoded = BitmapFactory.decodeFile(imagePath);
            // A file that cannot be decoded returns early, keeping the previous sourceBitmap and
            // its display.
            if (decoded == null) {
                return;
            }
            sourceBitmap = decoded;
            
            // 显示原始图片
            int imageWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50.0F);
            // Display height keeps the aspect ratio at a width of screen width minus 50 dp: on a
            // 1080 px screen at density 3 that is 930 px, and a 3000 x 4000 photo gets 930 * 4000
            // / 3000 = 1240 px.
            int imageHeight = imageWidth * sourceBitmap.getHeight() / sourceBitmap.getWidth();

            ViewGroup.LayoutParams layoutParams = image_clip_column.getLayoutParams();
            layoutParams.height = imageHeight;
            image_clip_column.setLayoutParams(layoutParams);
            
            image_view.setImageBitmap(sourceBitmap);

            layoutParams.height = imageHeight;
            image_view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Only image_view's drawing is filtered; sourceBitmap, which splitImage cuts for printing, is
     * left unchanged. Saturation 0 gives grayscale and 1 keeps the colours as they are.
     */
    public void applySaturation(float saturation) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(saturation);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        image_view.setColorFilter(colorFilter);
    }

    // 显示打印确认对话框
    private void showPrintDialog() {
        View view1 = LayoutInflater.from(activity).inflate(R.layout.dialog_clip_print, null);
        
        TextView textNum = (TextView) view1.findViewById(R.id.text_number);
        textNum.setText(getResources().getString(R.string.photo_cut_num) + "：" + columnCount);
        
        TextView textPaper = (TextView) view1.findViewById(R.id.text_paper);
        textPaper.setText(ColorUtils.getString(activity, R.string.page_width) + "：" + 5.8f + "cm");
        
        TextView textEachLength = (TextView) view1.findViewById(R.id.text_each_length);
        textEachLength.setText(ColorUtils.getString(activity, R.string.page_per_height) + "：" + String.format("%.2f", pageHeight) + "cm");

        TextView textLength = (TextView) view1.findViewById(R.id.text_length);
        // Total length assumes every page has the first page's height: 8.7 cm per page over 3
        // pieces shows 26.10 cm. String.format uses the default locale, so the decimal separator
        // can vary.
        textLength.setText(ColorUtils.getString(activity, R.string.page_total_height) + "：" +String.format("%.2f", pageHeight * columnCount) + "cm");

        TextView textCancel = (TextView) view1.findViewById(R.id.text_cancle);
        TextView textSure = (TextView) view1.findViewById(R.id.text_print);
        // Both buttons go to this activity's onClick, whose text_cancle and text_print cases
        // handle them.
        textCancel.setOnClickListener(this);
        textSure.setOnClickListener(this);
        createDialog(view1);
    }

    private void showNextPageDialog() {
        View view1 = LayoutInflater.from(activity).inflate(R.layout.dialog_clip_print_next, null);

        TextView textTip = (TextView) view1.findViewById(R.id.text_tip);
        textTip.setText(R.string.print_next_tip);

        TextView textCancel = (TextView) view1.findViewById(R.id.text_print_last);
        TextView textSure = (TextView) view1.findViewById(R.id.text_print_next);
        // This runs after printedPageIndex has advanced, so equality means the last page was just
        // sent; with 3 pages that is right after the third print.
        if (printedPageIndex == pageBitmaps.size()) {
            textSure.setText(R.string.print_finish);
        } else {
            textSure.setText(R.string.print_continute);
        }
        // onClick resends the previous page for text_print_last and prints the next page for
        // text_print_next.
        textCancel.setOnClickListener(this);
        textSure.setOnClickListener(this);
        createDialog(view1);
    }

    private void showDisconnectDialog() {
        View view1 = LayoutInflater.from(activity).inflate(R.layout.dialog_tip, null);

        ImageView imageView = (ImageView) view1.findViewById(R.id.image_state);
        imageView.setImageResource(R.mipmap.dialog_disconnect);

        TextView textState = (TextView) view1.findViewById(R.id.text_state);
        textState.setText(R.string.device_connect_disable);

        TextView textCancel = (TextView) view1.findViewById(R.id.text_cancle);
        TextView textSure = (TextView) view1.findViewById(R.id.text_sure);
        // In onClick, text_sure opens the device list and text_cancle only closes the dialog.
        textCancel.setOnClickListener(this);
        textSure.setOnClickListener(this);
        createDialog(view1);
    }

    /**
     * Handles the buttons of the three dialogs passed to createDialog; most cases dismiss the
     * current dialog, and the printing cases then open a new next-page dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_cancle:
                dialog.dismiss();
                break;
            case R.id.text_print_last:
                // Sends the page printed last again; the next button goes on after it.
                if (pageBitmaps != null && pageBitmaps.size() > 0 && printedPageIndex < pageBitmaps.size() && printedPageIndex > 0) {
                    // The guard needs 0 < printedPageIndex < size, so once every page is sent and
                    // the index equals the size, this button only closes the dialog.
                    printPageDelayed(printedPageIndex - 1);
                    dialog.dismiss();
                    showNextPageDialog();
                } else {
                    dialog.dismiss();
                }
                break;
            case R.id.text_print:
                // 开始打印
                if (pageBitmaps != null && pageBitmaps.size() > 0 && printedPageIndex < pageBitmaps.size()) {
                    // This is the confirmation dialog's print button; if the guard fails nothing
                    // happens and the dialog stays open.
                    printPageDelayed(printedPageIndex);
                    dialog.dismiss();
                    // Advanced before showNextPageDialog so that dialog can tell whether the last
                    // page has been sent.
                    printedPageIndex++;
                    showNextPageDialog();
                }
                break;
            case R.id.text_print_next:
                // 开始打印
                if (pageBitmaps != null && pageBitmaps.size() > 0 && printedPageIndex < pageBitmaps.size()) {
                    // Trace for 3 pages: the first print sends page 0 and sets the index to 1, two
                    // taps here send pages 1 and 2 and reach 3, and a further tap on the finish
                    // button falls to the else branch and only closes.
                    printPageDelayed(printedPageIndex);
                    printedPageIndex++;
                    dialog.dismiss();
                    showNextPageDialog();
                } else {
                    dialog.dismiss();
                }
                break;
            case R.id.text_sure:
                // Opens DeviceListActivity with 1 from the disconnect dialog so a printer can be
                // connected.
                DeviceListActivity.start(activity, 1);
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}

/*
 * Loads one picked image, scales it to the screen width and lets the user edit it with filters, an
 * eraser overlay, and separate crop and rotate screens before printing it. initData configures and
 * opens the picker, and onActivityResult hands the chosen file to onImagesSelected and then
 * showBitmap, which sets editBitmap and displayBitmap and sizes the image view and the graffiti
 * overlay to match. Crop and rotate post the unfiltered displayBitmap as a sticky CropBitmapEvent
 * before opening their screens. New images arrive through an ImageEvent or a sticky Message and go
 * through showBitmap and applyFilterEffect again. Printing either sends one snapshot of the edit
 * frame to PrintActivity or, when columnCount is above 1, splits the merged image into pages that
 * printIndex steps through one dialog at a time.
 */
package com.caldalio.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.adapter.ImageFilterAdapter;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.ImageFilterBean;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.CropBitmapEvent;
import com.caldalio.entity.event.EraserEvent;
import com.caldalio.entity.event.ImageEvent;
import com.caldalio.graffiti.GraffitiView;
import com.caldalio.utils.BitmapFilterUtil;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.ColorUtils;
import com.caldalio.utils.UserSession;
import com.caldalio.utils.load.GlideImageLoader;
import com.caldalio.utils.ToastUtils;
import com.caldalio.views.ImageClipView;
import com.caldalio.views.NoScrollView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Clicks are handled in three places: onClick takes the print dialog buttons, onView2Click takes
 * the toolbar and column controls, and onViewClicked takes the eraser panel controls.
 */
public class ImageEditingActivity extends BaseActivity implements View.OnClickListener {

    ImageView image_right;
    LinearLayout layoutEdit;
    LinearLayout ll_image_filter;

    NoScrollView noScrollview;
    ImageView photo_bigimage;
    ImageView photo_eraser;
    ImageView photo_filter;
    ImageView photo_rotate;
    ImageView photo_shear;
    ImageClipView photo_view;
    RecyclerView mFilteRecyclerView;

    RelativeLayout frameClip;
    LinearLayout frame_bottom_big_image;
    TextView text_num;
    TextView text_title;
    GraffitiView ivImgGraffiti;
    ImageView ivEraser1;
    ImageView ivEraser2;
    ImageView ivEraser3;
    ImageView ivEraser4;
    ImageView ivEraser5;
    ImageView ivEraserRedo;
    ImageView ivEraserUndo;

    /**
     * Number of pages the image is cut into for printing, kept within 1..50 by image_up and
     * image_down; at 1 the print icon skips splitting and sends a single snapshot instead.
     */
    private int columnCount = 1;
    /**
     * After any toolbar click in onView2Click, at most one of these three flags is true, because
     * each branch clears the other two before it sets or toggles its own.
     */
    private boolean bigImageVisible = false;//大图
    private boolean filterVisible = false;//滤镜
    private boolean eraserVisible = false;//橡皮檫
    /**
     * Passed to the picker as its selection cap; onImagesSelected only uses the first returned
     * item anyway.
     */
    private int selectLimit = 1;

    /**
     * Null until the picker returns; the crop branch reads its path, so cropping needs an image to
     * have been picked first.
     */
    private ImageItem selectedImage;
    /**
     * The screen-width image currently on display, after any filter; applyFilterEffect replaces it
     * and splitBitmaps cuts it into pages.
     */
    private Bitmap editBitmap;

    /**
     * initData calls this right before startImagePicker, so the grid opens with camera shown, no
     * crop step and the one-image limit.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(selectLimit);
    }

    /**
     * Clears all five tool icons; each toolbar branch then re-selects only the icon that matches
     * its new panel state.
     */
    private void resetToolSelection() {
        photo_filter.setSelected(false);
        photo_shear.setSelected(false);
        photo_eraser.setSelected(false);
        photo_rotate.setSelected(false);
        photo_bigimage.setSelected(false);
    }

    /**
     * Must follow splitBitmaps, which sets perPageHeight for the current columnCount; the total
     * length is per-page height times page count, e.g. 4.35 cm × 3 pages shows 13.05 cm.
     */
    private void showPrintDialog() {
        View priceDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_clip_print, null);
        TextView numTv = priceDialogView.findViewById(R.id.text_number);
        numTv.setText(getResources().getString(R.string.photo_cut_num) + "：" + columnCount);
        TextView paperTv = priceDialogView.findViewById(R.id.text_paper);
        paperTv.setText(ColorUtils.getString(activity, R.string.page_width) + "：" + 5.8f + "cm");
        TextView widthTv = priceDialogView.findViewById(R.id.text_each_length);
        widthTv.setText(ColorUtils.getString(activity, R.string.page_per_height) + "：" + String.format("%.2f", perPageHeight) + "cm");
        TextView lengthTv = priceDialogView.findViewById(R.id.text_length);
        lengthTv.setText(ColorUtils.getString(activity, R.string.page_total_height) + "：" + String.format("%.2f", perPageHeight * columnCount) + "cm");
        final TextView concle = priceDialogView.findViewById(R.id.text_cancle);
        final TextView sure = priceDialogView.findViewById(R.id.text_print);
        // Both buttons route to onClick, where text_print queues the first page and text_cancle
        // only closes the dialog.
        concle.setOnClickListener(this);
        sure.setOnClickListener(this);
        createDialog(priceDialogView);
    }

    /**
     * Shown again after each page is queued, so the user can go on, reprint the previous page, or
     * finish.
     */
    private void showNextPageDialog() {
        View priceDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_clip_print_next, null);
        TextView textView = priceDialogView.findViewById(R.id.text_tip);
        textView.setText(R.string.print_next_tip);

        final TextView concle = priceDialogView.findViewById(R.id.text_print_last);
        final TextView sure = priceDialogView.findViewById(R.id.text_print_next);
        // printIndex has already been advanced past the page just queued, so equality with the
        // page count means every page has been sent and the button reads as finish.
        if (printIndex == cropBitmaps.size()) {
            sure.setText(R.string.print_finish);
        } else {
            sure.setText(R.string.print_continute);
        }
        concle.setOnClickListener(this);
        sure.setOnClickListener(this);
        createDialog(priceDialogView);
    }


    /*********************Print******************************/
    List<Bitmap> cropBitmaps;
    /**
     * Scaled but unfiltered image; applyFilterEffect only replaces editBitmap, so this copy is
     * what the crop and rotate screens receive.
     */
    Bitmap displayBitmap;
    /**
     * Height in centimetres of one printed page at the fixed 5.8 cm paper width; splitBitmaps
     * recomputes it for each split.
     */
    float perPageHeight;

    /**
     * Does nothing for a signed-out user; otherwise reports num through reportMileage with fixed
     * arguments, and the callback object is given this activity.
     */
    final void submitPrint(final int num) {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        ImageEditingSubmitCallback callback = new ImageEditingSubmitCallback(this);
        ApiRequests.getInstance().reportMileage("0", "0", "OTHERS", num, UserSession.getUserId2(activity), callback);
    }

    /**
     * If editBitmap is null, cropBitmaps and perPageHeight keep whatever values they had before
     * the call.
     */
    private void splitBitmaps(int countRow) {
        if (editBitmap != null) {
            //合并涂鸦层后按列数切割
            Bitmap graffitiBitmap = BitmapUtil.getViewBitmap(ivImgGraffiti);
            // The overlay is captured from the view and merged on top, so eraser strokes appear on
            // the printed pages.
            Bitmap viewBitmap = BitmapUtil.mergeBitmaps(editBitmap, graffitiBitmap);
            cropBitmaps = BitmapUtil.splitBitmap(viewBitmap, countRow);

            Bitmap prePageBitmap = cropBitmaps.get(0);
            //重新计算每页高度
            perPageHeight = 5.8f * prePageBitmap.getHeight() / prePageBitmap.getWidth();
        }
    }

    /**
     * Index of the next page to send; set to 0 when the print icon is tapped and advanced after
     * each queued page.
     */
    private int printIndex;

    /**
     * The Handler uses the looper of the calling thread, here the main thread from a click, and
     * runs the print task for that page index 200 ms later.
     */
    private void printPageDelayed(final int index) {
        new Handler().postDelayed(new ImageEditingBitmapPrintTask(this, index), 200l);
    }

    /**
     * Request 101 comes from initData; onActivityResult closes this screen when that first pick
     * returns no image.
     */
    private void startImagePicker(int requestCode) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        startActivityForResult(intent, requestCode);
    }

    private List<ImageFilterBean> filterBeans;

    /**
     * Six entries in display order for the horizontal filter list; applyFilterEffect treats
     * filterType 0 as the unfiltered original.
     */
    private void initFilters() {
        filterBeans = new ArrayList<>();
        filterBeans.add(new ImageFilterBean(R.drawable.ic_photo_filter, "原图"));
        filterBeans.add(new ImageFilterBean(R.drawable.ic_filter_heibai, "黑白"));
        filterBeans.add(new ImageFilterBean(R.drawable.ic_filter_outer, "轮廓"));
        filterBeans.add(new ImageFilterBean(R.drawable.ic_filter_lomo, "lomo"));
        filterBeans.add(new ImageFilterBean(R.drawable.ic_filter_ruihua, "锐化"));
        filterBeans.add(new ImageFilterBean(R.drawable.ic_filter_fugu, "复古"));
    }

    /**
     * Current filter, 0 by default, reapplied whenever a new image arrives through ImageEvent or
     * the sticky Message.
     */
    int filterType;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //from selected image
        if (data != null && (requestCode == 101 || requestCode == 100)) {
            onImagesSelected((ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items"));
        } else {
            // With no result for the first pick there is nothing to edit, so the screen closes as
            // well as showing the toast.
            if (requestCode == 101) {
                finish();
            }
            ToastUtils.show(activity, ColorUtils.getString(activity, R.string.no_choose_photo));
        }
    }


    /**
     * Trace for three pages: text_print queues page 0 and sets printIndex to 1, each
     * text_print_next queues the next page until printIndex is 3 and the dialog reads finish, and
     * a further tap only dismisses. text_print_last requeues printIndex - 1 without moving the
     * index, and only while printIndex is below the page count.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the device list with argument 1 and then closes the dialog.
            case R.id.text_sure:
                DeviceListActivity.start(activity, 1);
                dialog.dismiss();
                break;
            case R.id.text_cancle:
                dialog.dismiss();
                break;
            case R.id.text_print:
                if (cropBitmaps != null && cropBitmaps.size() > 0) {
                    if (printIndex < cropBitmaps.size()) {
                        printPageDelayed(printIndex);
                        // The current dialog is dismissed before the next dialog is created, so
                        // only one print dialog is open at a time.
                        dialog.dismiss();
                        printIndex++;
                        showNextPageDialog();
                    }
                }
                break;
            case R.id.text_print_next:
                if (cropBitmaps != null && cropBitmaps.size() > 0) {
                    if (printIndex < cropBitmaps.size()) {
                        printPageDelayed(printIndex);
                        printIndex++;
                        dialog.dismiss();
                        showNextPageDialog();
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                break;
            case R.id.text_print_last:
                if (cropBitmaps != null && cropBitmaps.size() > 0) {
                    if (printIndex < cropBitmaps.size() && printIndex > 0) {
                        printPageDelayed(printIndex - 1);
                        dialog.dismiss();
                        showNextPageDialog();
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                break;
        }
    }


    /**
     * Keeps the undo and redo icons' selected state in step with the overlay's history after a
     * stroke.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EraserEvent event) {
        ivEraserRedo.setSelected(ivImgGraffiti.canRedo());
        ivEraserUndo.setSelected(ivImgGraffiti.canUndo());
    }

    /**
     * Sticky delivery lets a message posted before this screen registered still reach it; code
     * 100020 carries the replacement bitmap in obj.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(Message message) {
        Log.d("dev", "onStickyEvent: ");
        //待编辑的图片
        if (message.what == 100020) {
            editBitmap = (Bitmap) message.obj;
            this.displayBitmap = editBitmap;
            if (displayBitmap != null) {
                // showBitmap rescales and overwrites both fields, and the current filter is then
                // applied to that fresh copy.
                showBitmap(displayBitmap);
                applyFilterEffect(filterType, editBitmap);
            }
        }
    }


    /**
     * Each panel branch switches the other panels off, hides their layouts and disables drawing on
     * the overlay unless the eraser is the one being turned on.
     */
    public void onView2Click(View view) {
        switch (view.getId()) {
            case R.id.image_back://返回
                finish();
                break;
            case R.id.ll_filter://滤镜
                bigImageVisible = false;
                eraserVisible = false;
                filterVisible = !filterVisible;
                ll_image_filter.setVisibility(filterVisible ? View.VISIBLE : View.GONE);
                resetToolSelection();
                frame_bottom_big_image.setVisibility(View.GONE);
                layoutEdit.setVisibility(View.GONE);
                noScrollview.setNoScroll(false);
                ivImgGraffiti.setGraffitiable(false);
                photo_filter.setSelected(filterVisible);
                break;
            case R.id.ll_shear://剪切
                bigImageVisible = false;
                eraserVisible = false;
                filterVisible = false;
                resetToolSelection();
                frame_bottom_big_image.setVisibility(View.GONE);
                ll_image_filter.setVisibility(View.GONE);
                layoutEdit.setVisibility(View.GONE);
                noScrollview.setNoScroll(false);
                ivImgGraffiti.setGraffitiable(false);
                photo_shear.setSelected(true);
                // The sticky post is made before the crop screen starts, so that screen can pick
                // up the unfiltered bitmap after it opens.
                EventBus.getDefault().postSticky(new CropBitmapEvent(displayBitmap, 0, false));
                PhotoCropActivity.start(this, selectedImage.path);
                break;
            case R.id.ll_eraser://橡皮檫
                bigImageVisible = false;
                filterVisible = false;

                // The same flag drives the panel visibility, setGraffitiable and setNoScroll, so
                // drawing and the scroll lock switch on and off together.
                eraserVisible = !eraserVisible;
                resetToolSelection();
                frame_bottom_big_image.setVisibility(View.GONE);
                ll_image_filter.setVisibility(View.GONE);
                layoutEdit.setVisibility(eraserVisible ? View.VISIBLE : View.GONE);
                ivImgGraffiti.setGraffitiable(eraserVisible);
                noScrollview.setNoScroll(eraserVisible);
                photo_eraser.setSelected(eraserVisible);
                break;
            case R.id.ll_rotate://旋转
                bigImageVisible = false;
                eraserVisible = false;
                filterVisible = false;

                resetToolSelection();
                frame_bottom_big_image.setVisibility(View.GONE);
                ll_image_filter.setVisibility(View.GONE);
                layoutEdit.setVisibility(View.GONE);
                noScrollview.setNoScroll(false);
                ivImgGraffiti.setGraffitiable(false);
                photo_rotate.setSelected(true);
                // Same hand-off as cropping: the unfiltered bitmap is posted sticky, then the
                // rotate screen is opened.
                EventBus.getDefault().postSticky(new CropBitmapEvent(displayBitmap, 0, false));
                ImageRotateActivity.start(activity);
                break;
            // Unlike the other branches, this one leaves the overlay's layout and the scroll flag
            // as well as the other panels in the off state.
            case R.id.ll_bigimage://大图
                // The big-image panel toggles; the filter and eraser panels it hides are marked closed.
                bigImageVisible = !bigImageVisible;
                eraserVisible = false;
                filterVisible = false;

                frame_bottom_big_image.setVisibility(bigImageVisible ? View.VISIBLE : View.GONE);
                ll_image_filter.setVisibility(View.GONE);
                layoutEdit.setVisibility(View.GONE);
                ivImgGraffiti.setGraffitiable(false);
                noScrollview.setNoScroll(false);

                resetToolSelection();
                photo_bigimage.setSelected(bigImageVisible);
                break;
            case R.id.image_right://打印
                // Every print starts again from the first page.
                printIndex = 0;
                if (columnCount > 1) {
                    splitBitmaps(columnCount);
                    if (cropBitmaps != null && cropBitmaps.size() > 0) {
                        showPrintDialog();
                    } else {
                        //拼接错误
                        ToastUtils.show(activity, getResources().getString(R.string.photo_crop_error));
                    }
                } else {
                    // Snapshot of the whole clip frame view, with whatever it displays over the
                    // image, handed to PrintActivity in image mode.
                    EventBus.getDefault().postSticky(new BitmapEvent(ConvertUtils.view2Bitmap(frameClip)));
                    PrintActivity.launchWithImageMode(activity, true);
                }
                break;
            case R.id.image_up:
                // Upper bound of 50 pages; setColumn is called even at the bound, so the clip view
                // always gets the current count.
                if (columnCount < 50) {
                    columnCount++;
                    text_num.setText(columnCount + "");
                }
                photo_view.setColumn(columnCount);
                break;
            case R.id.image_down:
                // Lower bound of 1, the single-image print path.
                if (columnCount > 1) {
                    columnCount--;
                    text_num.setText(columnCount + "");
                }
                photo_view.setColumn(columnCount);
                break;
        }
    }


    /**
     * After undo or redo the icons are resynced from canRedo and canUndo; dots 1 to 5 choose the
     * eraser width.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.redo://重做
                ivImgGraffiti.redo();
                ivEraserRedo.setSelected(ivImgGraffiti.canRedo());
                ivEraserUndo.setSelected(ivImgGraffiti.canUndo());
                break;
            case R.id.undo://撤销
                ivImgGraffiti.undo();
                ivEraserRedo.setSelected(ivImgGraffiti.canRedo());
                ivEraserUndo.setSelected(ivImgGraffiti.canUndo());
                break;
            case R.id.dot1://墨滴1
                selectEraserDot1();
                break;
            case R.id.dot2://墨滴2
                selectEraserDot2();
                break;
            case R.id.dot3://墨滴3
                selectEraserDot3();
                break;
            case R.id.dot4://墨滴4
                selectEraserDot4();
                break;
            case R.id.dot5://墨滴5
                selectEraserDot5();
                break;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registration comes first so the sticky Message and later events can be delivered to this
        // screen.
        registerEventBus();
        // filterBeans must exist before the adapter is built from it a few lines below.
        initFilters();

        text_title.setText("");
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);
        text_num.setText(columnCount + "");

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFilteRecyclerView.setLayoutManager(manager);
        ImageFilterAdapter adapter = new ImageFilterAdapter(activity, filterBeans);
        mFilteRecyclerView.setAdapter(adapter);
        adapter.setListener(new ImageFilterSelectListener(this));

        ivImgGraffiti.setGraffitiable(false);
        // The default pen is dot 3 at size 30, the same state selectEraserDot3 sets.
        ivEraser3.setSelected(true);
        ivImgGraffiti.setPenSize(30);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_editing;
    }


    /**
     * Filter 0 keeps the given bitmap as is; any other value stores the filtered result in
     * editBitmap, which is then shown. The callers here pass the freshly scaled bitmap, so filters
     * are not stacked on an already filtered image.
     */
    void applyFilterEffect(int filterType, Bitmap image) {
        if (filterType != 0) {
            editBitmap = BitmapFilterUtil.applyFilter(getApplicationContext(), image, filterType);
        } else {
            editBitmap = image;
        }
        photo_view.setImageBitmap(editBitmap);
    }

    /**
     * Starts with no extras; the image is chosen afterwards, when initData opens the picker.
     */
    public static void start(Context start) {
        Intent starter = new Intent(start, ImageEditingActivity.class);
        start.startActivity(starter);
    }

    /**
     * The five dots give pen sizes 14, 22, 30, 38 and 46, rising by 8, and only the tapped dot is
     * left selected.
     */
    public void selectEraserDot1() {
        ivEraser1.setSelected(true);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);
        ivImgGraffiti.setPenSize(14);
    }

    public void selectEraserDot2() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(true);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);
        ivImgGraffiti.setPenSize(22);
    }

    public void selectEraserDot3() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(true);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);
        ivImgGraffiti.setPenSize(30);
    }

    public void selectEraserDot4() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(true);
        ivEraser5.setSelected(false);
        ivImgGraffiti.setPenSize(38);
    }

    public void selectEraserDot5() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(true);
        ivImgGraffiti.setPenSize(46);
    }


    @Override
    protected void initData() {
        // The picker settings are applied before the grid is launched with request 101, the code
        // onActivityResult treats as the first pick.
        initImagePicker();
        startImagePicker(101);
    }

    /*****************************Subscribe********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImageEvent event) {
        // A missing bitmap still lets the undo and redo icons resync below.
        if (event != null && event.getBitmap() != null) {
            this.showBitmap(event.getBitmap());
            applyFilterEffect(filterType, editBitmap);
        }
        ivEraserRedo.setSelected(ivImgGraffiti.canRedo());
        ivEraserUndo.setSelected(ivImgGraffiti.canUndo());
    }

    /***************************ImageEditing******************************/
    private void onImagesSelected(ArrayList<ImageItem> data) {
        // Only the first picked item is decoded, straight from its file path.
        if (data != null && data.size() > 0) {
            selectedImage = data.get(0);
            Bitmap bitmap = BitmapFactory.decodeFile(selectedImage.path);
            showBitmap(bitmap);
        }
    }

    /**
     * Keeps the aspect ratio at screen width, e.g. a 2000×3000 image on a 1080 px wide screen
     * becomes 1080×1620; both bitmap fields take that result.
     */
    private void showBitmap(Bitmap bitmap) {
        int screenWidth = ScreenUtils.getAppScreenWidth();
        //按屏幕宽度等比缩放
        editBitmap = displayBitmap = ImageUtils.scale(bitmap, screenWidth, (int) (bitmap.getHeight() * 1.0 / bitmap.getWidth() * screenWidth));

        // The image view and the overlay share one centred size equal to the bitmap, so strokes on
        // the overlay line up with the image pixels.
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(editBitmap.getWidth(), editBitmap.getHeight());
        rp.addRule(RelativeLayout.CENTER_IN_PARENT);

        photo_view.setLayoutParams(rp);
        ivImgGraffiti.setLayoutParams(rp);
        photo_view.setLayoutParams(rp);

        ivImgGraffiti.setBackgroud(editBitmap);
        photo_view.setImageBitmap(editBitmap);
    }

}

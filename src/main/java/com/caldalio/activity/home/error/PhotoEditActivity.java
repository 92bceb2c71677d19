/*
 * Full-screen photo editor: a sticky PhotoEvent supplies the image, which is shown beneath a
 * same-sized graffiti canvas where the user draws with five pen sizes and can undo and redo. Black
 * and Color swap the background between currentBitmap and colorBitmap. The red and blue toggles
 * replace currentBitmap with OpenCvImageProcessor results, using its static fields when they are
 * non-null and otherwise computing on a new cached thread pool, then showing the result on the UI
 * thread. Complete merges a canvas snapshot onto currentBitmap, posts it as a sticky
 * PhotoBackEvent and opens QuestionEditActivity; onDestroy clears the processor's static fields.
 */
package com.caldalio.activity.home.error;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.OpenCvImageProcessor;
import com.caldalio.entity.event.EraserEvent;
import com.caldalio.entity.event.PhotoBackEvent;
import com.caldalio.entity.event.PhotoEvent;
import com.caldalio.graffiti.GraffitiView;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.views.NoTouchImageView;

import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoEditActivity extends BaseActivity {
    /**
     * The bitmap received in the PhotoEvent; currentBitmap returns to it when both colour toggles
     * end up off.
     */
    private Bitmap originalBitmap; // 原始图片（未处理）
    /**
     * The bitmap that Complete merges the strokes onto; each colour toggle replaces it, and the
     * Black button displays it.
     */
    Bitmap currentBitmap; // 当前展示图片
    /**
     * Source passed to processColorMask when no cached red or blue result exists, and the image
     * shown in Color mode.
     */
    Bitmap colorBitmap; // 彩色图，用于色彩擦除

    /**
     * Each toggle method reads the other flag to decide whether to combine both removals or fall
     * back to a single result.
     */
    private boolean redEraseOn; // 是否开启去除红色
    private boolean blueEraseOn; // 是否开启去除蓝色
    int eraseCount;

    /**
     * These view fields are filled by PhotoEditActivity_ViewBinding and set to null again by its
     * unbind.
     */
    GraffitiView ivImgGraffiti; // 涂鸦画布
    NoTouchImageView ivImg; // 背景图

    ImageView ivEraser1;
    ImageView ivEraser2;
    ImageView ivEraser3;
    ImageView ivEraser4;
    ImageView ivEraser5;

    ImageView ivEraserUndo;
    ImageView ivEraserRedo;

    ImageView ivDeleteRed;
    ImageView ivDeleteBlue;

    LinearLayout layoutEdit;
    RelativeLayout layoutSeekBar;
    SeekBar seekbarAdjust;

    Button btnBlack;
    Button btnColor;


    LinearLayout layoutEraser;
    LinearLayout layoutDelRed;
    LinearLayout layoutDelBlue;
    LinearLayout layoutAdjust;
    LinearLayout layoutComplete;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_edit;
    }

    /**
     * No-title and fullscreen are requested before super.onCreate because Android rejects
     * requestWindowFeature once content has been set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 隐藏状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Clearing the processor's static results keeps the next editing session from reusing
        // masks and merged images computed for this photo.
        super.onDestroy();
        OpenCvImageProcessor.redResult = null;
        OpenCvImageProcessor.mergedBitmap = null;
        OpenCvImageProcessor.blueResult = null;
        OpenCvImageProcessor.cachedBitmap = null;
        OpenCvImageProcessor.redMask = null;
        OpenCvImageProcessor.blueMask = null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registering delivers the sticky PhotoEvent to onStickyEvent on the main thread, and that
        // handler needs the bound image views.
        registerEventBus();
        // Dot 3 and black mode start selected, matching the pen size 30 that initData sets and the
        // currentBitmap shown at first.
        ivEraser3.setSelected(true);
        btnBlack.setSelected(true);
        btnBlack.setTextColor(Color.WHITE);
        showEraserPanel();
        // 添加 SeekBar 的事件监听
        seekbarAdjust.setOnSeekBarChangeListener(new PhotoEditSeekBarListener(this));

    }

    /**
     * 界面事件
     *
     * @param event EraserEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EraserEvent event) {
        // Undo and redo post EraserEvent after changing the canvas, and this handler then mirrors
        // canRedo and canUndo into the selected state of the two buttons.
        ivEraserRedo.setSelected(ivImgGraffiti.canRedo());
        ivEraserUndo.setSelected(ivImgGraffiti.canUndo());
    }

    /**
     * 接收图片数据
     *
     * @param event PhotoEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(PhotoEvent event) {
        // Events without a bitmap are ignored, leaving the previous images in place.
        if (event != null && event.getBitmap() != null) {
            // originalBitmap and currentBitmap start as the same instance, so nothing is processed
            // until a colour toggle runs.
            originalBitmap = event.getBitmap();
            currentBitmap = event.getBitmap();

            //图片原始颜色
            colorBitmap = event.getColorBitmap();
            // Both layers get the bitmap's size, centred, so strokes line up with the image; a bitmap
            // wider than the screen is scaled down to the screen's width (a 1400x700 bitmap on a
            // 1080 px screen gives two 1080x540 views), and Complete scales the strokes back.
            float scale = Math.min(1f, (float) ScreenUtils.getAppScreenWidth() / originalBitmap.getWidth());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Math.round(originalBitmap.getWidth() * scale), Math.round(originalBitmap.getHeight() * scale));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            ivImgGraffiti.setLayoutParams(params);
            ivImg.setLayoutParams(params);
            ivImgGraffiti.setBackgroud(originalBitmap);
            ivImg.setImageBitmap(originalBitmap);
        }
    }

    @Override
    protected void initData() {
        ivImgGraffiti.setGraffitiable(true);
        ivImgGraffiti.setPenSize(30);
    }

    /**
     * The binding's click listeners are declared for onViewClicked, and the view id selects the
     * action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Undo and redo post EraserEvent so onEvent can refresh the button states.
            case R.id.undo:
                ivImgGraffiti.undo();
                EventBus.getDefault().post(new EraserEvent());
                break;
            case R.id.redo:
                ivImgGraffiti.redo();
                EventBus.getDefault().post(new EraserEvent());
                break;
            case R.id.btnBlack:
                selectBlackMode();
                break;
            case R.id.btnColor:
                selectColorMode();
                break;
            case R.id.layoutEraser:
                showEraserPanel();
                break;
            case R.id.layoutDelRed:
                toggleRedErase();
                break;
            case R.id.layoutDelBlue:
                toggleBlueErase();
                break;
            case R.id.layoutAdjust:
                showAdjustPanel();
                break;
            case R.id.layoutComplete:
                // 合并涂鸦图像和当前图像
                Bitmap ivImgGraffitiBitmap = BitmapUtil.createViewBitmap(ivImgGraffiti);
                // The canvas is captured at its on-screen size and merged with currentBitmap, so
                // the result includes whichever colour removal is active.
                Bitmap resultBitmap = BitmapUtil.mergeBitmap(currentBitmap, ivImgGraffitiBitmap);
                // Posted sticky so QuestionEditActivity receives the result when it registers,
                // after this activity has started it.
                EventBus.getDefault().postSticky(new PhotoBackEvent(resultBitmap));
                startActivity(new Intent(this, QuestionEditActivity.class));
                break;
            case R.id.dot1:
                selectSize1();
                break;
            case R.id.dot2:
                selectSize2();
                break;
            case R.id.dot3:
                selectSize3();
                break;
            case R.id.dot4:
                selectSize4();
                break;
            case R.id.dot5:
                selectSize5();
                break;

            // Cancel closes the editor without posting anything.
            case R.id.photo_concel:
                finish();
                break;
            default:

                break;
        }
    }

    // 显示 SeekBar 调节面板
    private void showAdjustPanel() {
        // The SeekBar panel and layoutEdit are shown one at a time; this makes the SeekBar panel
        // the visible one and selects the adjust tab.
        layoutEraser.setSelected(false);
        layoutAdjust.setSelected(true);
        layoutSeekBar.setVisibility(View.VISIBLE);  // 显示 SeekBar
        layoutEdit.setVisibility(View.GONE);  // 隐藏 ll_edit
    }

    // 切换到黑白模式
    private void selectBlackMode() {
        // Black mode shows currentBitmap, so any colour removal stays visible; the selected button
        // gets white text and the other button black text.
        btnBlack.setSelected(true);
        btnBlack.setTextColor(Color.WHITE);
        btnColor.setSelected(false);
        btnColor.setTextColor(Color.BLACK);
        // 显示当前处理后的图像
        ivImg.setImageBitmap(currentBitmap);
    }

    // 切换到彩色模式
    private void selectColorMode() {
        // Color mode shows colorBitmap but leaves currentBitmap unchanged, so Complete still
        // merges onto the processed image.
        btnBlack.setSelected(false);
        btnBlack.setTextColor(Color.BLACK);
        btnColor.setSelected(true);
        btnColor.setTextColor(Color.WHITE);
        // 显示彩色图像
        ivImg.setImageBitmap(colorBitmap);
    }


    // 当用户点击“去除 蓝色”按钮时
    private void toggleBlueErase() {
        // 切换状态
        layoutEraser.setSelected(false);
        layoutAdjust.setSelected(false);
        // The flag is flipped first; the branch below then either starts processing or goes back
        // to the red-only result or the original image.
        blueEraseOn = !blueEraseOn;

        if (blueEraseOn) {
            showLoading();
            ivDeleteBlue.setBackgroundResource(R.drawable.shape_oval_black_main);
            // 异步去除红色和蓝色
            Executors.newCachedThreadPool().execute(() -> {
                // On the background thread a non-null blueResult is used as it is; otherwise
                // processColorMask computes the blue removal from colorBitmap.
                if (OpenCvImageProcessor.blueResult != null) {
                    currentBitmap = OpenCvImageProcessor.blueResult;
                } else {
                    // 重新计算
                    currentBitmap = OpenCvImageProcessor.processColorMask(activity, OpenCvImageProcessor.COLOR_BLUE, colorBitmap);
                }
                //如果红色是开启的，则再处理红色
                if (redEraseOn) {
                    // With red also on, a non-null mergedBitmap is used; otherwise redResult is
                    // overlaid onto the blue-removed image. For example, red on and then blue on
                    // gives the combined image, and turning blue off again shows redResult.
                    if (OpenCvImageProcessor.mergedBitmap != null) {
                        currentBitmap = OpenCvImageProcessor.mergedBitmap;
                    } else {
                        currentBitmap = OpenCvImageProcessor.whiteOverlay(activity, OpenCvImageProcessor.redResult, currentBitmap, true, true);
                    }
                }
                // The final bitmap is copied to a local so the UI-thread lambda shows exactly what
                // this task produced.
                Bitmap bitmap = currentBitmap;
                runOnUiThread(() -> {
                    dismissLoading();
                    ivImg.setImageBitmap(bitmap);
                });
            });
        } else {
            // Turning blue off runs on the UI thread without loading: if red is still on,
            // redResult is shown; if both are off, currentBitmap returns to originalBitmap.
            if (redEraseOn) {
                currentBitmap = OpenCvImageProcessor.redResult; // 显示红色结果
                ivImg.setImageBitmap(currentBitmap);
            } else {
                // 两个都关闭了，显示原始图像
                currentBitmap = originalBitmap;
                ivImg.setImageBitmap(currentBitmap);
            }
            ivDeleteBlue.setBackgroundResource(R.drawable.bg_eraser); // 恢复按钮背景
        }
    }

    // 当用户点击“去除 红色”按钮时
    private void toggleRedErase() {
        // 切换状态
        layoutEraser.setSelected(false);
        // Same pattern as toggleBlueErase with the colours swapped, except that the second stage
        // overlays blueMask rather than a result bitmap.
        redEraseOn = !redEraseOn;

        if (redEraseOn) {
            ivDeleteRed.setBackgroundResource(R.drawable.shape_oval_black_main);
            showLoading();
            // 异步去除红色和蓝色
            Executors.newCachedThreadPool().execute(() -> {
                //如果有缓存，直接使用
                if (OpenCvImageProcessor.redResult != null) {
                    // A non-null redResult is used as it is; otherwise the red removal is computed
                    // from colorBitmap on this background thread.
                    currentBitmap = OpenCvImageProcessor.redResult;
                } else {
                    // 重新计算
                    currentBitmap = OpenCvImageProcessor.processColorMask(activity, OpenCvImageProcessor.COLOR_RED, colorBitmap);
                }
                //如果蓝色是开启的，则再处理蓝
                if (blueEraseOn) {
                    // With blue also on, a non-null mergedBitmap replaces the red result directly.
                    if (OpenCvImageProcessor.mergedBitmap != null) {
                        currentBitmap = OpenCvImageProcessor.mergedBitmap;
                    } else {
                        currentBitmap = OpenCvImageProcessor.whiteOverlay(activity, OpenCvImageProcessor.blueMask, currentBitmap, true, true);
                    }
                }
                Bitmap bitmap = currentBitmap;
                runOnUiThread(() -> {
                    dismissLoading();
                    ivImg.setImageBitmap(bitmap);
                });
            });
        } else {
            // Turning red off shows blueResult if blue remains on, and originalBitmap otherwise.
            if (blueEraseOn) {
                currentBitmap = OpenCvImageProcessor.blueResult; // 显示蓝色结果
                ivImg.setImageBitmap(currentBitmap);
            } else {
                // 两个都关闭了，显示原始图像
                currentBitmap = originalBitmap;
                ivImg.setImageBitmap(currentBitmap);
            }
            ivDeleteRed.setBackgroundResource(R.drawable.bg_eraser); // 恢复按钮背景
        }
        // layoutAdjust is deselected on both paths, after the background work has started or the
        // revert has finished.
        layoutAdjust.setSelected(false);
    }

    private void showEraserPanel() {
        // Shows layoutEdit, hides the SeekBar panel and selects the eraser tab; init calls this so
        // the editor opens on this panel.
        layoutEraser.setSelected(true);
        layoutAdjust.setSelected(false);
        layoutSeekBar.setVisibility(View.GONE);  // 隐藏 SeekBar
        layoutEdit.setVisibility(View.VISIBLE);  // 显示 ll_edit
    }

    /**
     * Each size selector marks only its own dot as selected and sets the pen size. Sizes rise in
     * steps of 8 from 14 to 46, and size 3 (30) is the default.
     */
    public void selectSize1() {
        ivEraser1.setSelected(true);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);
        ivImgGraffiti.setPenSize(14);
    }

    public void selectSize2() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(true);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);
        ivImgGraffiti.setPenSize(22);
    }

    public void selectSize3() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(true);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);
        ivImgGraffiti.setPenSize(30);
    }

    public void selectSize4() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(true);
        ivEraser5.setSelected(false);
        ivImgGraffiti.setPenSize(38);
    }

    public void selectSize5() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(true);
        ivImgGraffiti.setPenSize(46);
    }
}

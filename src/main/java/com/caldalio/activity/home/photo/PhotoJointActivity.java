/*
 * Builds a photo collage: the user picks up to nine images, and the screen shows them either in a
 * grid preview or as a plain row, then hands a snapshot of the visible one to the print screen.
 * The number of picked images, minus one, becomes layoutIndex, which selects one entry of the
 * rectangle table parsed from jointRectsJson. The three variant thumbnails choose which of that
 * entry's three rectangle lists goes into currentRects. refreshPreview rebuilds the grid from
 * selectedBitmaps and currentRects, so both must be set, and frame_clip must have been laid out,
 * before it can size anything.
 */
package com.caldalio.activity.home.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import uk.co.senab.photoview.PhotoView;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.JointInfo;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.load.GlideImageLoader;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 图片拼接
 */

public class PhotoJointActivity extends BaseActivity {
    @BindView(R.id.image_right)
    ImageView image_right;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.frame_mode)
    LinearLayout frame_mode;
    @BindView(R.id.frame_row)
    LinearLayout frame_row;
    @BindView(R.id.frame_scroll)
    NestedScrollView frame_scroll;
    @BindView(R.id.frame_clip)
    RelativeLayout frame_clip;
    @BindView(R.id.text_border)
    TextView text_border;

    @BindView(R.id.image_1)
    ImageView image_1;
    @BindView(R.id.image_2)
    ImageView image_2;
    @BindView(R.id.image_3)
    ImageView image_3;
    @BindView(R.id.view_line_1)
    View view_line_1;
    @BindView(R.id.view_line_2)
    View view_line_2;

    /**
     * Rectangles for the current layout and variant, in fractions of frame_clip's size (0 to 1);
     * stays null until loadRects runs.
     */
    private List<RectF> currentRects;
    /**
     * Which of the three rectangle lists is used: 1 for rectFirst, 2 for rectSecond, any other
     * value for rectThird; it is kept when a new set of images is picked.
     */
    private int selectedImageIndex = 1;
    /**
     * Index into jointInfos and into the groups of jointModeImages; set to the image count minus
     * one, so 0 to 8 for the picker's limit of nine.
     */
    private int layoutIndex = 1;

    /**
     * Inset applied on every side of each cell when hasBorder is set, in pixels converted from 2
     * dp (for example 4 px at density 2).
     */
    private static final int borderWidth = ConvertUtils.dp2px(2);
    private boolean hasBorder;//是否保留边框

    /**
     * JSON array of nine entries, each holding rectFirst, rectSecond and rectThird lists of
     * fractional rectangles. Entry k has k+1 rectangles in every list, so entry 2 serves three
     * images. The order of each list matches the order of selectedBitmaps.
     */
    private String jointRectsJson = "[{\"rectFirst\":[{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":1,\"top\":0}],\"rectSecond\":[{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":1,\"top\":0}],\"rectThird\":[{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":1,\"top\":0}]},{\"rectFirst\":[{\"bottom\":0.5,\"empty\":false,\"left\":0,\"right\":1,\"top\":0},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":1,\"top\":0.5}],\"rectSecond\":[{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0},{\"bottom\":1,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0}],\"rectThird\":[{\"bottom\":0.33,\"empty\":false,\"left\":0,\"right\":1,\"top\":0},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":1,\"top\":0.33}]},{\"rectFirst\":[{\"bottom\":0.5,\"empty\":false,\"left\":0,\"right\":1,\"top\":0},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.5},{\"bottom\":1,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.5}],\"rectSecond\":[{\"bottom\":0.33,\"empty\":false,\"left\":0,\"right\":1,\"top\":0},{\"bottom\":0.66,\"empty\":false,\"left\":0,\"right\":1,\"top\":0.33},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":1,\"top\":0.66}],\"rectThird\":[{\"bottom\":0.5,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0},{\"bottom\":0.5,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":1,\"top\":0.5}]},{\"rectFirst\":[{\"bottom\":0.5,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.5},{\"bottom\":0.5,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0},{\"bottom\":1,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.5}],\"rectSecond\":[{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0},{\"bottom\":0.33,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0},{\"bottom\":0.66,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.33},{\"bottom\":1,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.66}],\"rectThird\":[{\"bottom\":0.33,\"empty\":false,\"left\":0,\"right\":1,\"top\":0},{\"bottom\":0.66,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.33},{\"bottom\":0.66,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.33},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":1,\"top\":0.66}]},{\"rectFirst\":[{\"bottom\":0.5,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.5},{\"bottom\":0.33,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0},{\"bottom\":0.66,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.33},{\"bottom\":1,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.66}],\"rectSecond\":[{\"bottom\":0.33,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0},{\"bottom\":0.33,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0},{\"bottom\":0.66,\"empty\":false,\"left\":0,\"right\":1,\"top\":0.33},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.66},{\"bottom\":1,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.66}],\"rectThird\":[{\"bottom\":0.33,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0},{\"bottom\":0.33,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0},{\"bottom\":0.66,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.33},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.66},{\"bottom\":1,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.33}]},{\"rectFirst\":[{\"bottom\":0.33,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0},{\"bottom\":0.33,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0},{\"bottom\":0.66,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.33},{\"bottom\":0.66,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.33},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.66},{\"bottom\":1,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.66}],\"rectSecond\":[{\"bottom\":0.5,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0},{\"bottom\":0.25,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0},{\"bottom\":0.5,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.25},{\"bottom\":0.75,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.5},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.75},{\"bottom\":1,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.5}],\"rectThird\":[{\"bottom\":0.25,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0},{\"bottom\":0.5,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.25},{\"bottom\":0.5,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0},{\"bottom\":0.75,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.5},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.75},{\"bottom\":1,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.5}]},{\"rectFirst\":[{\"bottom\":0.33,\"empty\":false,\"left\":0,\"right\":1,\"top\":0},{\"bottom\":0.66,\"empty\":false,\"left\":0,\"right\":0.33,\"top\":0.33},{\"bottom\":0.66,\"empty\":false,\"left\":0.33,\"right\":0.66,\"top\":0.33},{\"bottom\":0.66,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0.33},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.33,\"top\":0.66},{\"bottom\":1,\"empty\":false,\"left\":0.33,\"right\":0.66,\"top\":0.66},{\"bottom\":1,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0.66}],\"rectSecond\":[{\"bottom\":0.33,\"empty\":false,\"left\":0,\"right\":0.66,\"top\":0},{\"bottom\":0.33,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0},{\"bottom\":0.66,\"empty\":false,\"left\":0,\"right\":0.66,\"top\":0.33},{\"bottom\":0.66,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0.33},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.33,\"top\":0.66},{\"bottom\":1,\"empty\":false,\"left\":0.33,\"right\":0.66,\"top\":0.66},{\"bottom\":1,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0.66}],\"rectThird\":[{\"bottom\":0.33,\"empty\":false,\"left\":0,\"right\":0.66,\"top\":0},{\"bottom\":0.33,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0},{\"bottom\":0.66,\"empty\":false,\"left\":0,\"right\":0.33,\"top\":0.33},{\"bottom\":0.66,\"empty\":false,\"left\":0.33,\"right\":0.66,\"top\":0.33},{\"bottom\":0.66,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0.33},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.66,\"top\":0.66},{\"bottom\":1,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0.66}]},{\"rectFirst\":[{\"bottom\":0.25,\"empty\":false,\"left\":0,\"right\":0.66,\"top\":0},{\"bottom\":0.25,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0},{\"bottom\":0.5,\"empty\":false,\"left\":0,\"right\":0.33,\"top\":0.25},{\"bottom\":0.5,\"empty\":false,\"left\":0.33,\"right\":1,\"top\":0.25},{\"bottom\":0.75,\"empty\":false,\"left\":0,\"right\":0.66,\"top\":0.5},{\"bottom\":0.75,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0.5},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.33,\"top\":0.75},{\"bottom\":1,\"empty\":false,\"left\":0.33,\"right\":1,\"top\":0.75}],\"rectSecond\":[{\"bottom\":0.25,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0},{\"bottom\":0.25,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0},{\"bottom\":0.5,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.25},{\"bottom\":0.5,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.25},{\"bottom\":0.75,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.5},{\"bottom\":0.75,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.5},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.75},{\"bottom\":1,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.75}],\"rectThird\":[{\"bottom\":0.33,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0},{\"bottom\":0.33,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0},{\"bottom\":0.66,\"empty\":false,\"left\":0,\"right\":0.33,\"top\":0.33},{\"bottom\":0.66,\"empty\":false,\"left\":0.33,\"right\":0.66,\"top\":0.33},{\"bottom\":0.66,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0.33},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.33,\"top\":0.66},{\"bottom\":1,\"empty\":false,\"left\":0.33,\"right\":0.66,\"top\":0.66},{\"bottom\":1,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0.66}]},{\"rectFirst\":[{\"bottom\":0.33,\"empty\":false,\"left\":0,\"right\":0.33,\"top\":0},{\"bottom\":0.33,\"empty\":false,\"left\":0.33,\"right\":0.66,\"top\":0},{\"bottom\":0.33,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0},{\"bottom\":0.66,\"empty\":false,\"left\":0,\"right\":0.33,\"top\":0.33},{\"bottom\":0.66,\"empty\":false,\"left\":0.33,\"right\":0.66,\"top\":0.33},{\"bottom\":0.66,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0.33},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.33,\"top\":0.66},{\"bottom\":1,\"empty\":false,\"left\":0.33,\"right\":0.66,\"top\":0.66},{\"bottom\":1,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0.66}],\"rectSecond\":[{\"bottom\":0.25,\"empty\":false,\"left\":0,\"right\":0.25,\"top\":0},{\"bottom\":0.25,\"empty\":false,\"left\":0.25,\"right\":0.5,\"top\":0},{\"bottom\":0.25,\"empty\":false,\"left\":0.5,\"right\":0.75,\"top\":0},{\"bottom\":0.25,\"empty\":false,\"left\":0.75,\"right\":1,\"top\":0},{\"bottom\":0.75,\"empty\":false,\"left\":0,\"right\":1,\"top\":0.25},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.25,\"top\":0.75},{\"bottom\":1,\"empty\":false,\"left\":0.25,\"right\":0.5,\"top\":0.75},{\"bottom\":1,\"empty\":false,\"left\":0.5,\"right\":0.75,\"top\":0.75},{\"bottom\":1,\"empty\":false,\"left\":0.75,\"right\":1,\"top\":0.75}],\"rectThird\":[{\"bottom\":0.25,\"empty\":false,\"left\":0,\"right\":0.33,\"top\":0},{\"bottom\":0.25,\"empty\":false,\"left\":0.33,\"right\":0.66,\"top\":0},{\"bottom\":0.25,\"empty\":false,\"left\":0.66,\"right\":1,\"top\":0},{\"bottom\":0.75,\"empty\":false,\"left\":0,\"right\":0.5,\"top\":0.25},{\"bottom\":0.75,\"empty\":false,\"left\":0.5,\"right\":1,\"top\":0.25},{\"bottom\":1,\"empty\":false,\"left\":0,\"right\":0.25,\"top\":0.75},{\"bottom\":1,\"empty\":false,\"left\":0.25,\"right\":0.5,\"top\":0.75},{\"bottom\":1,\"empty\":false,\"left\":0.5,\"right\":0.75,\"top\":0.75},{\"bottom\":1,\"empty\":false,\"left\":0.75,\"right\":1,\"top\":0.75}]}]";

    /**
     * Parsed from jointRectsJson in init; it must be filled before any picker result reaches
     * loadRects.
     */
    private List<JointInfo> jointInfos;

    private ArrayList<Bitmap> selectedBitmaps;

    /**
     * Three thumbnail resources for each layout, grouped in layout order; the first group repeats
     * one image because the one-image layout has three identical variants.
     */
    private int[] jointModeImages = new int[]{
            R.mipmap.joint_mode_1, R.mipmap.joint_mode_1, R.mipmap.joint_mode_1,
            R.mipmap.joint_mode_2_1, R.mipmap.joint_mode_2_2, R.mipmap.joint_mode_2_3,
            R.mipmap.joint_mode_3_1, R.mipmap.joint_mode_3_2, R.mipmap.joint_mode_3_3,
            R.mipmap.joint_mode_4_1, R.mipmap.joint_mode_4_2, R.mipmap.joint_mode_4_3,
            R.mipmap.joint_mode_5_1, R.mipmap.joint_mode_5_2, R.mipmap.joint_mode_5_3,
            R.mipmap.joint_mode_6_1, R.mipmap.joint_mode_6_2, R.mipmap.joint_mode_6_3,
            R.mipmap.joint_mode_7_1, R.mipmap.joint_mode_7_2, R.mipmap.joint_mode_7_3,
            R.mipmap.joint_mode_8_1, R.mipmap.joint_mode_8_2, R.mipmap.joint_mode_8_3,
            R.mipmap.joint_mode_9_1, R.mipmap.joint_mode_9_2, R.mipmap.joint_mode_9_3,
    };

    /**
     * Shows the three variant thumbnails of one layout; index 2 reads entries 6, 7 and 8, so index
     * must stay within 0 to 8 for the 27 entries.
     */
    private void setModeImages(int index) {
        image_1.setImageResource(jointModeImages[index * 3 + 0]);
        image_2.setImageResource(jointModeImages[index * 3 + 1]);
        image_3.setImageResource(jointModeImages[index * 3 + 2]);
    }

    /**
     * 打开图片选择器
     *
     * @param requestCode requestCode
     */
    private void openImagePicker(int requestCode) {
        // Any result comes back through onActivityResult with the same requestCode. 100 means a
        // re-pick from the preview, and 101 means the first pick at startup.
        startActivityForResult(new Intent(this, ImageGridActivity.class), requestCode);
    }

    /**
     * 当前是哪个Rect列表
     *
     * @param layoutIndex 选择第几个布局
     */
    private void loadRects(int layoutIndex) {
        // Picks one of the layout's three lists. Before any images are picked, layoutIndex is
        // still 1, so the two-cell lists are used; refreshPreview then draws nothing because
        // selectedBitmaps is null.
        if (selectedImageIndex == 1) {
            currentRects = jointInfos.get(layoutIndex).getRectFirst();
        } else if (selectedImageIndex == 2) {
            currentRects = jointInfos.get(layoutIndex).getRectSecond();
        } else {
            currentRects = jointInfos.get(layoutIndex).getRectThird();
        }
    }

    private void highlightImage(@IdRes int viewId) {
        // Clears all three backgrounds first so that only one thumbnail keeps the green border; an
        // id outside the three leaves none highlighted.
        image_1.setBackgroundResource(R.color.transparent);
        image_2.setBackgroundResource(R.color.transparent);
        image_3.setBackgroundResource(R.color.transparent);
        switch (viewId) {
            case R.id.image_1:
                image_1.setBackgroundResource(R.drawable.view_border_green);
                break;
            case R.id.image_2:
                image_2.setBackgroundResource(R.drawable.view_border_green);
                break;
            case R.id.image_3:
                image_3.setBackgroundResource(R.drawable.view_border_green);
                break;
        }
    }

    /**
     * 刷新预览UI
     */
    final void refreshPreview() {
        // The sizes are read at call time; if frame_clip has not been measured yet, they are 0 and
        // every cell comes out with zero size.
        int frame_clip_width = frame_clip.getWidth();
        int frame_clip_height = frame_clip.getHeight();
        // Clears the old cells first so that redrawing for a new variant or border state does not
        // stack views.
        frame_clip.removeAllViews();
        if (selectedBitmaps != null && selectedBitmaps.size() > 0 && currentRects != null) {
            // Reads currentRects at the same position as each bitmap. This relies on the chosen
            // layout having exactly one rectangle per image, which holds because layoutIndex is
            // the image count minus one.
            for (int i = 0; i < selectedBitmaps.size(); i++) {
                Bitmap bitmap = selectedBitmaps.get(i);
                RectF rectF = currentRects.get(i);
                RelativeLayout.LayoutParams layoutParams;
                // Fractions become pixels by truncation. For example, a rectangle with left 0.5,
                // right 1, top 0 and bottom 0.5 in a 1000 by 800 frame gives a cell of 500 by 400
                // at margin (500, 0).
                int view_width = (int) (rectF.width() * frame_clip_width);
                int view_height = (int) (rectF.height() * frame_clip_height);
                // With a border, each cell shrinks by twice borderWidth and shifts in by
                // borderWidth. In the example, with a 4 px border, the cell is 492 by 392 at (504,
                // 4). Two cells that meet at 0.5 are then 8 px apart, and each has 4 px to the
                // outer edge.
                if (hasBorder) {
                    layoutParams = new RelativeLayout.LayoutParams(view_width - borderWidth * 2, view_height - borderWidth * 2);
                    layoutParams.leftMargin = (int) (rectF.left * frame_clip_width) + borderWidth;
                    layoutParams.rightMargin = borderWidth;
                    layoutParams.topMargin = (int) (rectF.top * frame_clip_height) + borderWidth;
                    layoutParams.bottomMargin = borderWidth;
                } else {
                    layoutParams = new RelativeLayout.LayoutParams(view_width, view_height);
                    layoutParams.leftMargin = (int) (rectF.left * frame_clip_width);
                    layoutParams.rightMargin = 0;
                    layoutParams.topMargin = (int) (rectF.top * frame_clip_height);
                    layoutParams.bottomMargin = 0;
                }
                // Each cell is a fresh inflated layout holding a PhotoView, so the user can zoom
                // or pan each picture within its cell; CENTER_CROP fills the cell before any
                // gesture.
                RelativeLayout v = (RelativeLayout) View.inflate(activity, R.layout.adapter_photo, null);
                PhotoView photoView = v.findViewById(R.id.photo_view);
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photoView.setImageBitmap(bitmap);
                frame_clip.addView(v, layoutParams);
            }
        }
    }

    //初始化图片选择器
    private void initImagePicker() {
        // Configures the shared picker instance. It must run before openImagePicker in init, and
        // the limit of nine matches the nine layouts in the rectangle table.
        com.lzy.imagepicker.ImagePicker imagePicker = com.lzy.imagepicker.ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(9);
    }

    @OnClick({R.id.frame_tab_1, R.id.frame_tab_2, R.id.frame_clip, R.id.frame_row, R.id.image_back, R.id.image_right, R.id.image_1, R.id.image_2, R.id.image_3, R.id.text_border})
    public void OnClick(View view) {
        switch (view.getId()) {
            // The first tab shows the layout thumbnails and the grid preview; the second tab hides
            // both and shows the scrolling row.
            case R.id.frame_tab_1:
                frame_mode.setVisibility(View.VISIBLE);
                view_line_1.setVisibility(View.VISIBLE);
                view_line_2.setVisibility(View.INVISIBLE);
                frame_clip.setVisibility(View.VISIBLE);
                frame_scroll.setVisibility(View.GONE);
                break;
            case R.id.frame_tab_2:
                frame_mode.setVisibility(View.GONE);
                view_line_1.setVisibility(View.INVISIBLE);
                view_line_2.setVisibility(View.VISIBLE);
                frame_clip.setVisibility(View.GONE);
                frame_scroll.setVisibility(View.VISIBLE);
                break;
            // Tapping the grid or the row opens the picker again with code 100; a cancelled
            // re-pick leaves the current images in place.
            case R.id.frame_clip:
            case R.id.frame_row:
                openImagePicker(100);
                break;
            case R.id.image_back:
                finish();
                break;
            // Each variant tap stores the variant, reloads rectangles for the current layout,
            // redraws, and then moves the highlight.
            case R.id.image_1:
                selectedImageIndex = 1;
                loadRects(layoutIndex);
                refreshPreview();
                highlightImage(R.id.image_1);
                break;
            case R.id.image_2:
                selectedImageIndex = 2;
                loadRects(layoutIndex);
                refreshPreview();
                highlightImage(R.id.image_2);
                break;
            case R.id.image_3:
                selectedImageIndex = 3;
                loadRects(layoutIndex);
                refreshPreview();
                highlightImage(R.id.image_3);
                break;
            case R.id.image_right:
                // Snapshots whichever view is visible: isShown checks this view and its ancestors,
                // so the grid is used on the first tab and the row on the second.
                Bitmap bitmap = frame_mode.isShown() ? ConvertUtils.view2Bitmap(frame_clip) : ConvertUtils.view2Bitmap(frame_row);
                LogUtil.log("" + getBitmapSize(bitmap));
                // The event is posted sticky, so PrintActivity can still receive it after it
                // starts and subscribes, as it is launched only on the next line.
                EventBus.getDefault().postSticky(new BitmapEvent(com.lzy.imagepicker.b.a_2.a(bitmap)));
                PrintActivity.launch(activity);
                break;
            case R.id.text_border:
                // Flips the border state and its label and icon, then redraws so every cell picks
                // up the new insets.
                if (hasBorder) {
                    hasBorder = false;
                    text_border.setText(R.string.photo_no_side);
                    text_border.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.joint_border_none), null, null);
                } else {
                    hasBorder = true;
                    text_border.setText(R.string.photo_has_side);
                    text_border.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.joint_border_min), null, null);
                }
                refreshPreview();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with data from either request code load the images. A first pick that returns no
        // data closes the screen, since it has nothing to show.
        if (data != null && (requestCode == 101 || requestCode == 100)) {
            // The picker returns its selection as a serializable list under the
            // "extra_result_items" key.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            loadSelectedImages(images);
        } else if (requestCode == 101) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_joint;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.jigsaw);
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);

        // Parsed before the picker opens, so the table is ready when the first result arrives.
        jointInfos = JsonUtils.parseList(jointRectsJson, JointInfo.class);

        initImagePicker();
        // The screen starts straight into the picker with code 101, which lets onActivityResult
        // tell this first pick apart from later re-picks.
        openImagePicker(101);
    }

    /**
     * Reports the bitmap's memory size in bytes, using the most precise API available: the
     * allocation size from API 19, the byte count from API 12, and row bytes times height before
     * that.
     */
    public int getBitmapSize(final Bitmap bitmap) {
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            return bitmap.getAllocationByteCount();
        }
        if (Build.VERSION.SDK_INT >= 12) {
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * Null or empty selections are ignored, so the previous images, layout and preview stay as
     * they were.
     */
    private void loadSelectedImages(ArrayList<ImageItem> images) {
        if (images != null && images.size() > 0) {
            ArrayList<Bitmap> originalBitmaps = new ArrayList<>();
            // The row is rebuilt from scratch. Each image is decoded at full size for the grid and
            // also loaded through Glide into a new ImageView for the row, so the two views use
            // separate copies.
            frame_row.removeAllViews();
            for (int i = 0; i < images.size(); i++) {
                ImageItem item = images.get(i);
                originalBitmaps.add(BitmapFactory.decodeFile(item.path));
                ImageView imageView = new ImageView(activity);
                Glide.with(activity).load(item.path).into(imageView);
                frame_row.addView(imageView);
            }
            // For example, three images give layoutIndex 2, which selects the three-cell table
            // entry and the third group of thumbnails, while keeping the variant chosen earlier.
            layoutIndex = images.size() - 1;
            selectedBitmaps = originalBitmaps;
            setModeImages(layoutIndex);
            loadRects(layoutIndex);
            // The follow-up task is posted 300 ms later on a Handler for the current thread, after
            // the image views have been added.
            new Handler().postDelayed(new PhotoJointInitTask(this), 300);
        }
    }
}

/*
 * Lays out a list of pictures as a three-column grid of square, centre-cropped images loaded with
 * Glide, with a More overlay when the list is longer than the limit. set stores the list, and
 * refreshLayout (also rerun on every size change) takes the cell size from the current width. It
 * then creates image views as needed, places each one by translation rather than by layout, and
 * finally sets this view's own height. With the default limit of 9 the grid is capped at three
 * rows, and a click on a cell reports that cell's index to the item listener.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.bumptech.glide.Glide;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FodderPicturesLayout extends FrameLayout implements View.OnClickListener {
    /**
     * One params object is shared by every image view and by the More text, so resizing it in
     * refreshLayout resizes all cells at once.
     */
    private final LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private final List<ImageView> imageViews = new ArrayList<>();
    private final SparseArray<ImageView> imageViewMap = new SparseArray<>();
    private final int spacing;//间隔
    private OnItemClickListener itemClickListener;
    private List<Picture> pictures;
    private final TextView moreText;
    private Context context;

    public FodderPicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // 2dp converted to pixels; adding 0.5 before the int cast rounds to the nearest pixel.
        spacing = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()) + 0.5f);

        moreText = new TextView(this.context);
        moreText.setTextColor(Color.WHITE);
        moreText.setTextSize(16);
        moreText.setGravity(Gravity.CENTER);
        moreText.setBackgroundColor(0x66000000);
        moreText.setText("More");
        moreText.setVisibility(GONE);
        moreText.setLayoutParams(layoutParams);
    }

    public int maxCount = 9;

    private void ensureImageViews(int size) {
        // With the default limit of 9, all nine cells are created up front whatever the list size.
        // Views are only ever added here, never removed.
        if (maxCount == 9)
            size = 9;
        if (size > imageViews.size()) {
            for (int i = imageViews.size(); i < size; i++) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setVisibility(GONE);
                // The click handler and index tag are attached only if a listener already exists
                // when the view is created, so setItemClickListener must be called before the
                // first refresh.
                if (itemClickListener != null) {
                    imageView.setTag(R.id.GlideTag, i);
                    imageView.setOnClickListener(this);
                }
                addView(imageView);
                imageViews.add(imageView);

                // Added right after the ninth cell, so it draws above all nine image views.
                if (i == 8)//最后格添加More
                    addView(moreText);

            }

        }
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, view.getTag(R.id.GlideTag));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refreshLayout();
    }

    public void set(List<Picture> newList) {
        pictures = newList;
        refreshLayout();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void set(List<Picture> newList, int max) {
        // Switches to the 200 limit, which lifts the three-row cap and the up-front creation of
        // nine cells.
        maxCount = 200;
        set(newList);
    }


    /**
     * 刷新布局
     */
    private void refreshLayout() {
        List<Picture> newList = pictures;
        int size = 0;
        if (newList != null)
            size = newList.size();
        //没有数据没有宽度
        if (newList == null || newList.size() < 1) {
            setVisibility(GONE);
            return;
        } else
            setVisibility(VISIBLE);

        // Despite the name, this is the row count: 7 pictures give (7-1)/3+1 = 3 rows.
        int columnCount = (size - 1) / 3 + 1;//根据图片数量计算行数
        if (maxCount == 9 && columnCount > 3) {//限制最多三行
            columnCount = 3;
        }
        // Three columns leave two gaps. Example: a width of 306 px with 3 px spacing gives 100 px
        // cells, so cell 4 sits at column 1, row 1 and is translated by (103, 103).
        int imageViewWidth = (int) ((getWidth() * 1f - spacing * 2) / 3);//计算每个imageView的宽高

        //计算每个View的宽高
        layoutParams.width = imageViewWidth;
        layoutParams.height = layoutParams.width;

        moreText.setVisibility(size > maxCount ? View.VISIBLE : View.GONE);//当数量大于maxCount的时候显示More

        imageViewMap.clear();
        ensureImageViews(size);

        for (int i = 0; i < imageViews.size(); i++) {
            ImageView imageView = imageViews.get(i);
            if (i < size) {
                imageView.setVisibility(View.VISIBLE);
                imageViewMap.put(i, imageView);//保存ImageView
                imageView.setLayoutParams(layoutParams);
                imageView.setBackgroundResource(R.mipmap.fodder_default);
                //加载图片
                Glide.with(getContext())
                        .load(newList.get(i).getUrl())
                        .into(imageView);

                int translationX = (i % 3) * (imageViewWidth + spacing);
                int translationY = (i / 3) * (imageViewWidth + spacing);

                imageView.setTranslationX(translationX);
                imageView.setTranslationY(translationY);
            } else {
                imageView.setVisibility(View.GONE);//当前显示图片的个数不足时，隐藏剩余的ImageView
            }

            // The More overlay is moved onto the last allowed cell, which is index 8 with the
            // default limit.
            if (i == maxCount - 1) {
                int translationX = (i % 3) * (imageViewWidth + spacing);
                int translationY = (i / 3) * (imageViewWidth + spacing);

                moreText.setTranslationX(translationX);
                moreText.setTranslationY(translationY);
            }
        }

        // Three rows of 100 px cells with 3 px spacing give 300 + 6 = 306 px.
        getLayoutParams().height = imageViewWidth * columnCount + spacing * (columnCount - 1);//最终计算自己的高度
    }
}

/*
 * Spaces and paints dividers between the items of a RecyclerView laid out by a GridLayoutManager
 * or a StaggeredGridLayoutManager. getItemOffsets reserves the gaps: it splits sideSpacing between
 * the left and right sides of each column and puts spacing below each item, except below the last
 * row when includeEdge is false. onDrawOver then fills those gaps with one solid-color drawable,
 * drawing horizontal strips under the items and vertical strips to the right of items outside the
 * last column. Instances are created only through Builder.
 */
package com.caldalio.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView的网格分割线
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A single ColorDrawable is reused for every strip, and its bounds are reset before each draw.
     */
    private Drawable divider;
    /**
     * When true, the last row also gets a bottom gap and a strip in that gap.
     */
    private boolean includeEdge;
    private int spacing;//分割线的宽高
    /**
     * Horizontal gap between neighbouring columns, shared out among the columns in getItemOffsets.
     */
    private int sideSpacing;

    private int getSpanCount(RecyclerView parent) {
        // Stays -1 when the layout manager is neither grid type.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                .getSpanCount();
        }
        return spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        // A negative layout position leaves outRect untouched, so the item gets no offsets.
        if (itemPosition < 0) {
            return;
        }

        // This assumes each item takes one span and rows fill in order, so with 3 spans position 7
        // is column 1.
        int col = itemPosition % spanCount;

        // Column c gets left sideSpacing*c/n and right sideSpacing-sideSpacing*(c+1)/n. A right
        // gap plus the next column's left gap always adds up to sideSpacing, and the outer edges
        // get 0. Example with sideSpacing 30 and 3 spans: col0 (0,20), col1 (10,10), col2 (20,0),
        // so every item loses 20 px and all columns stay equally wide.
        outRect.set(
                sideSpacing * col / spanCount,// left
                0,//top
                sideSpacing - sideSpacing * (col + 1) / spanCount,//right
                isLastRowItem(parent, itemPosition, spanCount, childCount) ? (includeEdge ? spacing : 0) : spacing//bottom
        );
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontalDividers(c, parent);
        drawVerticalDividers(c, parent);
    }

    /**
     * 绘制纵向分割线 等同于列分割的间距
     */
    private void drawVerticalDividers(Canvas c, RecyclerView parent) {

        // Only attached children are visited, so just the visible items get strips.
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {

            View child = parent.getChildAt(i);

            int viewPosition = parent.getChildViewHolder(child).getAdapterPosition();

            // When position+1 is a multiple of the span count, for example positions 2, 5 and 8
            // with 3 spans, the item is in the rightmost column, which has no right gap to fill.
            if ((viewPosition + 1) % getSpanCount(parent) == 0) {
                //最后一列，不绘制
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();


            int top = child.getTop() - params.topMargin;
            // The strip reaches down by spacing so it also covers the corner where it meets the
            // row gap below.
            int bottom = child.getBottom() + params.bottomMargin + spacing;

            // The strip starts at the item's right edge and is sideSpacing wide, which is this
            // item's right gap plus the next column's left gap.
            int left = child.getRight() + params.rightMargin;
            int right = left + sideSpacing;
            // For the final item, right falls back to left, which makes a zero-width strip, so
            // nothing is painted past the end of a partial last row.
            if (viewPosition == parent.getAdapter().getItemCount() - 1) {
                //最后一竖列只绘制到倒数第二个
                right -= sideSpacing;
            }

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * 绘制横向水平分割线 等同于行间距
     */

    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {

            View childView = parent.getChildAt(i);

            int spanCount = getSpanCount(parent);
            boolean isLastRow = isLastRowItem(parent, parent.getChildAdapterPosition(childView), spanCount, parent.getAdapter().getItemCount());
            // Each child in any row but the last, or in any row at all when includeEdge is set,
            // gets a strip spacing tall directly below it, as wide as the child plus its
            // horizontal margins.
            if (!isLastRow || includeEdge) {

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();

                int left = childView.getLeft() - params.leftMargin;
                int right = childView.getRight() + params.rightMargin;
                int top = childView.getBottom() + params.bottomMargin;
                int bottom = top + spacing;

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

        }
    }

    /**
     * Private, so instances come only from Builder.build().
     */
    private GridItemDecoration(int color, int sideSpacing, int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.sideSpacing = sideSpacing;

        divider = new ColorDrawable(color);
    }

    /**
     * 判断当前item 是否是最后一行Item
     */
    private boolean isLastRowItem(RecyclerView parent, int pos, int spanCount, int childCount) {

        // A vertical staggered grid uses the same index rule as a grid. In a horizontal one, the
        // last row is every item whose position+1 is a multiple of spanCount. Any other layout
        // manager gives false.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {// GridView
            return isLastRowIndex(pos, spanCount, childCount);

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {//瀑布流

            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.VERTICAL) {//竖直排列
                return isLastRowIndex(pos, spanCount, childCount);

            } else {//水平排列情况

                return (pos + 1) % spanCount == 0;
            }

        }
        return false;
    }

    private boolean isLastRowIndex(int pos, int spanCount, int childCount) {
        // The last row is the trailing partial row, or the final spanCount items when every row is
        // full. With 10 items and 3 spans the remainder is 1, so only position 9 counts. With 9
        // items the remainder is 0, so positions 6 to 8 count.
        int remainCount = childCount % spanCount;
        //是否具有完整行
        if (remainCount == 0) {
            return pos >= childCount - spanCount;
        } else {
            return pos >= childCount - remainCount;
        }
    }

    public static class Builder {

        private int spacing;
        private boolean includeEdge;
        private int color;

        private int sideSpacing;

        private Resources resources;
        private Context context;

        /**
         * Defaults to a white divider, zero spacing and includeEdge true. The context is kept for
         * color lookups and its resources for dimension lookups.
         */
        public Builder(Context context) {
            this.context = context;
            resources = context.getResources();
            includeEdge = true;
            spacing = 0;
            sideSpacing = 0;

            color = Color.WHITE;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /**
         * Resolves the color resource id through ContextCompat, then behaves like setColor.
         */
        public Builder setColorRes(int colorRes) {
            setColor(ContextCompat.getColor(context, colorRes));
            return this;
        }

        public Builder setSpacing(int spacing) {
            // Takes a dimension resource id, not pixels, and stores the pixel size for the row and
            // the column gaps alike.
            this.spacing = resources.getDimensionPixelSize(spacing);
            this.sideSpacing = this.spacing;
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(color, sideSpacing, spacing, includeEdge);
        }
    }

}

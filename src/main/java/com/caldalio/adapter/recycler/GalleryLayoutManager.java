/*
 * Lays items out in a line, snaps the one nearest the centre with a LinearSnapHelper and reports
 * it as selected. attachToRecyclerView must be called to wire up the snap helper and the scroll
 * listener. After that, each scroll step and each completed layout rescales the children through
 * the transformer, and the selection is rechecked when scrolling goes idle or a layout completes.
 * selectedPosition holds the last reported position, so the listener fires only when it changes.
 */
package com.caldalio.adapter.recycler;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout whose items snap to the centre. The centred item is reported as selected, and the
 * transformer is applied to every child by its distance from the centre.
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private OnItemSelectedListener onItemSelectedListener;
    private ItemTransformer itemTransformer;
    /**
     * Stays NO_POSITION until the first dispatch, so the first snapped item is always reported.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * The orientation is 0 for horizontal and 1 for vertical.
     */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void attachToRecyclerView(RecyclerView recyclerView, int selectedPosition) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                transformChildren();
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dispatchSelection();
                }
            }
        });
        // Selection is not set here; it is reported after the following layout, for whichever
        // child the snap helper finds nearest the centre.
        scrollToPosition(selectedPosition);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
        dispatchSelection();
    }

    private void transformChildren() {
        if (itemTransformer == null) return;
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // Example: a 1000-wide list and a 400-wide child centred at 700 give (700-500)/400 =
            // 0.5, which GalleryItemListener turns into a scale of 0.9. A zero size gives 0,
            // avoiding a division by zero.
            float size = horizontal ? child.getWidth() : child.getHeight();
            // -1 is one item before the centre, 0 centred and 1 one item after.
            float fraction = size == 0 ? 0 : Math.max(-1f, Math.min(1f, (childCenter - center) / size));
            itemTransformer.transformItem(this, child, fraction);
        }
    }

    private void dispatchSelection() {
        View snapView = snapHelper.findSnapView(this);
        // With no children, for example an empty adapter, the selection is left unchanged.
        if (snapView == null) return;
        int position = getPosition(snapView);
        // Only a change of position calls the listener, so repeated layouts or idle states on the
        // same item stay silent.
        if (position != selectedPosition) {
            selectedPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(recyclerView, snapView, position);
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }
}

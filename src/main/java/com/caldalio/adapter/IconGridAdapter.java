/*
 * Shows an array of drawable resource ids as a grid of images for a vlayout DelegateAdapter, using
 * the LayoutHelper given at construction. Each bound image gets an IconClickListener holding its
 * position, which reports taps to the IconSelectListener set through setListener.
 */
package com.caldalio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.benyou.luckprint.R;

public class IconGridAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Drawable resource ids; the item count is the array length, so the array must not be null.
     */
    private Integer[] icons;
    private LayoutHelper layoutHelper;
    IconSelectListener listener;

    public IconGridAdapter(Integer[] icons, LayoutHelper layoutHelper) {
        this.icons = icons;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_layout, parent, false);
        return new IconViewHolder(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void setListener(IconSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconViewHolder iconViewHolder = (IconViewHolder) holder;
        // The icon is set as the view's background, not as its image source.
        iconViewHolder.iconView.setBackgroundResource(icons[position]);
        iconViewHolder.iconView.setOnClickListener(new IconClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return icons.length;
    }

    /**
     * onBindViewHolder casts every holder to this type, which holds because onCreateViewHolder
     * creates no other type.
     */
    private class IconViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;

        public IconViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_grid);
        }
    }

    public interface IconSelectListener {
        public void onIconSelected(int pos);
    }
}

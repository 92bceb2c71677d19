package com.caldalio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.d_2;
import com.benyou.luckprint.R;

/**
 * Grid of icons whose entries are used as background resource ids.
 */
public class IconGridAdapter extends com.alibaba.android.vlayout.b_2.a_2<RecyclerView.u> {
    private Integer[] icons;
    private d_2 layoutHelper;
    IconSelectListener listener;

    public IconGridAdapter(Integer[] icons, d_2 layoutHelper) {
        this.icons = icons;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public RecyclerView.u b(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_layout, parent, false);
        return new IconViewHolder(view);
    }

    @Override
    public d_2 f() {
        // Returns the helper given to the constructor; it is never replaced.
        return layoutHelper;
    }

    public void setListener(IconSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void b(RecyclerView.u holder, int position) {
        IconViewHolder iconViewHolder = (IconViewHolder) holder;
        // Each bind adds a new click listener that carries this position.
        iconViewHolder.iconView.setBackgroundResource(icons[position]);
        iconViewHolder.iconView.setOnClickListener(new IconClickListener(this, position));
    }

    @Override
    public int b() {
        // One cell per icon, so icons must not be null.
        return icons.length;
    }

    private class IconViewHolder extends RecyclerView.u {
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

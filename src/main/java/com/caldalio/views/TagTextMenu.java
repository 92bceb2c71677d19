/*
 * Shows a horizontal, scrolling row of image resources taken from one of four fixed lists in
 * ResourceLists, and passes the tapped position to the registered listener. setTagType swaps the
 * list and refreshes the adapter. The adapter reads the icons field on every bind and count, so
 * the swap takes effect without a new adapter.
 */
package com.caldalio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.caldalio.config.ResourceLists;
import com.caldalio.listener.OnItemClickListener;

import java.util.List;

/**
 * Horizontal row of the tag backgrounds of one tag type; a tap reports the position.
 */
public class TagTextMenu extends RecyclerView {

    /**
     * Starts on the default list, the same one setTagType picks for type 1 or any unknown value.
     */
    private List<Integer> icons = ResourceLists.tagImageTextIcons;
    private OnItemClickListener listener;

    public TagTextMenu(Context context) {
        this(context, null);
    }

    public TagTextMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new IconAdapter());
    }

    public void setTagTextItemLick(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the backgrounds of tag type 1 to 4, as TagActivity picks them.
     */
    public void setTagType(int type) {
        switch (type) {
            case 2:
                icons = ResourceLists.tagImageText30Icons;
                break;
            case 3:
                icons = ResourceLists.tagImageText40Icons;
                break;
            case 4:
                icons = ResourceLists.tagImageText50Icons;
                break;
            default:
                icons = ResourceLists.tagImageTextIcons;
                break;
        }
        // Without this refresh the row keeps the old item count and images, and a shorter new list
        // could be indexed past its end.
        getAdapter().notifyDataSetChanged();
    }

    private class IconAdapter extends Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            int size = ConvertUtils.dp2px(60);
            // Each cell is twice as wide as it is tall: 120 by 60 dp, converted to pixels.
            imageView.setLayoutParams(new LayoutParams(size * 2, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageResource(icons.get(position));
            holder.itemView.setOnClickListener(v -> {
                // The position is captured at bind time; with no listener set, taps do nothing.
                if (listener != null) listener.onItemClick(v, position);
            });
        }

        @Override
        public int getItemCount() {
            return icons.size();
        }
    }
}

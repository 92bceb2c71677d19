/*
 * RecyclerView adapter for a horizontal strip of HomeItemBean entries. Each entry shows a drawable
 * thumbnail and a title inside a clickable container. The items list is kept by reference. A tap
 * on a container goes to a HomeItemTapListener built with this adapter, the holder and the item,
 * and setOnItemClickListener stores an OnItemClickListener on the adapter.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.entity.home.HomeItemBean;

import java.util.List;

public class HorizontalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-visible, so HomeItemTapListener can reach it through the adapter it is given.
     */
    OnItemClickListener listener;
    private Context context;
    private List<HomeItemBean> items;

    public HorizontalListAdapter(Context context, List<HomeItemBean> items) {
        // Logs the list size on construction, so a null items list fails here.
        Log.e("hqs", "HorizontalListLayoutAdapter: " + items.size());
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vlayout_adapter_item_horizontal_item, parent, false);
        return new HorizontalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HomeItemBean item = items.get(position);
        HorizontalViewHolder horizontalViewHolder = (HorizontalViewHolder) holder;
        // getImg must be a drawable resource id, because it is resolved through
        // Context.getDrawable.
        horizontalViewHolder.thumb.setBackground(context.getDrawable(item.getImg()));
        horizontalViewHolder.title.setText(item.getName());
        horizontalViewHolder.container.setOnClickListener(new HomeItemTapListener(this, horizontalViewHolder, item));
    }

    static class HorizontalViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView thumb;
        TextView title;

        public HorizontalViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.layout_hori);
            thumb = itemView.findViewById(R.id.img_thumb);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Receives the tapped item and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(HomeItemBean item, int position);
    }
}

/*
 * Shows template images from a list of drawable resource ids, one per cell, and reports taps to an
 * optional listener with the cell's position. Each bind attaches a TemplateClickListener carrying
 * the position of that bind. The listener field is read only when a tap happens.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.listener.OnItemClickListener;

import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {

    private Context context;

    private List<Integer> items;

    /**
     * Package-private so TemplateClickListener can read it. While it is null, taps do nothing.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public TemplateAdapter(Context context, List<Integer> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TemplateViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_templet_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder holder, int position) {
        // Each item is a drawable resource id, so the value at index 2 becomes the image of the
        // third cell.
        holder.imageView.setImageResource(items.get(position));
        holder.imageView.setOnClickListener(new TemplateClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class TemplateViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}

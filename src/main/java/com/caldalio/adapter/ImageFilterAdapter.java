/*
 * Shows image filters as tiles with a drawable thumbnail and a title, and reports taps to an
 * optional ImageFilterListener. Each bind attaches an ImageFilterClickListener that reads the
 * adapter's listener field only at tap time. Setting or replacing the listener after binding
 * therefore still takes effect.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.entity.ImageFilterBean;

import java.util.List;

/**
 * 图片滤镜Adapter
 */
public class ImageFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<ImageFilterBean> items;

    /**
     * Package-private so ImageFilterClickListener can read it. While it is null, taps are ignored.
     */
    ImageFilterListener listener;

    public ImageFilterAdapter(Context context, List<ImageFilterBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(ImageFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_image_filter, parent, false);
        return new ImageFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageFilterBean bean = items.get(position);
        // The cast holds because onCreateViewHolder only ever creates ImageFilterViewHolder.
        ImageFilterViewHolder viewHolder = (ImageFilterViewHolder) holder;
        // getImg is used as a drawable resource id. Context.getDrawable with a resource id needs
        // API level 21 or higher.
        viewHolder.thumbImage.setBackground(context.getDrawable(bean.getImg()));
        viewHolder.titleText.setText(bean.getName());
        // A new click listener is made per bind so it carries this bean; the position is read from
        // the holder at click time instead.
        viewHolder.itemLayout.setOnClickListener(new ImageFilterClickListener(this, viewHolder, bean));
    }

    /**
     * ViewHolder
     */
    static class ImageFilterViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbImage;
        TextView titleText;
        RelativeLayout itemLayout;

        public ImageFilterViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_filter_item);
            thumbImage = itemView.findViewById(R.id.img_thumb);
            titleText = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface ImageFilterListener {
        void onItemClick(ImageFilterBean bean, int position);
    }
}

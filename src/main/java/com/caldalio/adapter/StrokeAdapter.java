/*
 * Shows a fixed grid of 33 cells. Position 0 is a header that opens the Chinese search screen; the
 * other 32 are stroke rows filled from parallel lists in ResourceLists. Each stroke row shows a
 * stroke image, a character image, a pinyin image and a stroke name. Tapping the character opens a
 * web page for that character, and tapping the stroke opens a print dialog. Stroke rows read list
 * index position minus one, so each of those lists must hold at least 32 entries.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.home.learnChinese.LearnChineseSearchActivity;
import com.caldalio.config.ResourceLists;

public class StrokeAdapter extends RecyclerView.Adapter<StrokeAdapter.StrokeViewHolder> {

    /**
     * Package-private so the click listeners in this package can reach the context.
     */
    Context context;

    public StrokeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public StrokeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 selects the header layout. Its holder still runs StrokeViewHolder's lookups,
        // but onBindViewHolder never touches those views for position 0.
        if (viewType == 0) {
            return new StrokeHeadViewHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_stoke_head, parent, false));
        }
        return new StrokeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_stroke, parent, false));
    }

    @Override
    public void onBindViewHolder(StrokeViewHolder holder, int position) {
        if (position == 0) {
            holder.itemView.setOnClickListener(v -> {
                ActivityUtils.startActivity(new Intent(context, LearnChineseSearchActivity.class));
            });
        } else {
            // Shifting by one skips the header, so adapter position 1 reads index 0 of every list.
            position--;
            int right = ResourceLists.strokeIcons.get(position);
            holder.strokeImage.setBackgroundResource(right);
            int flower = ResourceLists.hanziIcons.get(position);
            holder.hanziImage.setBackgroundResource(flower);
            int dj = ResourceLists.pinyinIcons.get(position);
            holder.pinyinImage.setImageResource(dj);
            String name = ResourceLists.strokeNames.get(position);
            holder.strokeText.setText(name);
            // The character listener receives the list index, while the stroke listener receives
            // the stroke image resource id.
            holder.hanziImage.setOnClickListener(new StrokeWordClickListener(this, position));
            holder.strokeImage.setOnClickListener(new StrokeClickListener(this, right));
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one header plus 32 stroke rows.
        return 33;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder: 0 selects the header layout and 1 selects the stroke
        // layout.
        return position == 0 ? 0 : 1;
    }

    public static class StrokeHeadViewHolder extends StrokeViewHolder {

        public StrokeHeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class StrokeViewHolder extends RecyclerView.ViewHolder {

        ImageView strokeImage;

        ImageView hanziImage;

        ImageView pinyinImage;

        TextView strokeText;


        public StrokeViewHolder(View itemView) {
            super(itemView);
            strokeImage = itemView.findViewById(R.id.ivStroke);
            hanziImage = itemView.findViewById(R.id.ivHanzi);
            pinyinImage = itemView.findViewById(R.id.ivPinyin);
            strokeText = itemView.findViewById(R.id.tvStroke);
        }
    }
}

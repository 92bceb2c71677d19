/*
 * Lists font styles as selectable tiles, each name drawn in its own typeface, with one tile
 * highlighted. selectedPosition starts at 0, so the first tile is highlighted until a tap. A tap
 * records the tapped position and forwards it to the optional listener. It then rebinds every row,
 * so the old tile loses its highlight and the new one gains it.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.entity.FontStype;
import com.caldalio.listener.OnItemClickListener;

import java.util.List;

public class FontStyleAdapter extends RecyclerView.Adapter<FontStyleAdapter.FontStyleViewHolder> {

    private final Context context;
    private final List<FontStype> fonts;
    /**
     * 选项position
     */
    private int selectedPosition;

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public FontStyleAdapter(Context context, List<FontStype> fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public FontStyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontStyleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font_style, parent, false));
    }

    @Override
    public void onBindViewHolder(FontStyleViewHolder holder, int position) {
        FontStype fontStype = fonts.get(position);
        holder.fontNameView.setText(fontStype.getName());

        // Code 0 uses the default typeface. Codes 1 to 5 each load a font file from assets on
        // every bind. Any other code changes nothing.
        switch (fontStype.getFontCode()) {
            case 0:
                holder.fontNameView.setTypeface(Typeface.DEFAULT);
                break;
            case 1:
                holder.fontNameView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fzcy.ttf"));
                break;
            case 2:
                holder.fontNameView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/hwxk.ttf"));
                break;
            case 3:
                holder.fontNameView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/wwt.ttf"));
                break;
            case 4:
                holder.fontNameView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/ktjt.ttf"));
                break;
            case 5:
                holder.fontNameView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/hksn.ttf"));
                break;
        }
        // The lambda captures the position passed to this bind, so the stored selection is the
        // index the row had when it was last bound.
        holder.fontLayout.setOnClickListener(view -> {
            selectedPosition = position;
            if (null != listener) {
                listener.onItemClick(view, position);
            }
            // A full refresh is used because both the previously selected row and the new one must
            // be rebound to swap their colors.
            notifyDataSetChanged();
        });
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the colors of its previous row.
        if (selectedPosition == position) {
            holder.fontLayout.setBackgroundResource(R.drawable.shape_main_color_5);
            holder.fontNameView.setTextColor(Color.WHITE);
        } else {
            holder.fontLayout.setBackgroundResource(R.drawable.shape_rect_font_bg);
            holder.fontNameView.setTextColor(Color.BLACK);
        }

    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    class FontStyleViewHolder extends RecyclerView.ViewHolder {
        private TextView fontNameView;
        private FrameLayout fontLayout;

        public FontStyleViewHolder(View itemView) {
            super(itemView);
            fontNameView = itemView.findViewById(R.id.tvStyleName);
            fontLayout = itemView.findViewById(R.id.layoutFontStyle);
        }
    }
}

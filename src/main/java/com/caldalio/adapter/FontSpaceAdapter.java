/*
 * Shows letter-spacing choices as a row of tappable cells and highlights the one selected. A tap
 * stores the new selected position, tells the OnItemClickListener, and then rebinds every row so
 * the old highlight is cleared. The first and last cells get rounded left and right shapes; middle
 * cells get a flat fill.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class FontSpaceAdapter extends RecyclerView.Adapter<FontSpaceAdapter.SpaceViewHolder> {

    private final Context context;
    private final List<FontStype> spaces;
    private OnItemClickListener listener;
    /**
     * Starts at 0, so the first cell is highlighted until the user taps another.
     */
    private int selectedPosition;

    public FontSpaceAdapter(Context context, List<FontStype> spaces) {
        this.context = context;
        this.spaces = spaces;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SpaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpaceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font_space, parent, false));
    }

    @Override
    public void onBindViewHolder(SpaceViewHolder holder, int position) {
        FontStype fontStype = spaces.get(position);
        holder.spaceText.setText(fontStype.getSpace()+"");
        // The position is captured at bind time and becomes the selection when the cell is tapped.
        holder.spaceLayout.setOnClickListener((view) -> {
            selectedPosition = position;
            if (listener != null) {
                listener.onItemClick(view, position);
            }
            // A full refresh is needed because the cell that was highlighted before also has to be
            // redrawn as unselected.
            notifyDataSetChanged();
        });

        // Example with 3 items: selection 0 gets shape_rect_left, 2 gets shape_rect_right, and 1
        // gets main_color. With only 1 item, position 0 is checked first and gets the left shape.
        if (selectedPosition == position) {
            if (selectedPosition == 0) {
                holder.spaceLayout.setBackgroundResource(R.drawable.shape_rect_left);
            } else if (position == spaces.size() - 1) {
                holder.spaceLayout.setBackgroundResource(R.drawable.shape_rect_right);
            } else {
                holder.spaceLayout.setBackgroundResource(R.color.main_color);
            }
            holder.spaceText.setTextColor(Color.WHITE);
        } else {
            // Every cell that is not selected is reset, so a reused view loses its old highlight.
            holder.spaceLayout.setBackgroundResource(R.drawable.btn_tran);
            holder.spaceText.setTextColor(Color.BLACK);

        }
    }

    @Override
    public int getItemCount() {
        return spaces.size();
    }

    class SpaceViewHolder extends RecyclerView.ViewHolder {

        private TextView spaceText;
        private FrameLayout spaceLayout;

        public SpaceViewHolder(View view) {
            super(view);
            spaceText = (TextView) view.findViewById(R.id.tvRowSpace);
            spaceLayout = (FrameLayout) view.findViewById(R.id.layoutRowSpace);


        }
    }


}

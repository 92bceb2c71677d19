/*
 * Shows Category names in a RecyclerView, and the mode decides how each row looks and whether a
 * click removes it. Callers fill the list through setModeAndCategories or setCategoriesAndType:
 * both copy the given items into the adapter's own list and refresh every row. setMode changes
 * only the appearance. When a row is clicked in any mode other than 0, the row is first removed
 * from the adapter's list, and then its position is passed to the OnItemClickListener.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.benyou.luckprint.R;
import com.caldalio.entity.fodder.Category;
import com.caldalio.listener.ItemAdapter;
import com.caldalio.listener.ItemHolder;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.utils.ColorUtils;
import com.caldalio.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> implements ItemAdapter {


    private final Context context;
    /**
     * Stored by setCategoriesAndType; no method here reads it.
     */
    private int type;
    /**
     * mode==1，可以删除
     * mode==2,添加分类
     */
    private int mode;

    /**
     * The adapter's own list. Both setters clear it and copy into it, so the lists callers pass in
     * are never held here.
     */
    List<Category> categories = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Only the mode changes. The rows are rebound so the delete icon and the add drawable follow
     * the new mode.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();

    }

    /**
     * A null list leaves the adapter empty, but the new mode still takes effect.
     */
    public void setModeAndCategories(int mode,List<Category> categories) {
        this.mode = mode;
        this.categories.clear();
        if (categories != null)
            this.categories.addAll(categories);
        notifyDataSetChanged();
    }
    /**
     * A null list empties the adapter, the same as in setModeAndCategories.
     */
    public void setCategoriesAndType(List<Category> categories,int type) {
        this.type = type;
        this.categories.clear();
        if (categories != null)
            this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Category category = categories.get(position);
        LogUtil.log("==getCategoryName===" + category.getCategoryName());
        holder.tvCategory.setText(category.getCategoryName());
        // The delete icon shows only in mode 1. Every other mode uses GONE, so the icon takes up
        // no space.
        holder.ivDelete.setVisibility( mode  == 1 ?View.VISIBLE: View.GONE);
        // Mode 2 puts the add icon on the text through ColorUtils. Any other mode clears the
        // compound drawables, so a reused row does not keep an icon from mode 2.
        if (mode == 2) {
            ColorUtils.setTextDrawable(context, holder.tvCategory, R.mipmap.ic_category_add);
        } else {
            holder.tvCategory.setCompoundDrawables(null, null, null, null);
        }

        holder.itemView.setOnClickListener(v -> {
            // In any mode other than 0 a click takes the item out of this list
            if (mode != 0) {
                // Example: with 3 items, a click on position 1 removes it and leaves 2.
                // notifyItemRangeChanged(1, 2) then rebinds the rows from index 1 on, so their
                // click handlers capture their new positions.
                categories.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position,categories.size());
            }
            // The listener is called after the removal, so the position it gets no longer points
            // at the clicked category in this list.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout_ attributes are not applied.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, null));
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }



    /**
     * ButterKnife.bind fills these fields through CategoryAdapter$ViewHolder_ViewBinding, so their
     * names have to match that class.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements ItemHolder {

        ImageView ivDelete;
        ImageView backGround;
        TextView tvCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}

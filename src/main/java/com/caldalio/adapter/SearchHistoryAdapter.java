/*
 * Lists past search strings, one text row each with a delete icon. The icon and the whole row both
 * report to one OnSearchItemClickListener, passing the holder, the position and a flag: true for
 * the icon, false for the row. The adapter keeps the caller's list, so the listener's owner
 * removes entries and notifies.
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

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchViewHolder> {

    private Context context;
    /**
     * The caller's list, not a copy; getItemCount treats null as empty.
     */
    private final List<String> items;
    private OnSearchItemClickListener listener;

    public SearchHistoryAdapter(Context context,List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnSearchItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SearchHistoryAdapter.SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_search_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchHistoryAdapter.SearchViewHolder holder, int position) {

        // The click handlers are attached only if a listener is already set when the row is bound.
        // Rows bound before setOnItemClickListener get none until they are bound again.
        if (listener != null) {
            holder.deleteIcon.setOnClickListener((view) -> {
                listener.onItemClick(holder, position,true);
            });
            holder.parentLayout.setOnClickListener((view) -> {
                listener.onItemClick(holder, position,false);
            });
        }
        holder.searchText.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout parentLayout;
        ImageView deleteIcon;
        TextView searchText;

        public SearchViewHolder(View view) {
            super(view);
            parentLayout = (RelativeLayout) view.findViewById(R.id.parent);
            deleteIcon = (ImageView) view.findViewById(R.id.img_delete);
            searchText = (TextView) view.findViewById(R.id.tv_search);
        }
    }

    public interface OnSearchItemClickListener {
        void onItemClick(SearchViewHolder holder, int pos, boolean delete);
    }
}

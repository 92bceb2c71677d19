/*
 * Supplies the help section of a vlayout page: each HomeHelpItemBean becomes a row with an icon, a
 * title and a content text. The LayoutHelper given to the constructor is returned from
 * onCreateLayoutHelper, so the caller decides how the section is laid out in the DelegateAdapter.
 * Row clicks go through HelpItemClickListener, which calls the OnHelpClickListener stored here
 * with the row position.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.benyou.luckprint.R;
import com.caldalio.entity.home.HomeHelpItemBean;

import java.util.List;

public class HelpAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HomeHelpItemBean> items;
    /**
     * Returned as it is from onCreateLayoutHelper; the adapter does not configure it.
     */
    private LayoutHelper layoutHelper;
    /**
     * Package-private because HelpItemClickListener reads it directly when a row is clicked.
     */
    OnHelpClickListener listener;

    public HelpAdapter(Context context, List<HomeHelpItemBean> items, LayoutHelper layoutHelper) {
        this.context = context;
        this.items = items;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vlayout_item_buttom_help, parent, false);
        return new HelpViewHolder(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void setOnHelpClickListener(OnHelpClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        HelpViewHolder helpViewHolder = (HelpViewHolder) holder;
        // getImg has to be a drawable resource id; getDrawable throws if the id is unknown.
        helpViewHolder.imageView.setBackground(context.getDrawable(items.get(position).getImg()));
        helpViewHolder.titleView.setText(items.get(position).getTitle());
        helpViewHolder.contentView.setText(items.get(position).getContent());
        // A new listener object is made on each bind, carrying that bind's position.
        helpViewHolder.itemLayout.setOnClickListener(new HelpItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // items must not be null; unlike other adapters here, there is no null check.
        return this.items.size();
    }

    private class HelpViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView contentView;
        public ImageView imageView;
        public ConstraintLayout itemLayout;

        public HelpViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            contentView = (TextView) view.findViewById(R.id.tv_content);
            imageView = (ImageView) view.findViewById(R.id.img_help);
            itemLayout = (ConstraintLayout) view.findViewById(R.id.cl_item_help);
        }
    }

    public interface OnHelpClickListener {
        void onHelpClick(int pos);
    }
}

/*
 * RecyclerView adapter for a feed of FodderInfo items, with two holder kinds drawing from one
 * list. The advert holder puts an item's advert list into a ViewPager with an indicator row. The
 * picture holder shows the author avatar and name, up to three tags, the collect and print counts,
 * the time and the pictures. onBindViewHolder attaches a FodderClickListener for the position,
 * then calls the holder's bind, which reads the item at that position. setFodders replaces the
 * whole list and redraws every row.
 */
package com.caldalio.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.benyou.luckprint.R;
import com.caldalio.adapter.base.BaseViewHolder;
import com.caldalio.entity.fodder.FodderInfo;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.utils.ColorUtils;
import com.caldalio.utils.ImageLoadUtils;
import com.caldalio.views.FodderPicturesLayout;

import java.util.ArrayList;
import java.util.List;

public class AdapterFodder extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The adapter's own list: setFodders copies into it, and a null argument leaves it empty.
     */
    private final List<FodderInfo> fodders = new ArrayList<>();

    /**
     * Package-visible so that FodderClickListener, which gets this adapter, can reach it.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setFodders(List<FodderInfo> fodders) {
        this.fodders.clear();
        if (fodders != null) {
            this.fodders.addAll(fodders);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // View type 0 builds the advert holder; 1, and any other value through the default label,
        // builds the picture holder.
        switch (viewType) {
            case 0:
                return new AdViewHolder(inflater.inflate(R.layout.adapter_fodder_ad, parent, false));
            default:
            case 1:
                return new PictureViewHolder(inflater.inflate(R.layout.adapter_fodder, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder == null) return;
        // A new listener is attached on every bind so that it carries the row's current position.
        holder.itemView.setOnClickListener(new FodderClickListener(this, position));
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return fodders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item uses the picture layout
        return 1;
    }

    /**
     * Inner class, so bind reads the adapter's fodders list directly.
     */
    class AdViewHolder extends BaseViewHolder implements ViewPager.OnPageChangeListener {

        ViewPager view_pager;
        LinearLayout layout_indicator;
        /**
         * The page restored on bind when there is more than one advert.
         */
        private int currentPage = 0;

        FodderInfo fodder;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Sizes the pager from the screen width with an 80:343 ratio. For example, on a
            // 1080-pixel-wide screen, 1080*80 = 86400 and 86400/343 gives 251 pixels after integer
            // division. The cast needs the pager's parent to be a RelativeLayout.
            int width = itemView.getResources().getDisplayMetrics().widthPixels;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_pager.getLayoutParams();
            layoutParams.height = width * 80 / 343;
            view_pager.setLayoutParams(layoutParams);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void bind(int position) {
            fodder = fodders.get(position);
            // A null item or advert list returns early and leaves the pager with any adapter from
            // the row's previous use.
            if (fodder == null || fodder.getAdvertiseInfos() == null) return;
            view_pager.setAdapter(new AdvertiseBannerAdapter(
                    itemView.getContext(),
                    view_pager,
                    layout_indicator,
                    fodder.getAdvertiseInfos(),
                    this
            ));

            // With one advert there is nothing to page, so the current item is left alone.
            if (fodder.getAdvertiseInfos().size() > 1) {
                view_pager.setCurrentItem(currentPage, false);
            }
        }
    }

    class PictureViewHolder extends BaseViewHolder {
        ImageView image_avatar;
        TextView text_name;
        TextView text_tag1;
        TextView text_tag2;
        TextView text_tag3;
        FodderPicturesLayout fodder_picture;
        TextView text_star;
        TextView text_print;
        TextView text_time;

        PictureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Needs a non-null item with a non-null tag list, because getTags is iterated directly
            // below.
            FodderInfo fodder = fodders.get(position);
            ImageLoadUtils.load(itemView.getContext(), fodder.getHeadUrl(), R.mipmap.ic_user_avator_default, image_avatar);
            if (!TextUtils.isEmpty(fodder.getCreateUser())) {
                text_name.setText(fodder.getCreateUser());
            } else {
                text_name.setText("");
            }
            // All three labels are hidden first, so a recycled row drops tags from its previous
            // item.
            text_tag1.setVisibility(View.GONE);
            text_tag2.setVisibility(View.GONE);
            text_tag3.setVisibility(View.GONE);
            // Tags fill the labels in order, and any after the third are counted but not shown.
            // For example, with tags [a, b, c, d] the labels show a, b, c, and d is skipped.
            int tags = 0;
            for (String tag : fodder.getTags()) {
                if (tags == 0) {
                    text_tag1.setVisibility(View.VISIBLE);
                    text_tag1.setText(tag);
                } else if (tags == 1) {
                    text_tag2.setVisibility(View.VISIBLE);
                    text_tag2.setText(tag);
                } else if (tags == 2) {
                    text_tag3.setVisibility(View.VISIBLE);
                    text_tag3.setText(tag);
                }
                tags++;
            }
            // The star icon is set on the left side of text_star and reflects whether the item is
            // collected.
            if (fodder.isHasCollect()) {
                text_star.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.fodder_star), null, null, null);
            } else {
                text_star.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.fodder_unstar), null, null, null);
            }
            text_star.setText(fodder.getCollect());
            text_print.setText(fodder.getPrinting());
            text_time.setText(ColorUtils.formatTime(fodder.getCreateTime()));
            fodder_picture.set(fodder.getPictureList());
        }
    }
}

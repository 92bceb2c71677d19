/*
 * Feeds a RecyclerView with material items. Each item shows a half-screen-wide cover picture
 * scaled to its aspect ratio, a photo count, a name and a print count. setFodderList copies the
 * caller's list and resets the height cache. onBindViewHolder then installs a click listener for
 * the position and calls the holder's bind, which reads fodderList and itemHeights from the
 * enclosing adapter. Cover images load through Glide, sized from the cached height. An ad holder
 * with a banner ViewPager is also defined, and view type 0 creates it.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.benyou.luckprint.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldalio.adapter.base.BaseViewHolder;
import com.caldalio.entity.fodder.FodderInfo;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterNewFodder extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Holds its own copy, so later changes to the caller's list only show after another
     * setFodderList.
     */
    private final List<FodderInfo> fodderList = new ArrayList<>();
    /**
     * Cached image height per position. setFodderList clears it, and positions not bound yet hold
     * null, so each stored height stays at its own index.
     */
    private final List<Integer> itemHeights = new ArrayList<>();
    private final Context context;
    OnItemClickListener listener;

    public AdapterNewFodder(Context context) {
        this.context = context;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setFodderList(List<FodderInfo> fodderList) {
        this.fodderList.clear();
        // The cache is cleared with the data so heights from the old list never size the new
        // list's rows.
        itemHeights.clear();
        if (fodderList != null) {
            this.fodderList.addAll(fodderList);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 0 inflates the ad layout, and any other type inflates the picture layout.
        if (viewType == 0) {
            return new AdViewHolder(inflater.inflate(R.layout.adapter_fodder_ad, parent, false));
        }
        return new PictureViewHolder(inflater.inflate(R.layout.item_new_fodder, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder != null) {
            // A new listener is built on every bind so that it carries the position this holder
            // now shows.
            holder.itemView.setOnClickListener(new NewFodderItemClickListener(this, position));
            holder.bind(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return fodderList.size();
    }

    class PictureViewHolder extends BaseViewHolder {

        ImageView indexImage;
        TextView tvPhotoNum;
        TextView tvMark;
        TextView tvPrintNum;

        PictureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            if (fodderList.size() > 0) {
                FodderInfo fodderInfo = fodderList.get(position);
                List<Picture> pictureList = fodderInfo.getPictureList();
                // pictureList must hold at least one picture, since its first entry becomes the
                // cover below.
                int pictureNum = pictureList.size();
                if (pictureNum > 1) {
                    tvPhotoNum.setVisibility(View.VISIBLE);
                    tvPhotoNum.setText(pictureNum + "");
                } else {
                    tvPhotoNum.setVisibility(View.GONE);
                }
                tvMark.setText(fodderInfo.getMaterialName());
                tvPrintNum.setText(fodderInfo.getPrinting());

                Picture pressure = pictureList.get(0);
                RequestOptions options = RequestOptions.centerCropTransform();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) indexImage.getLayoutParams();

                // Thumbnail width is half of the screen width, in integer division.
                int width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() / 2;
                params.width = width;

                double scale = 1;
                if (pressure.getWidth() > 0) {
                    // Example: a half width of 540 and a 1000 px wide picture give a scale of
                    // 0.54.
                    scale = (double) width / pressure.getWidth();
                }
                int height = width;

                if (pressure.getHeight() > 0) {
                    // Continuing the example, a 750 px tall picture gives a height of 405. Without
                    // a height the cover stays square at 540 by 540. Without a width, the scale of
                    // 1 keeps the raw height.
                    height = (int) (pressure.getHeight() * scale);
                }

                // Heights are cached per position so recycled items keep their size
                while (itemHeights.size() <= position) {
                    itemHeights.add(null);
                }
                if (itemHeights.get(position) == null) {
                    // Only the first computed height is kept, so rebinding a position reuses it
                    // until setFodderList clears the cache.
                    itemHeights.set(position, height);
                }
                // This always holds, because the loop above pads the cache up to the position.
                if (position <= itemHeights.size() - 1) {
                    params.height = itemHeights.get(position);
                    indexImage.setLayoutParams(params);
                    options.placeholder(R.mipmap.fodder_default);
                    options.override(params.width, params.height);
                    Glide.with(context).load(pressure.getUrl()).apply(options).into(indexImage);
                }
            }
        }
    }

    class AdViewHolder extends BaseViewHolder implements ViewPager.OnPageChangeListener {

        ViewPager view_pager;
        LinearLayout layout_indicator;
        FodderInfo fodderInfo;
        private int currentPage = 0;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Banner height keeps a 343:80 ratio to the screen width. Multiplying before dividing
            // keeps precision, e.g. 1080 * 80 / 343 = 251 px.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view_pager.getLayoutParams();
            int screen_width = itemView.getResources().getDisplayMetrics().widthPixels;
            params.height = screen_width * 80 / 343;
            view_pager.setLayoutParams(params);
        }

        @Override
        public void bind(int position) {
            fodderInfo = fodderList.get(position);
            // Both the item and its ad list may be null, and then the pager keeps whatever adapter
            // it already had.
            if (fodderInfo != null && fodderInfo.getAdvertiseInfos() != null) {
                // The holder passes itself as the last constructor argument; its page-change
                // callbacks below are empty.
                AdvertiseBannerAdapter adapter = new AdvertiseBannerAdapter(itemView.getContext(),
                        view_pager, layout_indicator,
                        fodderInfo.getAdvertiseInfos(),
                        this);
                view_pager.setAdapter(adapter);
                // The pager is moved to currentPage only when there is more than one ad, without a
                // scroll animation.
                if (fodderInfo.getAdvertiseInfos().size() > 1) {
                    view_pager.setCurrentItem(currentPage, false);
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }

        @Override
        public void onPageSelected(int i) {
        }
    }
}

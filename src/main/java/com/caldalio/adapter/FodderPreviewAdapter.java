/*
 * Pages through material pictures in a ViewPager. Each Picture gets its own inflated page with a
 * counter, the image loaded by Glide, and star, print and download icons. setPictures swaps in the
 * list and refreshes. The click listener classes in this package read the pictures, context and
 * listener fields directly. The icons and the photo each get a separate listener object that
 * carries the page position, and all four report to the one OnItemClickListener.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.bumptech.glide.Glide;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.listener.OnItemClickListener;

import java.util.List;

public class FodderPreviewAdapter extends PagerAdapter {

    Context context;
    /**
     * This is the list given to setPictures, not a copy. StarClickListener changes its items in
     * place.
     */
    List<Picture> pictures;
    OnItemClickListener listener;

    public FodderPreviewAdapter(Context context) {
        this.context = context;
    }

    public void setOnPictureClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setPictures(List<Picture> pictures) {
        this.pictures = pictures;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before setPictures is called, the pager shows no pages.
        return pictures != null ? pictures.size() : 0;
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view that instantiateItem returned, so removing it undoes that
        // addView.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: the first of 5 pictures shows "1/5", because position is 0-based.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_fodder_detail, null);
        ((TextView) view.findViewById(R.id.text_number)).setText((position + 1) + "/" + pictures.size());
        ImageView photoView = (ImageView) view.findViewById(R.id.photo_view);
        Picture picture = pictures.get(position);
        Glide.with(context).load(picture.getUrl()).into(photoView);
        ImageView starImage = (ImageView) view.findViewById(R.id.image_star);
        ImageView printImage = (ImageView) view.findViewById(R.id.image_print);
        ImageView downloadImage = (ImageView) view.findViewById(R.id.image_download);
        // The star icon starts from the picture's collected flag. StarClickListener swaps it on
        // later taps.
        if (picture.isHasCollect()) {
            starImage.setImageResource(R.mipmap.fodder_detail_star);
        } else {
            starImage.setImageResource(R.mipmap.fodder_detail_unstar);
        }
        starImage.setOnClickListener(new StarClickListener(this,position));
        printImage.setOnClickListener(new PrintClickListener(this,position));
        downloadImage.setOnClickListener(new DownloadClickListener(this,position));
        photoView.setOnClickListener(new PhotoClickListener(this,position));
        ((ViewPager) container).addView(view);
        // The page view itself is the key object, which is why isViewFromObject only compares
        // identity.
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

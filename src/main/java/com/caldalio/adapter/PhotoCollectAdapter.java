/*
 * Shows Picture items as rounded, center-cropped images that Glide loads from each picture's URL,
 * and reports image taps to an optional OnItemClickListener. Items are cast from Object, so only
 * Picture instances may be added.
 */
package com.caldalio.adapter;

import android.widget.ImageView;

import com.benyou.luckprint.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PhotoCollectAdapter extends BaseQuickAdapter {

    OnItemClickListener listener;

    public PhotoCollectAdapter() {
        this(R.layout.adapter_photo_collect, new ArrayList<>());
    }

    public PhotoCollectAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView imageView = helper.getView(R.id.image_view);
        Picture picture = (Picture) item;
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30))
                .centerCrop();

        Glide.with(getContext())
                .load(picture.getUrl())
                .apply(options)
                .into(imageView);

        // A click listener is built per bind. It reads the holder's adapter position at tap time,
        // so the reported position reflects later moves.
        imageView.setOnClickListener(new PhotoCollectClickListener(this, helper));
    }
}

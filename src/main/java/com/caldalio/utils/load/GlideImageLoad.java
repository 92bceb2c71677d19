package com.caldalio.utils.load;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages: each image (a resource id or a URL) is loaded into its page with Glide.
 */
public class GlideImageLoad extends BannerImageAdapter<Object> {

    public GlideImageLoad(List<?> images) {
        super((List<Object>) images);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Object image, int position, int size) {
        Glide.with(holder.imageView).load(image).into(holder.imageView);
    }
}

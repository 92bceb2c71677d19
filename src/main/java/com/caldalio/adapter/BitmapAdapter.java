/*
 * Binds a list of BitmapEntity items to a recycler list through BaseRecyclerAdapter, which
 * supplies the layout and calls convert once for each row.
 */
package com.caldalio.adapter;

import android.content.Context;

import com.benyou.luckprint.R;
import com.caldalio.adapter.recycler.BaseRecyclerAdapter;
import com.caldalio.adapter.recycler.CommonViewHolder;
import com.caldalio.entity.BitmapEntity;

import java.util.ArrayList;

public class BitmapAdapter extends BaseRecyclerAdapter<BitmapEntity> {

    public BitmapAdapter(Context x, int layoutId, ArrayList<BitmapEntity> list) {
        super(x, layoutId, list);
    }

    @Override
    protected void convert(CommonViewHolder holder, BitmapEntity item, int position) {


        // Null and recycled bitmaps are skipped, because Android throws when it draws a recycled
        // bitmap. Such a row keeps whatever image its reused view showed before.
        if (item.getBitmap() != null && !item.getBitmap().isRecycled()) {
            holder.setImageBitmap2(R.id.imageOP, item.getBitmap());
        }
    }

}

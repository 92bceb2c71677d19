/*
 * Binds MileageInfo items to ranking rows. Each row shows a 1-based rank taken from its adapter
 * position, an avatar loaded with a default placeholder, the nickname, a join-day text built from
 * a string resource format, and the mileage with an m suffix. Items arrive as Object and are cast,
 * so only MileageInfo may be added.
 */
package com.caldalio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldalio.entity.MileageInfo;
import com.caldalio.utils.ColorUtils;
import com.caldalio.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class MileageAdapter extends BaseQuickAdapter {

    public MileageAdapter() {
        this(R.layout.adapter_mileage, new ArrayList<>());
    }

    public MileageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView textRanking = helper.getView(R.id.text_ranking);
        ImageView imageHead = helper.getView(R.id.image_head);
        TextView textName = helper.getView(R.id.text_name);
        TextView textTime = helper.getView(R.id.text_time);
        TextView textMileage = helper.getView(R.id.text_mileage);

        MileageInfo mileageInfo = (MileageInfo) item;

        // The rank is position plus one, so the first row shows 1. Concatenating with an empty
        // string turns the int into text.
        textRanking.setText((helper.getAdapterPosition() + 1) + "");
        ImageLoadUtils.loadImage(getContext(), mileageInfo.getHeadUrl(), R.mipmap.ic_user_avator_default, imageHead);
        textName.setText(mileageInfo.getNickName());
        // The join_day resource is used as a String.format pattern, with getJoinDay as its single
        // argument.
        String joinDay = String.format(getContext().getResources().getString(R.string.join_day),mileageInfo.getJoinDay());
        textTime.setText(joinDay);
        textMileage.setText(ColorUtils.formatNumber(mileageInfo.getMileage()) + "m");
    }
}

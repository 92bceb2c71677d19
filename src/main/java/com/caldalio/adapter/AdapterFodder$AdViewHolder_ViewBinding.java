/*
 * Binds the ViewPager and indicator row of an AdapterFodder.AdViewHolder from its item view, and
 * nulls both on unbind.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class AdapterFodder$AdViewHolder_ViewBinding implements Unbinder {
    private AdapterFodder.AdViewHolder target;

    public AdapterFodder$AdViewHolder_ViewBinding(AdapterFodder.AdViewHolder target, View source) {
        this.target = target;

        // Throws if either id is missing or has another view type; the holder's constructor reads
        // view_pager right after binding.
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.layout_indicator = Utils.findRequiredViewAsType(source, R.id.layout_indicator, "field 'layout_indicator'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdapterFodder.AdViewHolder target = this.target;
        // Nulling target makes unbind single-use, and a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_pager = null;
        target.layout_indicator = null;
    }
}

/*
 * Binds the tvMathNum text view of AdapterKouSuan.MyHeader from its item view, and nulls it on
 * unbind.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class AdapterKouSuan$MyHeader_ViewBinding implements Unbinder {
    private AdapterKouSuan.MyHeader target;

    public AdapterKouSuan$MyHeader_ViewBinding(AdapterKouSuan.MyHeader target, View source) {
        this.target = target;

        // Throws if tvMathNum is missing or is not a TextView.
        target.tvMathNum = Utils.findRequiredViewAsType(source, R.id.tvMathNum, "field 'tvMathNum'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterKouSuan.MyHeader target = this.target;
        // A second unbind throws here, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvMathNum = null;
    }
}

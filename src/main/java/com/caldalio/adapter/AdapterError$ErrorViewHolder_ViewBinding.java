/*
 * Binds the three views of an AdapterError.ErrorViewHolder from its item view, and nulls them
 * again on unbind.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class AdapterError$ErrorViewHolder_ViewBinding implements Unbinder {
    private AdapterError.ErrorViewHolder target;

    public AdapterError$ErrorViewHolder_ViewBinding(AdapterError.ErrorViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the view or the view has another
        // type, naming the field in the message.
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterError.ErrorViewHolder target = this.target;
        // The binding works only once: target is nulled below, so a second unbind throws here
        // before touching any view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCheck = null;
        target.ivPhoto = null;
        target.tvTime = null;
    }
}

/*
 * Binds the nine views of AdapterFodder.PictureViewHolder from its item view and nulls them all on
 * unbind. The views are an avatar, a name, three tag labels, a picture grid, and the star, print
 * and time texts.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.views.FodderPicturesLayout;

public class AdapterFodder$PictureViewHolder_ViewBinding implements Unbinder {
    private AdapterFodder.PictureViewHolder target;

    public AdapterFodder$PictureViewHolder_ViewBinding(AdapterFodder.PictureViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, naming the field
        // in the message.
        target.image_avatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'image_avatar'", ImageView.class);
        target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
        target.text_tag1 = Utils.findRequiredViewAsType(source, R.id.text_tag1, "field 'text_tag1'", TextView.class);
        target.text_tag2 = Utils.findRequiredViewAsType(source, R.id.text_tag2, "field 'text_tag2'", TextView.class);
        target.text_tag3 = Utils.findRequiredViewAsType(source, R.id.text_tag3, "field 'text_tag3'", TextView.class);
        // The layout must hold a FodderPicturesLayout under this id, or the lookup fails.
        target.fodder_picture = Utils.findRequiredViewAsType(source, R.id.fodder_picture, "field 'fodder_picture'", FodderPicturesLayout.class);
        target.text_star = Utils.findRequiredViewAsType(source, R.id.text_star, "field 'text_star'", TextView.class);
        target.text_print = Utils.findRequiredViewAsType(source, R.id.text_print, "field 'text_print'", TextView.class);
        target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder is moved into a local and the field is nulled before any view field is
        // cleared, so a second call throws.
        AdapterFodder.PictureViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image_avatar = null;
        target.text_name = null;
        target.text_tag1 = null;
        target.text_tag2 = null;
        target.text_tag3 = null;
        target.fodder_picture = null;
        target.text_star = null;
        target.text_print = null;
        target.text_time = null;
    }
}

/*
 * Puts the crop layout's views into CropActivity's fields and gives each of the four clickable
 * views its own debounced listener; unbind undoes both. A missing required view makes the
 * constructor throw through ButterKnife's Utils, and unbind may run only once.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.views.CropImageView;
import com.caldalio.views.TextStrongView;

public class CropActivity_ViewBinding implements Unbinder {
    private CropActivity target;

    private View roteView;

    private View closeView;

    private View searchView;

    private View printView;

    public CropActivity_ViewBinding(final CropActivity target, View source) {
        this.target = target;

        View view;
        target.cropImage = Utils.findRequiredViewAsType(source, R.id.cropImage, "field 'cropImage'", CropImageView.class);
        target.cropImageStrong = Utils.findRequiredViewAsType(source, R.id.cropImageStrong, "field 'cropImageStrong'", TextStrongView.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onClick'");
        target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
        this.closeView = view;
        view.setOnClickListener(new CropFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        this.searchView = view;
        view.setOnClickListener(new CropSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_rote, "field 'iv_rote' and method 'onClick'");
        target.iv_rote = Utils.castView(view, R.id.iv_rote, "field 'iv_rote'", ImageView.class);
        this.roteView = view;
        view.setOnClickListener(new CropThirdClickListener(this, target));
        // iv_print has no field on the activity, so this binding holds the only reference used to
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_print, "method 'onClick'");
        this.printView = view;
        view.setOnClickListener(new CropFourthClickListener(this, target));
    }

    @Override
    public void unbind() {
        CropActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cropImage = null;
        target.cropImageStrong = null;
        target.tv_close = null;
        target.tv_search = null;
        target.iv_rote = null;

        // Each listener holds the activity, so clearing them keeps the views from holding a
        // finished activity.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.roteView.setOnClickListener(null);
        this.roteView = null;
        this.printView.setOnClickListener(null);
        this.printView = null;
    }
}

/*
 * Wires PhotoCropActivity to its layout. The constructor fills the cropImage and cropImageStrong
 * fields and puts a listener on the back, reset and confirm views, and unbind undoes all of it. A
 * binding may be unbound only once.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.views.CropImageView;
import com.caldalio.views.TextStrongView;

public class PhotoCropActivity_ViewBinding implements Unbinder {
    private PhotoCropActivity target;

    private View viewFlBack;

    private View viewTvReset;

    private View viewFlConfirm;

    /**
     * Every lookup is required: a missing id or a view of the wrong type throws, and the quoted
     * text names the field or method in the error.
     */
    public PhotoCropActivity_ViewBinding(final PhotoCropActivity target, View source) {
        this.target = target;

        View view;
        target.cropImage = Utils.findRequiredViewAsType(source, R.id.cropImage, "field 'cropImage'", CropImageView.class);
        target.cropImageStrong = Utils.findRequiredViewAsType(source, R.id.cropImageStrong, "field 'cropImageStrong'", TextStrongView.class);
        view = Utils.findRequiredView(source, R.id.flBack, "method 'onClick'");
        viewFlBack = view;
        view.setOnClickListener(new PhotoCropClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
        viewTvReset = view;
        view.setOnClickListener(new PhotoCropResetClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.flConfirm, "method 'onClick'");
        viewFlConfirm = view;
        view.setOnClickListener(new PhotoCropConfirmClickListener(this, target));
    }

    @Override
    public void unbind() {
        PhotoCropActivity target = this.target;
        // target is nulled first, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, any code that runs on the activity finds these fields null.
        target.cropImage = null;
        target.cropImageStrong = null;

        // Each listener is removed before its view reference is dropped. The views then stop
        // referring to listeners built with this binding and the activity.
        viewFlBack.setOnClickListener(null);
        viewFlBack = null;
        viewTvReset.setOnClickListener(null);
        viewTvReset = null;
        viewFlConfirm.setOnClickListener(null);
        viewFlConfirm = null;
    }
}

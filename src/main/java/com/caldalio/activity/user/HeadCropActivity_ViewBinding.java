/*
 * Binds HeadCropActivity's crop view field and attaches a listener to each of the close, rotate
 * and upload views; unbind clears the field, detaches those listeners and throws if called a
 * second time.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.lzy.imagepicker.view.CropImageView;

public class HeadCropActivity_ViewBinding implements Unbinder {
    private HeadCropActivity activity;

    private View closeView;
    private View rotateView;
    private View uploadView;

    public HeadCropActivity_ViewBinding(HeadCropActivity activity, View view) {
        this.activity = activity;
        // crop_image is bound as a field only, while the three clickable views get listeners but
        // no activity fields.
        activity.crop_image = Utils.findRequiredViewAsType(view, R.id.crop_image, "field 'crop_image'", CropImageView.class);
        closeView = Utils.findRequiredView(view, R.id.text_close, "method 'onClick'");
        closeView.setOnClickListener(new HeadCropClickListener(this, activity));
        rotateView = Utils.findRequiredView(view, R.id.image_rotate, "method 'onClick'");
        rotateView.setOnClickListener(new HeadCropClickListenerAlt(this, activity));
        uploadView = Utils.findRequiredView(view, R.id.text_upload, "method 'onClick'");
        uploadView.setOnClickListener(new HeadCropUploadClickListener(this, activity));
    }

    @Override
    public void unbind() {
        HeadCropActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the activity reference before the rest makes any repeated unbind fail at the
        // null check.
        this.activity = null;
        activity.crop_image = null;

        // Each listener is detached before its view is dropped, so the views stop holding
        // listeners that reach the activity.
        closeView.setOnClickListener(null);
        closeView = null;
        rotateView.setOnClickListener(null);
        rotateView = null;
        uploadView.setOnClickListener(null);
        uploadView = null;
    }
}

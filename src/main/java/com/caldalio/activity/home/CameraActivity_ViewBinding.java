/*
 * Binds CameraActivity's views and click handlers from the inflated layout, in the pattern
 * ButterKnife uses. The constructor fills the activity's view fields and attaches a listener to
 * each of the capture, close, gallery and torch views. It keeps those four views so unbind can
 * detach the listeners. unbind clears everything and may be called only once.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.views.CameraLineView;
import com.caldalio.views.CameraPreview;
import com.caldalio.views.FocusView;

public class CameraActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null.
     */
    private CameraActivity target;
    private View takePictureView;
    private View closeView;
    private View picView;
    private View lightView;

    public CameraActivity_ViewBinding(CameraActivity cameraActivity, View view) {
        this.target = cameraActivity;
        // findRequiredViewAsType throws when the id is missing from the layout or has the wrong
        // type.
        cameraActivity.cameraPreview = Utils.findRequiredViewAsType(view, R.id.camera, "field 'cameraPreview'", CameraPreview.class);
        cameraActivity.focusView = Utils.findRequiredViewAsType(view, R.id.focus, "field 'focusView'", FocusView.class);
        // The capture button is found once, then cast for the field and given a click listener.
        View take = Utils.findRequiredView(view, R.id.iv_tack, "field 'takePicture' and method 'onClick'");
        cameraActivity.takePicture = Utils.castView(take, R.id.iv_tack, "field 'takePicture'", ImageView.class);
        takePictureView = take;
        take.setOnClickListener(new CameraClickListener(this, cameraActivity));
        View close = Utils.findRequiredView(view, R.id.iv_close, "field 'close' and method 'onClick'");
        cameraActivity.close = Utils.castView(close, R.id.iv_close, "field 'close'", ImageView.class);
        closeView = close;
        close.setOnClickListener(new CameraCloseClickListener(this, cameraActivity));
        cameraActivity.ivPortroitText = Utils.findRequiredViewAsType(view, R.id.ivPortroitText, "field 'ivPortroitText'", ImageView.class);
        cameraActivity.ivLandText = Utils.findRequiredViewAsType(view, R.id.ivLandText, "field 'ivLandText'", ImageView.class);
        View pic = Utils.findRequiredView(view, R.id.iv_pic, "field 'pic' and method 'onClick'");
        cameraActivity.pic = Utils.castView(pic, R.id.iv_pic, "field 'pic'", ImageView.class);
        picView = pic;
        pic.setOnClickListener(new CameraGalleryClickListener(this, cameraActivity));
        cameraActivity.cropImage = Utils.findRequiredViewAsType(view, R.id.cropImage, "field 'cropImage'", CameraLineView.class);
        // The torch button has no field in the activity; it is bound only for its click.
        View light = Utils.findRequiredView(view, R.id.btnCameraLight, "method 'onClick'");
        lightView = light;
        light.setOnClickListener(new CameraLightClickListener(this, cameraActivity));
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException.
        CameraActivity cameraActivity = this.target;
        if (cameraActivity != null) {
            this.target = null;
            // Clears every view field the constructor set on the activity.
            cameraActivity.cameraPreview = null;
            cameraActivity.focusView = null;
            cameraActivity.takePicture = null;
            cameraActivity.close = null;
            cameraActivity.ivPortroitText = null;
            cameraActivity.ivLandText = null;
            cameraActivity.pic = null;
            cameraActivity.cropImage = null;
            // Detaches each stored view's listener and drops the view, so no listener keeps the
            // binding or the activity reachable from the views.
            this.takePictureView.setOnClickListener(null);
            this.takePictureView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.picView.setOnClickListener(null);
            this.picView = null;
            this.lightView.setOnClickListener(null);
            this.lightView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

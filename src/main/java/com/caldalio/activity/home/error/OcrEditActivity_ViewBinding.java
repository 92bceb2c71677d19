/*
 * Connects OcrEditActivity's fields to an inflated layout and routes clicks on image_right,
 * layoutRePhoto, image_back and layoutOcr to listener objects of this package. image_back and
 * layoutOcr are looked up only to attach a listener and fill no activity field. unbind nulls the
 * five fields, detaches the four listeners and throws if called a second time.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.views.FrameImage;

public class OcrEditActivity_ViewBinding implements Unbinder {
    private OcrEditActivity target;
    private View viewImageRight;
    private View viewLayoutRePhoto;
    private View viewImageBack;
    private View viewLayoutOcr;

    /**
     * All lookups are required, so a missing id stops construction with an exception quoting the
     * description string.
     */
    public OcrEditActivity_ViewBinding(OcrEditActivity ocrEditActivity, View view) {
        this.target = ocrEditActivity;
        ocrEditActivity.textTitle = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'textTitle'", TextView.class);
        // Kept as a plain View so unbind can still detach its listener after the activity field is
        // cleared.
        View imageRightView = Utils.findRequiredView(view, R.id.image_right, "field 'imageRright' and method 'onViewClicked'");
        ocrEditActivity.imageRright = Utils.castView(imageRightView, R.id.image_right, "field 'imageRright'", ImageView.class);
        this.viewImageRight = imageRightView;
        imageRightView.setOnClickListener(new OcrEditBackClick(this, ocrEditActivity));
        ocrEditActivity.textRight = Utils.findRequiredViewAsType(view, R.id.text_right, "field 'textRight'", TextView.class);
        ocrEditActivity.frameImageOcr = Utils.findRequiredViewAsType(view, R.id.frameImageOcr, "field 'frameImageOcr'", FrameImage.class);
        View layoutRePhotoView = Utils.findRequiredView(view, R.id.layoutRePhoto, "field 'layoutRePhoto' and method 'onViewClicked'");
        ocrEditActivity.layoutRePhoto = Utils.castView(layoutRePhotoView, R.id.layoutRePhoto, "field 'layoutRePhoto'", LinearLayout.class);
        this.viewLayoutRePhoto = layoutRePhotoView;
        layoutRePhotoView.setOnClickListener(new OcrEditSaveClick(this, ocrEditActivity));
        // The description names only the method, since no field receives this view.
        View imageBackView = Utils.findRequiredView(view, R.id.image_back, "method 'onViewClicked'");
        this.viewImageBack = imageBackView;
        imageBackView.setOnClickListener(new OcrEditCheckClick(this, ocrEditActivity));
        View layoutOcrView = Utils.findRequiredView(view, R.id.layoutOcr, "method 'onViewClicked'");
        this.viewLayoutOcr = layoutOcrView;
        layoutOcrView.setOnClickListener(new OcrEditClickListener(this, ocrEditActivity));
    }

    @Override
    public void unbind() {
        OcrEditActivity ocrEditActivity = this.target;
        // A null target means unbind already ran; nulling it first makes any repeat call throw.
        if (ocrEditActivity != null) {
            this.target = null;
            ocrEditActivity.textTitle = null;
            ocrEditActivity.imageRright = null;
            ocrEditActivity.textRight = null;
            ocrEditActivity.frameImageOcr = null;
            ocrEditActivity.layoutRePhoto = null;
            // Detaching listeners drops the views' links to listener objects that were built with
            // the activity.
            this.viewImageRight.setOnClickListener(null);
            this.viewImageRight = null;
            this.viewLayoutRePhoto.setOnClickListener(null);
            this.viewLayoutRePhoto = null;
            this.viewImageBack.setOnClickListener(null);
            this.viewImageBack = null;
            this.viewLayoutOcr.setOnClickListener(null);
            this.viewLayoutOcr = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Connects OcrDetailActivity's fields to the views of an inflated layout and wires click handling,
 * then undoes it all in unbind. The constructor looks each view up by resource id and assigns nine
 * activity fields. It gives the three clickable text views their own listener objects and keeps
 * those views in private fields. unbind clears the activity's fields, detaches the listeners and
 * may run only once per binding.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class OcrDetailActivity_ViewBinding implements Unbinder {
    private OcrDetailActivity target;
    private View viewTvMark;
    private View viewTvProotreader;
    private View viewTvCopy;

    /**
     * Every lookup is a required one, so a layout lacking any of these ids makes construction fail
     * with an exception whose message quotes the description string naming the field and method.
     */
    public OcrDetailActivity_ViewBinding(OcrDetailActivity ocrDetailActivity, View view) {
        this.target = ocrDetailActivity;
        ocrDetailActivity.text_title = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'text_title'", TextView.class);
        // Clickable views are found as plain Views first, so the same reference can be cast into
        // the activity field and also kept here for unbind to detach its listener.
        View tvMarkView = Utils.findRequiredView(view, R.id.tv_mark, "field 'tv_mark' and method 'onClickBtn'");
        ocrDetailActivity.tv_mark = Utils.castView(tvMarkView, R.id.tv_mark, "field 'tv_mark'", TextView.class);
        this.viewTvMark = tvMarkView;
        // Each clickable view gets a separate listener object from this package, built from this
        // binding and the activity.
        tvMarkView.setOnClickListener(new OcrDetailButtonListener(this, ocrDetailActivity));
        ocrDetailActivity.edit_orc_result = Utils.findRequiredViewAsType(view, R.id.edit_orc_result, "field 'edit_orc_result'", EditText.class);
        View tvProotreaderView = Utils.findRequiredView(view, R.id.tv_prootreader, "field 'tv_prootreader' and method 'onClickBtn'");
        ocrDetailActivity.tv_prootreader = Utils.castView(tvProotreaderView, R.id.tv_prootreader, "field 'tv_prootreader'", TextView.class);
        this.viewTvProotreader = tvProotreaderView;
        tvProotreaderView.setOnClickListener(new OcrDetailClickListener(this, ocrDetailActivity));
        View tvCopyView = Utils.findRequiredView(view, R.id.tv_copy, "field 'tv_copy' and method 'onClickBtn'");
        ocrDetailActivity.tv_copy = Utils.castView(tvCopyView, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        this.viewTvCopy = tvCopyView;
        tvCopyView.setOnClickListener(new OcrDetailButtonClickListener(this, ocrDetailActivity));
        ocrDetailActivity.image_back = Utils.findRequiredViewAsType(view, R.id.image_back, "field 'image_back'", ImageView.class);
        ocrDetailActivity.image_right = Utils.findRequiredViewAsType(view, R.id.image_right, "field 'image_right'", ImageView.class);
        ocrDetailActivity.slOriginPhoto = Utils.findRequiredViewAsType(view, R.id.slOriginPhoto, "field 'slOriginPhoto'", ScrollView.class);
        ocrDetailActivity.ivOriginPhoto = Utils.findRequiredViewAsType(view, R.id.ivOriginPhoto, "field 'ivOriginPhoto'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first marks the binding as used, so a second unbind finds null and
        // throws.
        OcrDetailActivity ocrDetailActivity = this.target;
        if (ocrDetailActivity != null) {
            this.target = null;
            ocrDetailActivity.text_title = null;
            ocrDetailActivity.tv_mark = null;
            ocrDetailActivity.edit_orc_result = null;
            ocrDetailActivity.tv_prootreader = null;
            ocrDetailActivity.tv_copy = null;
            ocrDetailActivity.image_back = null;
            ocrDetailActivity.image_right = null;
            ocrDetailActivity.slOriginPhoto = null;
            ocrDetailActivity.ivOriginPhoto = null;
            // Removing the listeners drops the views' links to listener objects that were built
            // with the activity.
            this.viewTvMark.setOnClickListener(null);
            this.viewTvMark = null;
            this.viewTvProotreader.setOnClickListener(null);
            this.viewTvProotreader = null;
            this.viewTvCopy.setOnClickListener(null);
            this.viewTvCopy = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

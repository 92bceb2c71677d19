/*
 * Connects OcrDetailNewActivity's view fields to an inflated layout. It routes four clickable text
 * views (translate, insert, proofreader and copy) to listener objects of this package. The
 * constructor assigns ten activity fields and keeps each clickable view in a private field. unbind
 * nulls the activity's fields, detaches those four listeners and may run once. image_back and
 * image_right are bound here without listeners, since the activity attaches its own in init.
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

public class OcrDetailNewActivity_ViewBinding implements Unbinder {
    private OcrDetailNewActivity target;
    private View viewTvTranslate;
    private View viewTvInsert;
    private View viewTvProotreader;
    private View viewTvCopy;

    /**
     * Each lookup is required, so a missing id aborts construction with an exception quoting the
     * description, such as "field 'tv_translate' and method 'onClickBtn'".
     */
    public OcrDetailNewActivity_ViewBinding(OcrDetailNewActivity ocrDetailNewActivity, View view) {
        this.target = ocrDetailNewActivity;
        ocrDetailNewActivity.text_title = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'text_title'", TextView.class);
        // Found as a plain View so the same reference can fill the activity field after castView
        // and also be kept for unbind.
        View tvTranslateView = Utils.findRequiredView(view, R.id.tv_translate, "field 'tv_translate' and method 'onClickBtn'");
        ocrDetailNewActivity.tv_translate = Utils.castView(tvTranslateView, R.id.tv_translate, "field 'tv_translate'", TextView.class);
        this.viewTvTranslate = tvTranslateView;
        // Each listener is constructed with this binding and the activity.
        tvTranslateView.setOnClickListener(new OcrDetailNewClickListener(this, ocrDetailNewActivity));
        View tvInsertView = Utils.findRequiredView(view, R.id.tv_insert, "field 'tv_insert' and method 'onClickBtn'");
        ocrDetailNewActivity.tv_insert = Utils.castView(tvInsertView, R.id.tv_insert, "field 'tv_insert'", TextView.class);
        this.viewTvInsert = tvInsertView;
        tvInsertView.setOnClickListener(new OcrDetailNewButtonListener(this, ocrDetailNewActivity));
        ocrDetailNewActivity.edit_orc_result = Utils.findRequiredViewAsType(view, R.id.edit_orc_result, "field 'edit_orc_result'", EditText.class);
        View tvProotreaderView = Utils.findRequiredView(view, R.id.tv_prootreader, "field 'tv_prootreader' and method 'onClickBtn'");
        ocrDetailNewActivity.tv_prootreader = Utils.castView(tvProotreaderView, R.id.tv_prootreader, "field 'tv_prootreader'", TextView.class);
        this.viewTvProotreader = tvProotreaderView;
        tvProotreaderView.setOnClickListener(new OcrDetailNewSaveClickListener(this, ocrDetailNewActivity));
        View tvCopyView = Utils.findRequiredView(view, R.id.tv_copy, "field 'tv_copy' and method 'onClickBtn'");
        ocrDetailNewActivity.tv_copy = Utils.castView(tvCopyView, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        this.viewTvCopy = tvCopyView;
        tvCopyView.setOnClickListener(new OcrDetailNewAddClickListener(this, ocrDetailNewActivity));
        ocrDetailNewActivity.image_back = Utils.findRequiredViewAsType(view, R.id.image_back, "field 'image_back'", ImageView.class);
        ocrDetailNewActivity.image_right = Utils.findRequiredViewAsType(view, R.id.image_right, "field 'image_right'", ImageView.class);
        // The photo panel and its image are bound as plain fields; the activity sets their
        // visibility and content when tv_prootreader is tapped.
        ocrDetailNewActivity.slOriginPhoto = Utils.findRequiredViewAsType(view, R.id.slOriginPhoto, "field 'slOriginPhoto'", ScrollView.class);
        ocrDetailNewActivity.ivOriginPhoto = Utils.findRequiredViewAsType(view, R.id.ivOriginPhoto, "field 'ivOriginPhoto'", ImageView.class);
    }

    @Override
    public void unbind() {
        OcrDetailNewActivity ocrDetailNewActivity = this.target;
        // A null target means unbind already ran, which ends in the IllegalStateException below.
        if (ocrDetailNewActivity != null) {
            // Nulling target first makes any later unbind call fail instead of touching cleared
            // views.
            this.target = null;
            ocrDetailNewActivity.text_title = null;
            ocrDetailNewActivity.tv_translate = null;
            ocrDetailNewActivity.tv_insert = null;
            ocrDetailNewActivity.edit_orc_result = null;
            ocrDetailNewActivity.tv_prootreader = null;
            ocrDetailNewActivity.tv_copy = null;
            ocrDetailNewActivity.image_back = null;
            ocrDetailNewActivity.image_right = null;
            ocrDetailNewActivity.slOriginPhoto = null;
            ocrDetailNewActivity.ivOriginPhoto = null;
            // Clearing listeners drops the views' references to listener objects that were built
            // with the activity.
            this.viewTvTranslate.setOnClickListener(null);
            this.viewTvTranslate = null;
            this.viewTvInsert.setOnClickListener(null);
            this.viewTvInsert = null;
            this.viewTvProotreader.setOnClickListener(null);
            this.viewTvProotreader = null;
            this.viewTvCopy.setOnClickListener(null);
            this.viewTvCopy = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

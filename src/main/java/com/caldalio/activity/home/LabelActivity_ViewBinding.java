/*
 * Connects the label screen's views to LabelActivity's fields and click handlers in a single
 * constructor pass, and undoes that in unbind. Each required view is looked up by id, cast to the
 * field's type and written directly into the activity's package-private fields. Each clickable
 * view gets its own listener object that holds both this binding and the activity, and the view is
 * also kept here so unbind can detach it. unbind can run only once: it clears the activity's
 * fields and every listener, and a second call throws IllegalStateException.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.views.EditTextWithScrollView;
import com.caldalio.views.FrameImage;
import com.caldalio.widget.ItemEditBottom;
import com.caldalio.widget.ViewFontSet;

public class LabelActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is what makes a second unbind fail.
     */
    private LabelActivity target;
    /**
     * These views are kept only so unbind can remove their listeners after the activity's fields
     * are cleared.
     */
    private View imageRightView;
    private View imageRight2View;
    private View imageRight3View;
    private View etContentView;
    private View btnFontView;
    private View btnBubbleView;
    private View btnPhotoView;
    private View btnStickerView;
    private View imageBackView;

    public LabelActivity_ViewBinding(LabelActivity target, View source) {
        this.target = target;
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        // Each description string names the field and handler method, and appears in the error
        // raised when the view is missing or has the wrong type.
        View view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'OnClick'");
        target.image_right= Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
        imageRightView = view;
        view.setOnClickListener(new LabelButtonClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.image_right2, "field 'image_right2' and method 'OnClick'");
        target.image_right2= Utils.castView(view2, R.id.image_right2, "field 'image_right2'", ImageView.class);
        imageRight2View = view2;
        view2.setOnClickListener(new LabelButtonSecondClickListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.image_right3, "field 'image_right3' and method 'OnClick'");
        target.image_right3= Utils.castView(view3, R.id.image_right3, "field 'image_right3'", ImageView.class);
        imageRight3View = view3;
        view3.setOnClickListener(new LabelButtonThirdClickListener(this, target));

        // The scroll view comes from the labelScrollView id.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.labelScrollView, "field 'scrollView'", ScrollView.class);
        target.frame_image = Utils.findRequiredViewAsType(source, R.id.frame_image, "field 'frame_image'", FrameImage.class);
        // The editContent view is the text field and also responds to clicks.
        View view4 = Utils.findRequiredView(source, R.id.editContent, "field 'etContent' and method 'OnClick'");
        target.etContent= Utils.castView(view4, R.id.editContent, "field 'etContent'", EditTextWithScrollView.class);
        etContentView = view4;
        view4.setOnClickListener(new LabelClickListener(this, target));

        // The layoutFontSet id is the shared settings panel that the bottom buttons toggle.
        target.viewFontSet = Utils.findRequiredViewAsType(source, R.id.layoutFontSet, "field 'viewFontSet'", ViewFontSet.class);
        View view5 = Utils.findRequiredView(source, R.id.btnFont, "field 'btnFont' and method 'onViewClicked'");
        target.btnFont= Utils.castView(view5, R.id.btnFont, "field 'btnFont'", ItemEditBottom.class);
        btnFontView = view5;
        view5.setOnClickListener(new LabelViewClickListener(this, target));
        View view6 = Utils.findRequiredView(source, R.id.btnBubble, "field 'btnBubble' and method 'onViewClicked'");
        target.btnBubble= Utils.castView(view6, R.id.btnBubble, "field 'btnBubble'", ItemEditBottom.class);
        btnBubbleView = view6;
        view6.setOnClickListener(new LabelBubbleClickListener(this, target));

        View view7 = Utils.findRequiredView(source, R.id.btnPhoto, "field 'btnPhoto' and method 'onViewClicked'");
        target.btnPhoto= Utils.castView(view7, R.id.btnPhoto, "field 'btnPhoto'", ItemEditBottom.class);
        btnPhotoView = view7;
        view7.setOnClickListener(new LabelPhotoClickListener(this, target));

        View view8 = Utils.findRequiredView(source, R.id.btnSticker, "field 'btnSticker' and method 'onViewClicked'");
        target.btnSticker= Utils.castView(view8, R.id.btnSticker, "field 'btnSticker'", ItemEditBottom.class);
        btnStickerView = view8;

        view8.setOnClickListener(new LabelItemClickListener(this, target));
        target.topImage = Utils.findRequiredViewAsType(source, R.id.topImage, "field 'topImage'", ImageView.class);

        // The back arrow gets a click listener but no field in the activity.
        View view9 = Utils.findRequiredView(source, R.id.image_back,"method 'OnClick'");
        imageBackView = view9;
        view9.setOnClickListener(new LabelOnClickListener(this, target));
    }

    @Override
    public void unbind() {
        LabelActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.text_title = null;
            target.image_right= null;
            target.image_right2= null;
            target.image_right3= null;
            target.scrollView = null;
            target.frame_image = null;
            target.etContent= null;
            target.viewFontSet = null;
            target.btnFont= null;
            target.btnBubble= null;
            target.btnPhoto= null;
            target.btnSticker= null;
            target.topImage = null;
            // Listeners are removed through the stored views, because the matching activity fields
            // were already set to null above.
            imageRightView.setOnClickListener((View.OnClickListener) null);
            imageRightView = null;
            imageRight2View.setOnClickListener((View.OnClickListener) null);
            imageRight2View = null;
            imageRight3View.setOnClickListener((View.OnClickListener) null);
            imageRight3View = null;
            etContentView.setOnClickListener((View.OnClickListener) null);
            etContentView = null;
            btnFontView.setOnClickListener((View.OnClickListener) null);
            btnFontView = null;
            btnBubbleView.setOnClickListener((View.OnClickListener) null);
            btnBubbleView = null;
            btnPhotoView.setOnClickListener((View.OnClickListener) null);
            btnPhotoView = null;
            btnStickerView.setOnClickListener((View.OnClickListener) null);
            btnStickerView = null;
            imageBackView.setOnClickListener((View.OnClickListener) null);
            imageBackView = null;
        }
    }
}

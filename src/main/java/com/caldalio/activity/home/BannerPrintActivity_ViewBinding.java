/*
 * Binds BannerPrintActivity's views and click handlers from an inflated layout, in the pattern
 * ButterKnife uses. The constructor writes each view into the activity's fields and attaches one
 * listener object per clickable view. It keeps its own references to those views so that unbind
 * can detach the listeners. unbind clears the activity's fields and may be called only once.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.widget.ViewFontSet;

public class BannerPrintActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that marks the bindings as cleared.
     */
    private BannerPrintActivity target;
    /**
     * Each clickable view is kept so that unbind can remove its listener; the activity does not
     * hold all of them.
     */
    private View imageRightView;
    private View laySetStyleView;
    private View imageBackView;
    private View laySetItalicView;
    private View laySetHorizotalView;
    private View laySetVertialView;

    public BannerPrintActivity_ViewBinding(BannerPrintActivity bannerPrintActivity, View view) {
        this.target = bannerPrintActivity;
        // findRequiredViewAsType throws when the id is missing from the layout or has the wrong
        // type, and the quoted description is used in that error message.
        bannerPrintActivity.textTitle = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'textTitle'", TextView.class);
        bannerPrintActivity.layoutContent = Utils.findRequiredViewAsType(view, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
        bannerPrintActivity.edit_text = Utils.findRequiredViewAsType(view, R.id.edit_text, "field 'edit_text'", EditText.class);
        bannerPrintActivity.tvTextLength = Utils.findRequiredViewAsType(view, R.id.tvTextLength, "field 'tvTextLength'", TextView.class);
        bannerPrintActivity.ivSetStyle = Utils.findRequiredViewAsType(view, R.id.ivSetStyle, "field 'ivSetStyle'", ImageView.class);
        bannerPrintActivity.ivSetItalic = Utils.findRequiredViewAsType(view, R.id.ivSetItalic, "field 'ivSetItalic'", ImageView.class);
        bannerPrintActivity.ivSetHorizotal = Utils.findRequiredViewAsType(view, R.id.ivSetHorizotal, "field 'ivSetHorizotal'", ImageView.class);
        bannerPrintActivity.ivsetVertial = Utils.findRequiredViewAsType(view, R.id.ivsetVertial, "field 'ivsetVertial'", ImageView.class);
        // image_right is both a field and a click target, so it is found once, cast for the field,
        // and given a listener.
        View imageRight = Utils.findRequiredView(view, R.id.image_right, "field 'image_right' and method 'onViewClicked'");
        bannerPrintActivity.image_right = Utils.castView(imageRight, R.id.image_right, "field 'image_right'", ImageView.class);
        imageRightView = imageRight;
        // BannerImageRightClickListener passes the tap to onViewClicked, which starts printing for
        // this id.
        imageRight.setOnClickListener(new BannerImageRightClickListener(this, bannerPrintActivity));
        bannerPrintActivity.viewFontSet = Utils.findRequiredViewAsType(view, R.id.viewFontSet, "field 'viewFontSet'", ViewFontSet.class);
        View laySetStyle = Utils.findRequiredView(view, R.id.laySetStyle, "field 'laySetStyle' and method 'onViewClicked'");
        bannerPrintActivity.laySetStyle = Utils.castView(laySetStyle, R.id.laySetStyle, "field 'laySetStyle'", FrameLayout.class);
        laySetStyleView = laySetStyle;
        // BannerStyleClickListener passes taps to onViewClicked, which toggles the font panel for
        // this id.
        laySetStyle.setOnClickListener(new BannerStyleClickListener(this, bannerPrintActivity));
        // The back button has no field in the activity; it is bound only for its click.
        View imageBack = Utils.findRequiredView(view, R.id.image_back, "method 'onViewClicked'");
        imageBackView = imageBack;
        imageBack.setOnClickListener(new BannerPrintViewClickListener(this, bannerPrintActivity));
        View laySetItalic = Utils.findRequiredView(view, R.id.laySetItalic, "method 'onViewClicked'");
        laySetItalicView = laySetItalic;
        laySetItalic.setOnClickListener(new BannerPrintItemClickListener(this, bannerPrintActivity));
        View laySetHorizotal = Utils.findRequiredView(view, R.id.laySetHorizotal, "method 'onViewClicked'");
        laySetHorizotalView = laySetHorizotal;
        laySetHorizotal.setOnClickListener(new BannerPrintButtonClickListener(this, bannerPrintActivity));
        View laySetVertial = Utils.findRequiredView(view, R.id.laySetVertial, "method 'onViewClicked'");
        laySetVertialView = laySetVertial;
        laySetVertial.setOnClickListener(new BannerPrintClickListener(this, bannerPrintActivity));
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException.
        BannerPrintActivity bannerPrintActivity = this.target;
        if (bannerPrintActivity != null) {
            this.target = null;
            // Clears every view field the constructor set, so the activity stops referring to the
            // views.
            bannerPrintActivity.textTitle = null;
            bannerPrintActivity.layoutContent = null;
            bannerPrintActivity.edit_text = null;
            bannerPrintActivity.tvTextLength = null;
            bannerPrintActivity.ivSetStyle = null;
            bannerPrintActivity.ivSetItalic = null;
            bannerPrintActivity.ivSetHorizotal = null;
            bannerPrintActivity.ivsetVertial = null;
            bannerPrintActivity.image_right = null;
            bannerPrintActivity.viewFontSet = null;
            bannerPrintActivity.laySetStyle = null;
            // Removes each listener, so the views no longer hold listener objects that reference
            // this binding and the activity.
            this.imageRightView.setOnClickListener(null);
            this.imageRightView = null;
            this.laySetStyleView.setOnClickListener(null);
            this.laySetStyleView = null;
            this.imageBackView.setOnClickListener(null);
            this.imageBackView = null;
            this.laySetItalicView.setOnClickListener(null);
            this.laySetItalicView = null;
            this.laySetHorizotalView.setOnClickListener(null);
            this.laySetHorizotalView = null;
            this.laySetVertialView.setOnClickListener(null);
            this.laySetVertialView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Butter Knife view binding for TranslateActivity. The constructor looks up every required view in
 * source, casts it and stores it in the activity's fields. Each clickable view gets its own
 * listener object, and image_back and ivSwitch get a listener but no activity field. Each
 * clickable view is also kept in a field here, so unbind can still detach listeners after the
 * activity's fields are nulled. unbind may run once; a second call throws IllegalStateException.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class TranslateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
     */
    private TranslateActivity target;

    /**
     * Held here rather than read back from the activity, because unbind nulls the activity fields
     * first and two of these views have no activity field at all.
     */
    private View imageRightView;
    private View layoutResultTypeView;
    private View layoutSourceTypeView;
    private View ivDeleteView;
    private View ivCopyView;
    private View ivCopyResultView;
    private View imageBackView;
    private View ivSwitchView;

    public TranslateActivity_ViewBinding(TranslateActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent from source or
        // the view has another type; the quoted text names the field in that message.
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        // Reused for each clickable id in this order: found, cast into the activity field, kept
        // for unbind, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'onClick'");
        target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
        imageRightView = view;
        view.setOnClickListener(new TranslateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutResultType, "field 'layoutResultType' and method 'onClick'");
        target.layoutResultType = Utils.castView(view, R.id.layoutResultType, "field 'layoutResultType'", LinearLayout.class);
        layoutResultTypeView = view;
        view.setOnClickListener(new TranslateResultTypeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutSourceType, "field 'layoutSourceType' and method 'onClick'");
        target.layoutSourceType = Utils.castView(view, R.id.layoutSourceType, "field 'layoutSourceType'", LinearLayout.class);
        layoutSourceTypeView = view;
        view.setOnClickListener(new TranslateSourceTypeClickListener(this, target));
        target.tvFromType = Utils.findRequiredViewAsType(source, R.id.tvFromType, "field 'tvFromType'", TextView.class);
        target.tvToType = Utils.findRequiredViewAsType(source, R.id.tvToType, "field 'tvToType'", TextView.class);
        target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layoutResult, "field 'layoutResult'", LinearLayout.class);
        target.etResource = Utils.findRequiredViewAsType(source, R.id.etResource, "field 'etResource'", EditText.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onClick'");
        target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new TranslateDeleteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivCopy, "field 'ivCopy' and method 'onClick'");
        target.ivCopy = Utils.castView(view, R.id.ivCopy, "field 'ivCopy'", ImageView.class);
        ivCopyView = view;
        view.setOnClickListener(new TranslateCopyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivCopyResult, "field 'ivCopyResult' and method 'onClick'");
        target.ivCopyResult = Utils.castView(view, R.id.ivCopyResult, "field 'ivCopyResult'", ImageView.class);
        ivCopyResultView = view;
        view.setOnClickListener(new TranslateCopyResultClickListener(this, target));
        // Found only to attach a listener; the activity declares no field for these two views.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
        imageBackView = view;
        view.setOnClickListener(new TranslateBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivSwitch, "method 'onClick'");
        ivSwitchView = view;
        view.setOnClickListener(new TranslateSwitchClickListener(this, target));
    }

    @Override
    public void unbind() {
        TranslateActivity target = this.target;
        // target is nulled on the first call, so this check makes a second unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so dereferencing any of them from the
        // activity throws NullPointerException.
        target.text_title = null;
        target.image_right = null;
        target.layoutResultType = null;
        target.layoutSourceType = null;
        target.tvFromType = null;
        target.tvToType = null;
        target.layoutResult = null;
        target.etResource = null;
        target.tvResult = null;
        target.ivDelete = null;
        target.ivCopy = null;
        target.ivCopyResult = null;

        // Listeners are detached before each reference is dropped, so the views stop holding the
        // listener objects, which were created with this binding and the activity.
        imageRightView.setOnClickListener(null);
        imageRightView = null;
        layoutResultTypeView.setOnClickListener(null);
        layoutResultTypeView = null;
        layoutSourceTypeView.setOnClickListener(null);
        layoutSourceTypeView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        ivCopyView.setOnClickListener(null);
        ivCopyView = null;
        ivCopyResultView.setOnClickListener(null);
        ivCopyResultView = null;
        imageBackView.setOnClickListener(null);
        imageBackView = null;
        ivSwitchView.setOnClickListener(null);
        ivSwitchView = null;
    }
}

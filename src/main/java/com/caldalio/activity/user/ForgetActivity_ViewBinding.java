/*
 * Connects ForgetActivity's layout to its fields and click handling. The constructor looks up each
 * required view by id, stores six of them in the activity's fields, and attaches one listener to
 * each of six clickable views. Listeners A to E forward the click to the activity's OnClick, which
 * branches on the view id. unbind undoes this once: it clears the activity fields, detaches every
 * listener and drops the held views, and a second call throws.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ForgetActivity_ViewBinding implements Unbinder {
    private ForgetActivity activity;

    /**
     * Clickable views are kept only so unbind can detach their listeners, including back, login,
     * register and submit, which have no activity field.
     */
    private View textCodeView;
    private View eyeView;
    private View backView;
    private View loginView;
    private View registerView;
    private View submitView;

    public ForgetActivity_ViewBinding(ForgetActivity activity, View view) {
        this.activity = activity;
        // ButterKnife's required lookups throw when the id is missing or the view has the wrong
        // type, and the description text ends up in the error message.
        activity.text_title = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'text_title'", TextView.class);
        activity.edit_mobile = Utils.findRequiredViewAsType(view, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
        activity.edit_code = Utils.findRequiredViewAsType(view, R.id.edit_code, "field 'edit_code'", EditText.class);
        View textCodeRoot;
        // text_code is both a field and a click target, so it is found once as a plain View, cast
        // for the field, and the same view gets the listener.
        textCodeRoot = Utils.findRequiredView(view, R.id.text_code, "field 'text_code' and method 'OnClick'");
        activity.text_code = Utils.castView(textCodeRoot, R.id.text_code, "field 'text_code'", TextView.class);
        textCodeView = textCodeRoot;
        textCodeRoot.setOnClickListener(new ForgetActivityClickListenerA(this, activity));
        activity.edit_password = Utils.findRequiredViewAsType(view, R.id.edit_password, "field 'edit_password'", EditText.class);
        View eyeRoot;
        // bt_eye gets the same treatment; the activity reads its checked state inside OnClick, so
        // the field has to be set as well as the listener.
        eyeRoot = Utils.findRequiredView(view, R.id.bt_eye, "field 'bt_eye' and method 'OnClick'");
        activity.bt_eye = Utils.castView(eyeRoot, R.id.bt_eye, "field 'bt_eye'", ToggleButton.class);
        eyeView = eyeRoot;
        eyeRoot.setOnClickListener(new ForgetActivityClickListenerB(this, activity));
        backView = Utils.findRequiredView(view, R.id.image_back, "method 'OnClick'");
        backView.setOnClickListener(new ForgetActivityClickListenerC(this, activity));
        loginView = Utils.findRequiredView(view, R.id.text_login, "method 'OnClick'");
        loginView.setOnClickListener(new ForgetActivityClickListenerD(this, activity));
        registerView = Utils.findRequiredView(view, R.id.text_register, "method 'OnClick'");
        registerView.setOnClickListener(new ForgetActivityClickListenerE(this, activity));
        submitView = Utils.findRequiredView(view, R.id.bt_submit, "method 'OnClick'");
        submitView.setOnClickListener(new ForgetClickListener(this, activity));
    }

    @Override
    public void unbind() {
        // Clearing this.activity first means a repeated unbind hits the null check and throws
        // instead of running twice.
        ForgetActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.text_title = null;
        activity.edit_mobile = null;
        activity.edit_code = null;
        activity.text_code = null;
        activity.edit_password = null;
        activity.bt_eye = null;

        // Detaching each listener before dropping the view keeps the views from holding listeners,
        // and through them the activity, after unbinding.
        textCodeView.setOnClickListener(null);
        textCodeView = null;
        eyeView.setOnClickListener(null);
        eyeView = null;
        backView.setOnClickListener(null);
        backView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}

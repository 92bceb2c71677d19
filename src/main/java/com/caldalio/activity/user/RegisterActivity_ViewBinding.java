/*
 * Connects RegisterActivity to its inflated layout. The constructor looks up each required view in
 * source and stores it in the activity's field. For clickable views it attaches a listener built
 * from this binding and the activity, and keeps the view. unbind reverses all of this once: it
 * clears the activity fields and detaches every listener, and a second call throws.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private com.caldalio.activity.user.RegisterActivity target;

    /**
     * Views that received listeners, held so that unbind can detach them. image_back, bt_register
     * and bt_login have no activity field.
     */
    private View textCodeView;
    private View btEyeView;
    private View imageBackView;
    private View btRegisterView;
    private View btLoginView;

    public RegisterActivity_ViewBinding(com.caldalio.activity.user.RegisterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, using the quoted description, if source lacks the id or
        // the view has a different type.
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
        target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
        View view;
        // text_code is both stored and clickable. It is found once as a View, then cast for the
        // field, while the uncast reference is kept for detaching its listener.
        view = Utils.findRequiredView(source, R.id.text_code, "field 'text_code' and method 'OnClick'");
        target.text_code = Utils.castView(view, R.id.text_code, "field 'text_code'", TextView.class);
        textCodeView = view;
        view.setOnClickListener(new RegisterClickListener(this, target));
        target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_eye, "field 'bt_eye' and method 'OnClick'");
        target.bt_eye = Utils.castView(view, R.id.bt_eye, "field 'bt_eye'", ToggleButton.class);
        btEyeView = view;
        view.setOnClickListener(new RegisterEyeClickListener(this, target));
        target.text_agreement = Utils.findRequiredViewAsType(source, R.id.text_agreement, "field 'text_agreement'", TextView.class);
        // Only a listener is attached here; this view is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
        imageBackView = view;
        view.setOnClickListener(new RegisterBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_register, "method 'OnClick'");
        btRegisterView = view;
        view.setOnClickListener(new RegisterActivityClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.bt_login, "method 'OnClick'");
        btLoginView = view;
        view.setOnClickListener(new RegisterActivityClickListenerB(this, target));
    }

    @Override
    public void unbind() {
        com.caldalio.activity.user.RegisterActivity target = this.target;
        // Reading and clearing target first makes a second unbind fail fast instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_title = null;
        target.edit_mobile = null;
        target.edit_code = null;
        target.text_code = null;
        target.edit_password = null;
        target.bt_eye = null;
        target.text_agreement = null;

        // Detaching lets the views drop the listeners that were built with this binding and the
        // activity.
        textCodeView.setOnClickListener(null);
        textCodeView = null;
        btEyeView.setOnClickListener(null);
        btEyeView = null;
        imageBackView.setOnClickListener(null);
        imageBackView = null;
        btRegisterView.setOnClickListener(null);
        btRegisterView = null;
        btLoginView.setOnClickListener(null);
        btLoginView = null;
    }
}

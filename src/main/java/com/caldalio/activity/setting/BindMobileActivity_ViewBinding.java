/*
 * Wires BindMobileActivity's layout. The constructor fills the two input fields and the two
 * labels, and gives three clickable views their own listener objects, each forwarding to OnClick.
 * Missing views or wrong types make the findRequired lookups throw during construction. unbind
 * clears every field and listener, and throws IllegalStateException if called a second time.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.benyou.luckprint.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
    private BindMobileActivity target;

    private View textCodeView;
    private View imageBackView;
    private View submitView;

    public BindMobileActivity_ViewBinding(BindMobileActivity target, View view) {
        this.target = target;

        target.text_title = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_title, "field 'text_title'", TextView.class);
        target.edit_mobile = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
        target.edit_code = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edit_code, "field 'edit_code'", EditText.class);
        // text_code is both a field and a click target. It is looked up once as a plain View, cast
        // to TextView for the field (castView throws if it is not one), and kept in textCodeView
        // so that unbind can detach its listener.
        View codeView = butterknife.internal.Utils.findRequiredView(view, R.id.text_code, "field 'text_code' and method 'OnClick'");
        target.text_code = butterknife.internal.Utils.castView(codeView, R.id.text_code, "field 'text_code'", TextView.class);
        textCodeView = codeView;
        codeView.setOnClickListener(new BindMobileClickListener(this, target));

        imageBackView = butterknife.internal.Utils.findRequiredView(view, R.id.image_back, "method 'OnClick'");
        imageBackView.setOnClickListener(new BindMobileBackClickListener(this, target));

        submitView = butterknife.internal.Utils.findRequiredView(view, R.id.bt_submit, "method 'OnClick'");
        submitView.setOnClickListener(new BindMobileSubmitClickListener(this, target));
    }

    @Override
    public void unbind() {
        BindMobileActivity bindMobileActivity = target;
        if (bindMobileActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null before anything else is what makes a repeated unbind fail at the
        // check above.
        target = null;

        bindMobileActivity.text_title = null;
        bindMobileActivity.edit_mobile = null;
        bindMobileActivity.edit_code = null;
        bindMobileActivity.text_code = null;

        // Removing each listener releases the reference it holds to the activity.
        textCodeView.setOnClickListener(null);
        textCodeView = null;

        imageBackView.setOnClickListener(null);
        imageBackView = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}

/*
 * Connects PrintActivityTag to its inflated layout, and undoes that connection in unbind. The
 * constructor fills the activity's four view fields and sets a listener on the back, settings and
 * print views. It keeps those three views so unbind can later clear their listeners. unbind may
 * run once; a second call throws.
 */
package com.caldalio.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class PrintActivityTag_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which is how a repeated call is detected.
     */
    private PrintActivityTag target;

    private View viewImageBack;
    private View viewFrameSetting;
    private View viewBtPrint;

    public PrintActivityTag_ViewBinding(final PrintActivityTag target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with a message naming the field if the id is missing or has another
        // type, so the layout must contain all of these views.
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
        target.text_type = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'text_type'", TextView.class);
        target.text_number = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'text_number'", TextView.class);
        // The three click views are kept for unbind. Each listener is built with this binding and
        // the target. The description names OnClick for the failure message.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
        viewImageBack = view;
        view.setOnClickListener(new TagBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.frame_setting, "method 'OnClick'");
        viewFrameSetting = view;
        view.setOnClickListener(new TagSettingClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.bt_print, "method 'OnClick'");
        viewBtPrint = view;
        view.setOnClickListener(new TagPrintClickListener(this,target));
    }

    @Override
    public void unbind() {
        PrintActivityTag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a later call is caught by the check above.
        this.target = null;

        target.text_title = null;
        target.image_view = null;
        target.text_type = null;
        target.text_number = null;

        // Removing the listeners means the views no longer hold the listener objects, which were
        // built with the target.
        viewImageBack.setOnClickListener(null);
        viewImageBack = null;
        viewFrameSetting.setOnClickListener(null);
        viewFrameSetting = null;
        viewBtPrint.setOnClickListener(null);
        viewBtPrint = null;
    }
}

/*
 * Binds PrinterTipsActivity: it finds the required text_title view for textTitle and puts a
 * PrinterTipsClickListener on image_back. unbind clears both and throws if called a second time.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class PrinterTipsActivity_ViewBinding implements Unbinder {
    private PrinterTipsActivity target;

    private View viewImageBack;

    public PrinterTipsActivity_ViewBinding(final PrinterTipsActivity target, View source) {
        this.target = target;

        View view;
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        // Throws if the layout has no image_back view, and the quoted text names the method in
        // that error.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
        viewImageBack = view;
        view.setOnClickListener(new PrinterTipsClickListener(this, target));
    }

    @Override
    public void unbind() {
        PrinterTipsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;

        viewImageBack.setOnClickListener(null);
        viewImageBack = null;
    }
}

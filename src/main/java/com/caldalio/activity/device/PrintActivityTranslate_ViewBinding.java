/*
 * Connects PrintActivityTranslate to its inflated layout, and undoes that connection in unbind.
 * The constructor fills the activity's ten view fields. It also sets a listener on five click
 * views: back, settings, print and the two visibility toggles. Each click view is kept in a field
 * so unbind can later remove its listener. The field assignments are direct, which is why the
 * activity leaves those fields package-private. unbind may run only once; a second call throws.
 */
package com.caldalio.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class PrintActivityTranslate_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which is how a repeated call is detected.
     */
    private PrintActivityTranslate target;

    private View viewImageBack;
    private View viewFrameSetting;
    private View viewBtPrint;
    private View viewLayShowTo;
    private View viewLayShowFrom;

    public PrintActivityTranslate_ViewBinding(final PrintActivityTranslate target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with a message naming the field if the id is missing or has another
        // type, so the layout must contain every one of these ten views.
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.text_type = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'text_type'", TextView.class);
        target.text_number = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'text_number'", TextView.class);
        target.tvForm = Utils.findRequiredViewAsType(source, R.id.tvForm, "field 'tvForm'", TextView.class);
        target.tvTo = Utils.findRequiredViewAsType(source, R.id.tvTo, "field 'tvTo'", TextView.class);
        target.layoutFrom = Utils.findRequiredViewAsType(source, R.id.layoutFrom, "field 'layoutFrom'", RelativeLayout.class);
        target.layoutTo = Utils.findRequiredViewAsType(source, R.id.layoutTo, "field 'layoutTo'", RelativeLayout.class);
        target.framContent = Utils.findRequiredViewAsType(source, R.id.framContent, "field 'framContent'", RelativeLayout.class);
        target.ivSHowFrom = Utils.findRequiredViewAsType(source, R.id.ivSHowFrom, "field 'ivSHowFrom'", ImageView.class);
        target.ivShowTo = Utils.findRequiredViewAsType(source, R.id.ivShowTo, "field 'ivShowTo'", ImageView.class);
        // Each listener is built with this binding and the target. The description names OnClick
        // and is used only in the message if the view is missing.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
        viewImageBack = view;
        view.setOnClickListener(new TranslateBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.frame_setting, "method 'OnClick'");
        viewFrameSetting = view;
        view.setOnClickListener(new TranslateSettingClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.bt_print, "method 'OnClick'");
        viewBtPrint = view;
        view.setOnClickListener(new TranslatePrintClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.layShowTo, "method 'OnClick'");
        viewLayShowTo = view;
        view.setOnClickListener(new TranslateShowToClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.layShowFrom, "method 'OnClick'");
        viewLayShowFrom = view;
        view.setOnClickListener(new TranslateShowFromClickListener(this,target));
    }

    @Override
    public void unbind() {
        PrintActivityTranslate target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later call is caught by the check above.
        this.target = null;

        // Nulling the fields stops the activity holding on to views from the layout.
        target.text_title = null;
        target.text_type = null;
        target.text_number = null;
        target.tvForm = null;
        target.tvTo = null;
        target.layoutFrom = null;
        target.layoutTo = null;
        target.framContent = null;
        target.ivSHowFrom = null;
        target.ivShowTo = null;

        // Removing the listeners means the five views no longer hold listener objects, which were
        // built with the target. Each field is nulled after its listener is removed.
        viewImageBack.setOnClickListener(null);
        viewImageBack = null;
        viewFrameSetting.setOnClickListener(null);
        viewFrameSetting = null;
        viewBtPrint.setOnClickListener(null);
        viewBtPrint = null;
        viewLayShowTo.setOnClickListener(null);
        viewLayShowTo = null;
        viewLayShowFrom.setOnClickListener(null);
        viewLayShowFrom = null;
    }
}

/*
 * Connects PrintActivitySubject to its layout. The constructor looks up each view by id, stores it
 * in the matching activity field, and attaches to six clickable views a listener built from this
 * binding and the target. unbind reverses this by nulling the fields and detaching the listeners,
 * and it may run only once.
 */
package com.caldalio.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class PrintActivitySubject_ViewBinding implements Unbinder {
    private PrintActivitySubject target;

    /**
     * Held only so that unbind can detach the listeners attached in the constructor.
     */
    private View viewImageBack;
    private View viewFrameSetting;
    private View viewBtPrint;
    private View viewLayoutSubject;
    private View viewLayoutAnswer;
    private View viewLayoutAnalysis;

    /**
     * findRequiredView and findRequiredViewAsType throw when a view is missing from source, so
     * every id used here must exist in the layout; the description string names the field or
     * method in that error.
     */
    public PrintActivitySubject_ViewBinding(PrintActivitySubject target, View source) {
        this.target = target;

        View view;
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
        target.text_type = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'text_type'", TextView.class);
        target.text_number = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'text_number'", TextView.class);
        target.layoutPrintSelect = Utils.findRequiredViewAsType(source, R.id.layoutPrintSelect, "field 'layoutPrintSelect'", RelativeLayout.class);
        // layoutAnalysis is both stored in a field and made clickable, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.layoutAnalysis, "field 'layoutAnalysis' and method 'OnClick'");
        target.layoutAnalysis = Utils.castView(view, R.id.layoutAnalysis, "field 'layoutAnalysis'", LinearLayout.class);
        viewLayoutAnalysis = view;
        view.setOnClickListener(new SubjectAnalysisLayoutClickListener(this, target));
        target.ivSubject = Utils.findRequiredViewAsType(source, R.id.ivSubject, "field 'ivSubject'", ImageView.class);
        target.ivAnalysis = Utils.findRequiredViewAsType(source, R.id.ivAnalysis, "field 'ivAnalysis'", ImageView.class);
        target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.ivAnswer, "field 'ivAnswer'", ImageView.class);
        // The web view's id is webView, while the field is bridgeWebView.
        target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'bridgeWebView'", BridgeWebView.class);
        view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
        viewImageBack = view;
        view.setOnClickListener(new SubjectBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.frame_setting, "method 'OnClick'");
        viewFrameSetting = view;
        view.setOnClickListener(new SubjectSettingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_print, "method 'OnClick'");
        viewBtPrint = view;
        view.setOnClickListener(new SubjectPrintClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutSubject, "method 'OnClick'");
        viewLayoutSubject = view;
        view.setOnClickListener(new SubjectSubjectLayoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutAnswer, "method 'OnClick'");
        viewLayoutAnswer = view;
        view.setOnClickListener(new SubjectAnswerLayoutClickListener(this, target));
    }

    @Override
    public void unbind() {
        PrintActivitySubject target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_title = null;
        target.image_view = null;
        target.text_type = null;
        target.text_number = null;
        target.layoutPrintSelect = null;
        target.layoutAnalysis = null;
        target.ivSubject = null;
        target.ivAnalysis = null;
        target.ivAnswer = null;
        target.bridgeWebView = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listener objects that were given the target.
        viewLayoutAnalysis.setOnClickListener(null);
        viewLayoutAnalysis = null;
        viewImageBack.setOnClickListener(null);
        viewImageBack = null;
        viewFrameSetting.setOnClickListener(null);
        viewFrameSetting = null;
        viewBtPrint.setOnClickListener(null);
        viewBtPrint = null;
        viewLayoutSubject.setOnClickListener(null);
        viewLayoutSubject = null;
        viewLayoutAnswer.setOnClickListener(null);
        viewLayoutAnswer = null;
    }
}

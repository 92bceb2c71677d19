/*
 * Looks up DocPrintActivity's title, content text, four filter tabs, no-data layout and list by id
 * and stores them in the activity. It then attaches a separate click listener object to each tab
 * and to the back button. unbind() sets the activity fields back to null and removes those click
 * listeners, and it throws if called a second time.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

/**
 * Binds DocPrintActivity's views and wires the four tabs and the back button to click listeners.
 * unbind() undoes this once.
 */
public class DocPrintActivity_ViewBinding implements Unbinder {
    private DocPrintActivity target;
    /**
     * These keep the clickable views after the activity's fields are nulled, so unbind() can still
     * remove their listeners.
     */
    private View tvAllView;
    private View tvWordView;
    private View tvTextView;
    private View tvPdfView;
    private View imageBackView;

    public DocPrintActivity_ViewBinding(final DocPrintActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if an id is missing or names a view of the wrong type.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        // Each clickable view is looked up once and kept in a field, so unbind() can detach its
        // listener, and is then cast into the typed activity field.
        view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
        tvAllView = view;
        // Each listener gets both this binding and the activity.
        view.setOnClickListener(new DocPrintClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tvWord, "field 'tvWord' and method 'onViewClicked'");
        target.tvWord = Utils.castView(view, R.id.tvWord, "field 'tvWord'", TextView.class);
        tvWordView = view;
        view.setOnClickListener(new DocPrintWordClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tvText, "field 'tvText' and method 'onViewClicked'");
        target.tvText = Utils.castView(view, R.id.tvText, "field 'tvText'", TextView.class);
        tvTextView = view;
        view.setOnClickListener(new DocPrintTextClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tvPdf, "field 'tvPdf' and method 'onViewClicked'");
        target.tvPdf = Utils.castView(view, R.id.tvPdf, "field 'tvPdf'", TextView.class);
        tvPdfView = view;
        view.setOnClickListener(new DocPrintPdfClickListener(this,target));
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The back button is not stored in the activity; it is kept only here for its listener.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
        imageBackView = view;
        view.setOnClickListener(new DocPrintBackClickListener(this,target));
    }

    @Override
    public void unbind() {
        DocPrintActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a second unbind() throw at the check above.
        this.target = null;

        target.textTitle = null;
        target.tvContent = null;
        target.tvAll = null;
        target.tvWord = null;
        target.tvText = null;
        target.tvPdf = null;
        target.layNoData = null;
        target.recycler = null;

        // Removing the listeners breaks the link from each view back to the listener and the
        // activity it holds.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvWordView.setOnClickListener(null);
        tvWordView = null;
        tvTextView.setOnClickListener(null);
        tvTextView = null;
        tvPdfView.setOnClickListener(null);
        tvPdfView = null;
        imageBackView.setOnClickListener(null);
        imageBackView = null;
    }
}

/*
 * Butter Knife view binding for ReturnCardActivity. The constructor looks up each required view in
 * the inflated root, writes it into the activity's fields, and attaches a click listener to
 * text_right, tvRetrun, tvExchange and image_back. Those four views are also kept here so unbind
 * can detach their listeners. unbind nulls every bound field and listener and may run once; a
 * second call throws IllegalStateException.
 */
package com.caldalio.activity.templet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.widget.CommonEditIView;

public class ReturnCardActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a repeated call.
     */
    private ReturnCardActivity target;

    private View textRightView;
    private View tvRetrunView;
    private View tvExchangeView;
    private View backView;

    public ReturnCardActivity_ViewBinding(ReturnCardActivity returnCardActivity, View view) {
        this.target = returnCardActivity;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
        // from the layout, and castView throws if the view has another type, so a mismatched
        // layout fails here, at bind time.
        returnCardActivity.textTitle = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'textTitle'", TextView.class);

        // The description string only appears in the error message if text_right is missing.
        View textRight = Utils.findRequiredView(view, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
        returnCardActivity.textRight = Utils.castView(textRight, R.id.text_right, "field 'textRight'", TextView.class);
        // Kept in textRightView so unbind can remove the listener attached on the next line.
        textRightView = textRight;
        textRight.setOnClickListener(new ReturnCardClickListener(this, returnCardActivity));

        returnCardActivity.itemID = Utils.findRequiredViewAsType(view, R.id.itemID, "field 'itemID'", CommonEditIView.class);
        returnCardActivity.itemOrderId = Utils.findRequiredViewAsType(view, R.id.itemOrderId, "field 'itemOrderId'", CommonEditIView.class);
        returnCardActivity.itemName = Utils.findRequiredViewAsType(view, R.id.itemName, "field 'itemName'", CommonEditIView.class);
        returnCardActivity.itemContact = Utils.findRequiredViewAsType(view, R.id.itemContact, "field 'itemContact'", CommonEditIView.class);
        returnCardActivity.itemReturnReason = Utils.findRequiredViewAsType(view, R.id.itemReturnReason, "field 'itemReturnReason'", CommonEditIView.class);

        View tvRetrun = Utils.findRequiredView(view, R.id.tvRetrun, "field 'tvRetrun' and method 'onViewClicked'");
        returnCardActivity.tvRetrun = Utils.castView(tvRetrun, R.id.tvRetrun, "field 'tvRetrun'", TextView.class);
        tvRetrunView = tvRetrun;
        tvRetrun.setOnClickListener(new ReturnCardReturnClickListener(this, returnCardActivity));

        View tvExchange = Utils.findRequiredView(view, R.id.tvExchange, "field 'tvExchange' and method 'onViewClicked'");
        returnCardActivity.tvExchange = Utils.castView(tvExchange, R.id.tvExchange, "field 'tvExchange'", TextView.class);
        tvExchangeView = tvExchange;
        tvExchange.setOnClickListener(new ReturnCardExchangeClickListener(this, returnCardActivity));

        returnCardActivity.itemReturnAdress = Utils.findRequiredViewAsType(view, R.id.itemReturnAdress, "field 'itemReturnAdress'", CommonEditIView.class);
        returnCardActivity.itemMark = Utils.findRequiredViewAsType(view, R.id.itemMark, "field 'itemMark'", CommonEditIView.class);

        // The two containers that printCard fills and then snapshots.
        returnCardActivity.layoutCard1 = Utils.findRequiredViewAsType(view, R.id.layoutCard1, "field 'layoutCard1'", LinearLayout.class);
        returnCardActivity.layoutCard2 = Utils.findRequiredViewAsType(view, R.id.layoutCard2, "field 'layoutCard2'", LinearLayout.class);

        // image_back is bound only for its click and has no activity field, so backView holds the
        // only reference to it.
        View imageBack = Utils.findRequiredView(view, R.id.image_back, "method 'onViewClicked'");
        backView = imageBack;
        imageBack.setOnClickListener(new ReturnCardBackClickListener(this, returnCardActivity));
    }

    @Override
    public void unbind() {
        ReturnCardActivity returnCardActivity = this.target;
        if (returnCardActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the rest, so any later unbind call throws at the check above
        // instead of clearing again.
        this.target = null;
        returnCardActivity.textTitle = null;
        returnCardActivity.textRight = null;
        returnCardActivity.itemID = null;
        returnCardActivity.itemOrderId = null;
        returnCardActivity.itemName = null;
        returnCardActivity.itemContact = null;
        returnCardActivity.itemReturnReason = null;
        returnCardActivity.tvRetrun = null;
        returnCardActivity.tvExchange = null;
        returnCardActivity.itemReturnAdress = null;
        returnCardActivity.itemMark = null;
        returnCardActivity.layoutCard1 = null;
        returnCardActivity.layoutCard2 = null;
        // Listeners are removed so the views stop calling into an activity whose fields are now
        // null, and the view references are dropped with them.
        this.textRightView.setOnClickListener(null);
        this.textRightView = null;
        this.tvRetrunView.setOnClickListener(null);
        this.tvRetrunView = null;
        this.tvExchangeView.setOnClickListener(null);
        this.tvExchangeView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}

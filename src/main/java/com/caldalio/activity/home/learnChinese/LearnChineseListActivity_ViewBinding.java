/*
 * Binds LearnChineseListActivity to its layout. The constructor assigns the recyclers, labels,
 * popup frame and arrow images to the target's fields. It attaches click listeners to six views:
 * show all, the three filters, the popup's dismiss area and back. Each listener gets this binding
 * and the target. unbind nulls those fields, removes each listener and drops the stored views;
 * calling it again throws.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class LearnChineseListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which lets a second unbind be detected.
     */
    private LearnChineseListActivity target;

    /**
     * Views kept only so unbind can detach their click listeners.
     */
    private View tvAllView;
    private View llTypeView;
    private View llLabelView;
    private View llDynastyView;
    private View llDismissView;
    private View imageBackView;


    /**
     * Every lookup is required and throws if the id is missing or has the wrong type.
     */
    public LearnChineseListActivity_ViewBinding(LearnChineseListActivity target, View source) {
        this.target = target;

        target.recyclerScreen = Utils.findRequiredViewAsType(source, R.id.recyclerScreen, "field 'recyclerScreen'", RecyclerView.class);
        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);

        // tvAll is both a field and a click target, so it is found once, cast for the field and
        // kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onClick'");
        target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
        tvAllView = view;
        view.setOnClickListener(new LearnChineseFirstClick(this, target));

        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.tvDynastyName = Utils.findRequiredViewAsType(source, R.id.tvDynastyName, "field 'tvDynastyName'", TextView.class);
        target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tvLabelName, "field 'tvLabelName'", TextView.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
        target.flPop = Utils.findRequiredViewAsType(source, R.id.flPop, "field 'flPop'", FrameLayout.class);
        target.ivDynasty = Utils.findRequiredViewAsType(source, R.id.ivDynasty, "field 'ivDynasty'", ImageView.class);
        // These arrow views must be bound before the activity's init, which sets their tags.
        target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
        target.ivLabel = Utils.findRequiredViewAsType(source, R.id.ivLabel, "field 'ivLabel'", ImageView.class);

        // The three filter rows and the dismiss area have no field; only the view is kept for
        // unbind.
        llTypeView = Utils.findRequiredView(source, R.id.llType, "method 'onClick'");
        llTypeView.setOnClickListener(new LearnChineseSecondClick(this, target));

        llLabelView = Utils.findRequiredView(source, R.id.llLabel, "method 'onClick'");
        llLabelView.setOnClickListener(new LearnChineseThirdClick(this, target));

        llDynastyView = Utils.findRequiredView(source, R.id.llDynasty, "method 'onClick'");
        llDynastyView.setOnClickListener(new ListClickListenerOne(this, target));

        llDismissView = Utils.findRequiredView(source, R.id.llDismiss, "method 'onClick'");
        llDismissView.setOnClickListener(new ListClickListenerTwo(this, target));

        imageBackView = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
        imageBackView.setOnClickListener(new ListClickListenerThree(this, target));
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can be cleared after this.target is nulled.
        LearnChineseListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulled first, so any later unbind call throws the exception above.
        this.target = null;

        target.recyclerScreen = null;
        target.recyclerList = null;
        target.tvAll = null;
        target.text_title = null;
        target.tvDynastyName = null;
        target.tvLabelName = null;
        target.tvTypeName = null;
        target.flPop = null;
        target.ivDynasty = null;
        target.ivType = null;
        target.ivLabel = null;

        // Detaching the listeners releases the listener objects, which hold the activity.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        llTypeView.setOnClickListener(null);
        llTypeView = null;
        llLabelView.setOnClickListener(null);
        llLabelView = null;
        llDynastyView.setOnClickListener(null);
        llDynastyView = null;
        llDismissView.setOnClickListener(null);
        llDismissView = null;
        imageBackView.setOnClickListener(null);
        imageBackView = null;
    }
}

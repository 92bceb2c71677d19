/*
 * Binds FodderSearchActivity's fields to views in its layout and wires the cancel and change views
 * to debouncing listeners; unbind releases them. A lookup throws when a required id is missing
 * from the layout. A second unbind throws because target is already null.
 */
package com.caldalio.activity.fodder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.views.FlowLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FodderSearchActivity_ViewBinding implements Unbinder {
    private FodderSearchActivity target;

    private View changeView;
    private View cancelView;

    public FodderSearchActivity_ViewBinding(final FodderSearchActivity target, View source) {
        this.target = target;

        View view;
        // Views are assigned straight into the activity's fields, which is why those fields are
        // package-visible rather than private.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", FlowLayout.class);
        target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
        target.frame_keyword = Utils.findRequiredViewAsType(source, R.id.frame_keyword, "field 'frame_keyword'", LinearLayout.class);
        // text_cancle and text_change have no fields. Their views are kept only so unbind can
        // remove their listeners.
        view = Utils.findRequiredView(source, R.id.text_cancle, "method 'OnClick'");
        cancelView = view;
        view.setOnClickListener(new FodderSearchButterClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.text_change, "method 'OnClick'");
        changeView = view;
        view.setOnClickListener(new FodderSearchChangeClickListener(this, target));
    }

    @Override
    public void unbind() {
        FodderSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else is what lets the check above catch a repeated call.
        this.target = null;

        target.recycler_view = null;
        target.refresh_layout = null;
        target.flow_layout = null;
        target.edit_search = null;
        target.frame_keyword = null;

        // Detaching the listeners drops the references they hold to the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;

        changeView.setOnClickListener(null);
        changeView = null;
    }
}

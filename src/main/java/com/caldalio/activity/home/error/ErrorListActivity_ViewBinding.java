/*
 * Connects ErrorListActivity's view fields to views found under a given root and attaches click
 * listeners to four of them. unbind later clears those fields and listeners. The four clickable
 * views are kept in fields so that unbind can reach them.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ErrorListActivity_ViewBinding implements Unbinder {

    private ErrorListActivity target;

    private View textRightView;

    private View tvAllCheckView;

    private View tvRemoveView;

    private View tvDeleteView;

    /**
     * Each findRequired call throws, naming the description string, when the id is not under
     * Source, so a layout missing any of these ids stops the binding.
     */
    public ErrorListActivity_ViewBinding(ErrorListActivity Target, View Source) {
        this.target = Target;

        Target.text_title = Utils.findRequiredViewAsType(Source, R.id.text_title, "field 'text_title'", TextView.class);
        // text_right is fetched once as a plain View, cast for the field and kept for its
        // listener; the description names bntClick as its handler.
        View view = Utils.findRequiredView(Source, R.id.text_right, "field 'text_right' and method 'bntClick'");
        Target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
        textRightView = view;
        view.setOnClickListener(new ErrorListBindingClickListener(this, Target));

        Target.image_back = Utils.findRequiredViewAsType(Source, R.id.image_back, "field 'image_back'", ImageView.class);
        Target.recycler_view = Utils.findRequiredViewAsType(Source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        Target.refresh_layout = Utils.findRequiredViewAsType(Source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        View view2 = Utils.findRequiredView(Source, R.id.tv_all_check, "field 'tv_all_check' and method 'bntClick'");
        Target.tv_all_check = Utils.castView(view2, R.id.tv_all_check, "field 'tv_all_check'", TextView.class);
        tvAllCheckView = view2;
        // The all-check view gets an ErrorListBackClickListener, built from this binding and the
        // target like the other three listeners.
        view2.setOnClickListener(new ErrorListBackClickListener(this, Target));

        Target.ll_bottom = Utils.findRequiredViewAsType(Source, R.id.ll_bottom, "field 'll_bottom'", RelativeLayout.class);
        Target.layNoData = Utils.findRequiredViewAsType(Source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
        // tv_remove and tv_delete are bound only for clicks, because the activity has no fields
        // for them.
        View view3 = Utils.findRequiredView(Source, R.id.tv_remove, "method 'bntClick'");
        tvRemoveView = view3;
        view3.setOnClickListener(new ErrorListSaveClickListener(this, Target));

        View view4 = Utils.findRequiredView(Source, R.id.tv_delete, "method 'bntClick'");
        tvDeleteView = view4;
        view4.setOnClickListener(new ErrorListAddClickListener(this, Target));
    }

    @Override
    public void unbind() {
        ErrorListActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so a repeated call is detected even while the fields are
            // still being reset.
            this.target = null;

            target.text_title = null;

            target.text_right = null;

            target.image_back = null;

            target.recycler_view = null;

            target.refresh_layout = null;

            target.tv_all_check = null;

            target.ll_bottom = null;

            target.layNoData = null;

            // Each stored view loses its listener before its reference is dropped, so the views no
            // longer hold listeners built with the activity.
            this.textRightView.setOnClickListener(null);

            this.textRightView = null;

            this.tvAllCheckView.setOnClickListener(null);

            this.tvAllCheckView = null;

            this.tvRemoveView.setOnClickListener(null);

            this.tvRemoveView = null;

            this.tvDeleteView.setOnClickListener(null);

            this.tvDeleteView = null;

        }
    }

}

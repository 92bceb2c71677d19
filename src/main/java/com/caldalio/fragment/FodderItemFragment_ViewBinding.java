/*
 * Binds the grid, refresh layout and empty-state layout of FodderItemFragment into its
 * package-visible fields, and clears them again. The constructor looks up each id in the inflated
 * view. unbind nulls the same fields and may be called only once.
 */
package com.caldalio.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FodderItemFragment_ViewBinding implements Unbinder {
    private FodderItemFragment target;

    public FodderItemFragment_ViewBinding(FodderItemFragment fodderItemFragment, View view) {
        this.target = fodderItemFragment;
        // The lookup fails with an exception that carries this field description if the id is
        // missing or the view is not of the requested type.
        fodderItemFragment.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        fodderItemFragment.refresh_layout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        fodderItemFragment.layNoData = Utils.findRequiredViewAsType(view, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FodderItemFragment fodderItemFragment = this.target;
        if (fodderItemFragment != null) {
            this.target = null;
            fodderItemFragment.recycler_view = null;
            fodderItemFragment.refresh_layout = null;
            fodderItemFragment.layNoData = null;
            return;
        }
        // A second unbind ends up here because the first call set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Binds the fragment's RecyclerView from the inflated layout and clears it again on unbind.
 */
package com.caldalio.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ArithmeticItemFragment_ViewBinding implements Unbinder {
    private ArithmeticItemFragment target;

    public ArithmeticItemFragment_ViewBinding(ArithmeticItemFragment target, View source) {
        this.target = target;
        // Throws if the layout has no pager_recycle view or if that view is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pager_recycle, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ArithmeticItemFragment target = this.target;
        // A second unbind fails here because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        target.mRecyclerView = null;
    
    
    }



}

/*
 * Attaches the RecyclerView with id pager_recycle to the mRecyclerView field of
 * MathFormulaFragment, and unbind clears that field again. unbind works once; a second call throws
 * because target is already null.
 */
package com.caldalio.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class MathFormulaFragment_ViewBinding implements Unbinder {
    private MathFormulaFragment target;

    public MathFormulaFragment_ViewBinding(MathFormulaFragment MathFormulaFragment, View view) {
        this.target = MathFormulaFragment;
        // Fails with an exception naming mRecyclerView if the id is missing or the view is not a
        // RecyclerView.
        MathFormulaFragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.pager_recycle, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MathFormulaFragment MathFormulaFragment = this.target;
        if (MathFormulaFragment != null) {
            this.target = null;
            MathFormulaFragment.mRecyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

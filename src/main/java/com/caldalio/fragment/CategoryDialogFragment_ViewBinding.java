/*
 * Finds the two grids and the edit label in the inflated sheet and attaches click listeners to the
 * edit label and the back icon. On unbind it nulls the fields and detaches both listeners. The two
 * clicked views are kept in this binding so unbind can still reach them after the fragment's
 * fields are cleared.
 */
package com.caldalio.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class CategoryDialogFragment_ViewBinding implements Unbinder {
    private CategoryDialogFragment target;
    private View deleteCateryView;
    private View backView;

    public CategoryDialogFragment_ViewBinding(final CategoryDialogFragment target, View source) {
        this.target = target;
        target.rvHotCategory = Utils.findRequiredViewAsType(source, R.id.rvHotCategory, "field 'rvHotCategory'", RecyclerView.class);
        // deleteCatery is both a field on the fragment and a click source, so it is looked up once
        // as a View and then cast.
        View view = Utils.findRequiredView(source, R.id.deleteCatery, "field 'deleteCatery' and method 'onViewClicked'");
        target.deleteCatery = Utils.castView(view, R.id.deleteCatery, "field 'deleteCatery'", TextView.class);
        this.deleteCateryView = view;
        view.setOnClickListener(new CategoryDeleteClickListener(this, target));
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
        this.backView = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        this.backView.setOnClickListener(new CategoryBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        CategoryDialogFragment target = this.target;
        // Throws on a second unbind, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHotCategory = null;
        target.deleteCatery = null;


        target.rvCategory = null;

        this.deleteCateryView.setOnClickListener(null);
        this.deleteCateryView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    
    }


    }

/*
 * Binds the search box, tab layout and pager of NewFodderFragment into its fields. Clicks on the
 * editCategory view are routed through a NewFodderClickListener built with this binding and the
 * fragment. unbind nulls the bound fields, detaches that listener, and throws if it is called a
 * second time.
 */
package com.caldalio.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;

public class NewFodderFragment_ViewBinding implements Unbinder {
    private NewFodderFragment target;
    /**
     * Kept only so that unbind can remove the click listener set on this view.
     */
    private View viewEditCategory;

    public NewFodderFragment_ViewBinding(final NewFodderFragment newFodderFragment, View view) {
        this.target = newFodderFragment;
        newFodderFragment.etFodderSearch = Utils.findRequiredViewAsType(view, R.id.etFodderSearch, "field 'etFodderSearch'", EditText.class);
        newFodderFragment.tabLayout = Utils.findRequiredViewAsType(view, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        newFodderFragment.fodderViewpager = Utils.findRequiredViewAsType(view, R.id.fodderViewpage, "field 'fodderViewpager'", ViewPager.class);
        // findRequiredView checks only that the view exists, with no type cast; the description
        // names onViewClicked for the error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.editCategory, "method 'onViewClicked'");
        this.viewEditCategory = findRequiredView;
        findRequiredView.setOnClickListener(new NewFodderClickListener(this, newFodderFragment));
    }

    @Override
    public void unbind() {
        NewFodderFragment newFodderFragment = this.target;
        if (newFodderFragment != null) {
            this.target = null;
            newFodderFragment.etFodderSearch = null;
            newFodderFragment.tabLayout = null;
            newFodderFragment.fodderViewpager = null;
            // Detaching drops the view's reference to the listener, which was constructed with
            // this binding and the fragment.
            this.viewEditCategory.setOnClickListener(null);
            this.viewEditCategory = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Binds ArithmeticActivity's views. The constructor looks up required views in source, stores them
 * in the activity's package-visible fields and gives the back image an ArithmeticClickListener.
 * unbind clears those fields and the listener.
 */
package com.caldalio.activity.home.math;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;

public class ArithmeticActivity_ViewBinding implements Unbinder {
    private ArithmeticActivity target;
    /**
     * Kept only so unbind can detach the listener set on it.
     */
    private View imageBackView;

    public ArithmeticActivity_ViewBinding(final ArithmeticActivity target, View source) {
        this.target = target;
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        // The layout id is fodderViewpage1. The description string is what Butterknife puts in its
        // exception if that view is missing.
        target.fodderViewpager = Utils.findRequiredViewAsType(source, R.id.fodderViewpage1, "field 'fodderViewpager'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
        this.imageBackView = view;
        view.setOnClickListener(new ArithmeticClickListener(this, target));
    }

    @Override
    public void unbind() {
        ArithmeticActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.text_title = null;
        target.tabLayout = null;
        target.fodderViewpager = null;
        this.imageBackView.setOnClickListener(null);
        this.imageBackView = null;
    }
}

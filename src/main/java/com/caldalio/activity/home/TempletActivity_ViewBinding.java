/*
 * Binds TempletActivity's title, tab layout and pager fields from the layout and sends image_back
 * clicks to its OnClick, which finishes the activity. unbind clears those fields and the back
 * listener, and throws if it is called a second time.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;

public class TempletActivity_ViewBinding implements Unbinder {
    private TempletActivity target;
    private View viewImageBack;

    public TempletActivity_ViewBinding(final TempletActivity templetActivity, View view) {
        this.target = templetActivity;
        templetActivity.text_title = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'text_title'", TextView.class);
        // The field tab_layout is looked up under the id tablayout. A missing view, or one that is
        // not a TabLayout, makes this throw.
        templetActivity.tab_layout = Utils.findRequiredViewAsType(view, R.id.tablayout, "field 'tab_layout'", TabLayout.class);
        templetActivity.view_pager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        // image_back is click-only: no field is set, so this binding keeps the only reference
        // needed to remove its listener.
        View imageBack = Utils.findRequiredView(view, R.id.image_back, "method 'OnClick'");
        this.viewImageBack = imageBack;
        imageBack.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                templetActivity.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        TempletActivity templetActivity = this.target;
        if (templetActivity != null) {
            // Nulling target first makes a repeated unbind reach the exception.
            this.target = null;
            templetActivity.text_title = null;
            templetActivity.tab_layout = null;
            templetActivity.view_pager = null;
            this.viewImageBack.setOnClickListener(null);
            this.viewImageBack = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

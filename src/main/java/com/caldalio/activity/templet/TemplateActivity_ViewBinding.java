/*
 * Butter Knife binding for TemplateActivity: it looks up text_title, the TabLayout with id
 * tablayout and view_pager, and attaches a debounced click listener to image_back. unbind nulls
 * those fields, detaches the listener and throws if called a second time.
 */
package com.caldalio.activity.templet;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;

public class TemplateActivity_ViewBinding implements Unbinder {
    private TemplateActivity target;
  private View backView;

    public TemplateActivity_ViewBinding(TemplateActivity templateActivity, View view) {
        this.target = templateActivity;
        templateActivity.text_title = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'text_title'", TextView.class);
        templateActivity.tab_layout = Utils.findRequiredViewAsType(view, R.id.tablayout, "field 'tab_layout'", TabLayout.class);
        templateActivity.view_pager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        // The view parameter is overwritten with image_back, so the root is no longer reachable
        // after this line and this lookup has to come last.
        view = Utils.findRequiredView(view, R.id.image_back, "method 'OnClick'");
        this.backView = view;
        view.setOnClickListener(new TemplateClickListener(this, templateActivity));
    }

    @Override
    public void unbind() {
        TemplateActivity favoriteActivity = this.target;
        if (favoriteActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        favoriteActivity.text_title = null;
        favoriteActivity.tab_layout = null;
        favoriteActivity.view_pager = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}

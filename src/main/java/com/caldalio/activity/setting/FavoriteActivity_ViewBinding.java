/*
 * Binds FavoriteActivity's title, tab strip and pager into its fields, and routes the back button
 * through a FavoriteClickListener to OnClick. Each lookup throws if its view is missing or has the
 * wrong type. unbind clears the three fields and detaches the back listener, and throws if run
 * twice.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;

public class FavoriteActivity_ViewBinding implements Unbinder {
    private FavoriteActivity target;

    private View imageBackView;

    public FavoriteActivity_ViewBinding(FavoriteActivity target, View view) {
        this.target = target;

        target.text_title = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_title, "field 'text_title'", TextView.class);
        // The layout id is tablayout while the field is tab_layout, so a rename on either side
        // must keep this lookup in step.
        target.tab_layout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tablayout, "field 'tab_layout'", TabLayout.class);
        target.view_pager = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);

        imageBackView = butterknife.internal.Utils.findRequiredView(view, R.id.image_back, "method 'OnClick'");
        imageBackView.setOnClickListener(new FavoriteClickListener(this, target));
    }

    @Override
    public void unbind() {
        FavoriteActivity favoriteActivity = target;
        if (favoriteActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what lets a second unbind be caught by the null check above.
        target = null;

        favoriteActivity.text_title = null;
        favoriteActivity.tab_layout = null;
        favoriteActivity.view_pager = null;

        // Detaching the listener drops its reference to the activity.
        imageBackView.setOnClickListener(null);
        imageBackView = null;

    }
}

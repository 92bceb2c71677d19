/*
 * Looks up the view pager into FavoritePhotoActivity's field, throwing if the layout lacks it, and
 * clears the field on unbind; no click listeners are bound here.
 */
package com.caldalio.activity.setting;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.benyou.luckprint.R;

public class FavoritePhotoActivity_ViewBinding implements Unbinder {
    private FavoritePhotoActivity target;

    public FavoritePhotoActivity_ViewBinding(FavoritePhotoActivity target, View view) {
        this.target = target;

        target.view_pager = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FavoritePhotoActivity favoritePhotoActivity = target;
        if (favoritePhotoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw at the check above.
        target = null;

        favoritePhotoActivity.view_pager = null;

    }
}

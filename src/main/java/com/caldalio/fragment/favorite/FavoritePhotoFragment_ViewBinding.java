/*
 * Binds the three views that FavoritePhotoFragment reads from its layout. The constructor looks
 * each one up by id and fails if it is missing or has the wrong type. unbind clears all three and
 * may run only once: a second call throws, because target is already null.
 */
package com.caldalio.fragment.favorite;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FavoritePhotoFragment_ViewBinding implements Unbinder  {
    private FavoritePhotoFragment target;

    public FavoritePhotoFragment_ViewBinding(FavoritePhotoFragment target, View source) {
        this.target = target;
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        FavoritePhotoFragment favoritePhotoFragment = this.target;
        if (favoritePhotoFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeat call hits the null check above.
        this.target = null;
        favoritePhotoFragment.recycler_view = null;
        favoritePhotoFragment.layNoData = null;
        favoritePhotoFragment.refresh_layout = null;
    }
}

package com.caldalio.fragment.favorite;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.lzy.imagepicker.watcher.ImageWatcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the four views that FavoriteTextFragment uses: the refresh layout, the list, the image
 * watcher and the empty view. The constructor looks each one up by id and fails if it is missing
 * or has the wrong type. unbind clears all four, so the fragment holds no views afterwards. unbind
 * may run only once: a second call throws because target is already null.
 */
public class FavoriteTextFragment_ViewBinding implements Unbinder  {
    private FavoriteTextFragment target;

    public FavoriteTextFragment_ViewBinding(FavoriteTextFragment target, View source) {
        this.target = target;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.image_watcher = Utils.findRequiredViewAsType(source, R.id.image_watcher, "field 'image_watcher'", ImageWatcher.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FavoriteTextFragment favoriteTextFragment = this.target;
        if (favoriteTextFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeat call hits the null check above.
        this.target = null;
        favoriteTextFragment.refreshLayout = null;
        favoriteTextFragment.recycler = null;
        favoriteTextFragment.image_watcher = null;
        favoriteTextFragment.layNoData = null;
    }
}

/*
 * Looks up CrossTalkActivity's title, back button, refresh layout, list and image watcher in the
 * source view by id and stores them in the activity's fields, and unbind() sets them all back to
 * null.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.lzy.imagepicker.watcher.ImageWatcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the five views of CrossTalkActivity. unbind() nulls them and may run only once.
 */
public class CrossTalkActivity_ViewBinding implements Unbinder {
    private CrossTalkActivity target;

    /**
     * findRequiredViewAsType throws if an id is missing from the layout or names a view of another
     * type, so a bad layout fails here instead of leaving a field null.
     */
    public CrossTalkActivity_ViewBinding(CrossTalkActivity target, View source) {
        this.target = target;

        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.image_watcher=Utils.findRequiredViewAsType(source,R.id.image_watcher, "field 'image_watcher'",ImageWatcher.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable after the field is cleared, and clearing the
        // field first makes a second unbind() throw.
        CrossTalkActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields stops the activity from holding on to the view tree after
        // unbinding.
        target.text_title = null;
        target.image_back = null;
        target.refreshLayout = null;
        target.recycler = null;
        target.image_watcher =null;
    }
}

/*
 * Binds SelectErrorNoteActivity's title, back button and grid from source by id, failing if any is
 * missing or of another type. unbind clears them and, by nulling target first, throws
 * IllegalStateException if called twice. No click listeners are attached here; the activity sets
 * the back button's click in init.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class SelectErrorNoteActivity_ViewBinding implements Unbinder {
    private SelectErrorNoteActivity target;

    public SelectErrorNoteActivity_ViewBinding( SelectErrorNoteActivity target,  View source) {
        this.target = target;

        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectErrorNoteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_title = null;
        target.image_back = null;
        target.recycler = null;
    }
}

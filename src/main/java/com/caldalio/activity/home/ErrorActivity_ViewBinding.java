/*
 * Finds ErrorActivity's back button, header button and list in the source view by id and stores
 * them in the activity's fields. unbind() sets those fields back to null.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

/**
 * Binds ErrorActivity's three views. unbind() nulls them and may run only once.
 */
public class ErrorActivity_ViewBinding implements Unbinder {
    private ErrorActivity target;

    /**
     * Each lookup throws if the id is missing or names a view of a different type.
     */
    public ErrorActivity_ViewBinding(ErrorActivity target, View source) {
        this.target = target;

        target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
        target.text_right = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target field is cleared before the views, so a repeated call fails at the check
        // above instead of nulling the fields twice.
        ErrorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.image_back = null;
        target.text_right = null;
        target.recycler = null;
    }
}

/*
 * Connects PhotoActivity to its layout. The constructor looks up the title and three clickable
 * views in source and puts a listener on each, and unbind detaches the listeners and clears every
 * reference. Each binding can be unbound only once.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class PhotoActivity_ViewBinding implements Unbinder {
    private PhotoActivity target;

    private View viewImageBack;

    private View viewFrameClip;

    private View viewFrameJoint;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing from source, and the
     * quoted text names the field or method in that error. The layout must therefore contain all
     * four ids.
     */
    public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
        this.target = target;

        View view;
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
        viewImageBack = view;
        view.setOnClickListener(new PhotoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.frame_clip, "method 'OnClick'");
        viewFrameClip = view;
        view.setOnClickListener(new PhotoClipClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.frame_joint, "method 'OnClick'");
        viewFrameJoint = view;
        view.setOnClickListener(new PhotoJointClickListener(this, target));
    }

    @Override
    public void unbind() {
        PhotoActivity target = this.target;
        // On a second call target is already null, so it throws instead of touching views that
        // were cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_title = null;

        // Each listener is removed before its view reference is dropped. After that the views no
        // longer hold listener objects that were built with this binding and the activity.
        viewImageBack.setOnClickListener(null);
        viewImageBack = null;
        viewFrameClip.setOnClickListener(null);
        viewFrameClip = null;
        viewFrameJoint.setOnClickListener(null);
        viewFrameJoint = null;
    }
}

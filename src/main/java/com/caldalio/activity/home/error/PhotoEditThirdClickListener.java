/*
 * Routes a photo-edit click through ButterKnife's debouncing and then to
 * PhotoEditActivity.onViewClicked, which branches on the view it is given.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoEditThirdClickListener extends DebouncingOnClickListener {

    final PhotoEditActivity_ViewBinding bindingRef;

    final PhotoEditActivity activity;

    PhotoEditThirdClickListener(final PhotoEditActivity_ViewBinding BindingRef, final PhotoEditActivity Activity) {
        this.bindingRef = BindingRef;

        this.activity = Activity;

    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }

}

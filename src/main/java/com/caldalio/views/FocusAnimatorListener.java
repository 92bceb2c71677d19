/*
 * Handles a FocusView's focus animation: at start it makes the view fully opaque, and at end it
 * notifies the view and then fades it to transparent over 500 ms.
 */
package com.caldalio.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;

class FocusAnimatorListener implements Animator.AnimatorListener {
    final FocusView focusView;

    FocusAnimatorListener(FocusView view) {
        this.focusView = view;
    }

    @Override public void onAnimationEnd(Animator animator) {
        this.focusView.onFocusAnimationEnd();
        // The fade-out animator is built and given its listener only the first time and is then
        // cached on the view, so later focus animations reuse it instead of adding listeners
        // again.
        if (this.focusView.fadeOutAnimator == null) {
            this.focusView.fadeOutAnimator = ObjectAnimator.ofFloat(this.focusView, "alpha", new float[] { 1.0f, 0.0f });
            this.focusView.fadeOutAnimator.setDuration(500);
            this.focusView.fadeOutAnimator.addListener(new FocusFadeOutListener(this));
        }
        this.focusView.fadeOutAnimator.start();
    }

    @Override public void onAnimationStart(Animator animator) {
        this.focusView.setAlpha(1.0f);
    }

    @Override public void onAnimationCancel(Animator animator) {
    }

    @Override public void onAnimationRepeat(Animator animator) {
    }
}

package com.caldalio.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forgets the focus mark once it has faded out, so nothing is drawn until the next tap.
 */
class FocusFadeOutListener extends AnimatorListenerAdapter {
    final FocusAnimatorListener focusListener;

    FocusFadeOutListener(FocusAnimatorListener focusListener) {
        this.focusListener = focusListener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        focusListener.focusView.centerX = -1;
        focusListener.focusView.invalidate();
    }
}

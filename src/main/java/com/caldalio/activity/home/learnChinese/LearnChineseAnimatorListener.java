/*
 * An animator update listener tied to a LearnChineseListActivity. The animator calls
 * onAnimationUpdate on each frame, and its body leaves the activity unchanged.
 */
package com.caldalio.activity.home.learnChinese;

import android.animation.ValueAnimator;

class LearnChineseAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final LearnChineseListActivity activity;
    LearnChineseAnimatorListener(LearnChineseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {

    }
}

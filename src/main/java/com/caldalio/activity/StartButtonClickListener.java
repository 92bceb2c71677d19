package com.caldalio.activity;

import android.view.View;

class StartButtonClickListener implements View.OnClickListener {

    final GuidePagerAdapter outer;

    StartButtonClickListener(GuidePagerAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // The start button on the last guide page leaves the guide through navigateAfterSplash.
        outer.activity.navigateAfterSplash();
    }
}

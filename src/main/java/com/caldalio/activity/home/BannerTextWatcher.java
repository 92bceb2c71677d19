/*
 * Keeps the banner screen in step with its text box. On every change it stores the text on the
 * activity, updates the length counter against 30 and re-renders the banner. The before and after
 * callbacks do nothing.
 */
package com.caldalio.activity.home;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.benyou.luckprint.R;
import com.caldalio.utils.ColorUtils;

class BannerTextWatcher implements TextWatcher {
    final BannerPrintActivity activity;

    BannerTextWatcher(BannerPrintActivity bannerPrintActivity) {
        this.activity = bannerPrintActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int i2, int i3) {
        // The activity's text field is written here and nowhere else in the code shown.
        activity.text = charSequence.toString();
        activity.tvTextLength.setText(activity.text.length() + "/30");
        // The counter changes color only at exactly 30 characters; any other length, including
        // more than 30, uses color_666666.
        if (activity.text.length() != 30) {
            activity.tvTextLength.setTextColor(ColorUtils.getColor((Context) activity.activity, R.color.color_666666));
        } else {
            activity.tvTextLength.setTextColor(-65536);
        }
        // updateText is the activity's static bridge to its private renderText.
        BannerPrintActivity.updateText(activity, activity.text);
    }
}

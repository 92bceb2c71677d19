/*
 * Small view and text helpers: resource colors and strings, date and number formatting, and a left
 * compound drawable whose selected state the caller picks. The getColor without a context uses the
 * app from Utils.getApp.
 */
package com.caldalio.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ColorUtils {

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static int getColor(int colorId) {
        return getColor(Utils.getApp(), colorId);
    }

    public static String getString(Context context, int stringId) {
        return context.getResources().getString(stringId);
    }

    public static String formatTime(Long time) {
        // A null time gives an empty string; otherwise the epoch milliseconds are shown as
        // year-month-day hour:minute in the device's default locale and time zone.
        if (time == null) return "";
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static String formatNumber(double number) {
        // At most two decimals with trailing zeros dropped: 3.0 gives "3", 2.456 gives "2.46".
        return new DecimalFormat("0.##").format(number);
    }

    public static float toFloat(Number number) {
        // A null number counts as 0.
        return number == null ? 0f : number.floatValue();
    }

    /**
     * Puts the drawable at the left of the text, sized to its intrinsic bounds.
     */
    public static void setTextDrawable(Context context, TextView textView, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable != null) {
            // setCompoundDrawables draws with the bounds already set on the drawable, so they are
            // set here first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static void setDrawable(Context context, TextView textView, int drawableId) {
        // Not selected, so any selector on the view shows its normal state.
        textView.setSelected(false);
        setTextDrawable(context, textView, drawableId);
    }

    public static void setSelectedDrawable(Context context, TextView textView, int drawableId) {
        // Selected, so any selector on the view shows its selected state.
        textView.setSelected(true);
        setTextDrawable(context, textView, drawableId);
    }
}

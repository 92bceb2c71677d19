/*
 * Converts between epoch milliseconds and text with SimpleDateFormat in the default locale,
 * building a new formatter on each call.
 */
package com.quavanex.baselibrary.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Returns 0 when the text does not match the pattern.
     */
    public static long parseDate(String date, String pattern) {
        try {
            // An unparseable string gives 0, which is also the epoch itself; format maps a null
            // time to an empty string.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String format(Long time, String pattern) {
        return time == null ? "" : formatDate(time, pattern);
    }
}

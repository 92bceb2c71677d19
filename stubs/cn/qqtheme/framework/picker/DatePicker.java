/*
 * Stand-in for the AndroidPicker library's date picker (gzu-liyujiang; not served by any
 * registry), handed on to the platform's DatePickerDialog.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.Window;
import android.view.WindowManager;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private int gravity;
    private int width;
    private CharSequence title;
    private int[] rangeStart;
    private int[] rangeEnd;
    private int[] selected;
    private OnYearMonthDayPickListener listener;

    /** mode 0 picks a year, month and day, the only mode the app uses. */
    public DatePicker(Activity activity, int mode) {
        // The mode argument is ignored, so the dialog always asks for year, month and day. The
        // library's other modes leave out the day or the year.
        this.activity = activity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getScreenWidthPixels() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setRangeStart(int year, int month, int day) {
        rangeStart = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        rangeEnd = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    public void setTitleText(int resId) {
        title = activity.getText(resId);
    }

    /** Labels after the year, month and day; the platform dialog shows its own. */
    public void setLabel(String year, String month, String day) {
    }

    /*
     * The wheel's colours and padding: the platform dialog draws in its own style, so these change
     * nothing here.
     */
    public void setTopBackgroundColor(int color) {
    }

    public void setContentPadding(int leftAndRight, int topAndBottom) {
    }

    public void setCancelTextColor(int color) {
    }

    public void setSubmitTextColor(int color) {
    }

    public void setTextColor(int color) {
    }

    public void setLabelTextColor(int color) {
    }

    public void setTopLineColor(int color) {
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        int[] date = selected != null ? selected
                : new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            if (listener != null) {
                listener.onDatePicked(String.valueOf(year), String.format(Locale.US, "%02d", month + 1),
                        String.format(Locale.US, "%02d", day));
            }
        }, date[0], date[1] - 1, date[2]);
        if (rangeStart != null) {
            dialog.getDatePicker().setMinDate(millis(rangeStart));
        }
        if (rangeEnd != null) {
            dialog.getDatePicker().setMaxDate(millis(rangeEnd));
        }
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            if (gravity != 0) {
                window.setGravity(gravity);
            }
            if (width > 0) {
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private static long millis(int[] date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date[0], date[1] - 1, date[2]);
        return calendar.getTimeInMillis();
    }
}

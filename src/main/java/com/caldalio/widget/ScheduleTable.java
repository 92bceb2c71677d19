package com.caldalio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Timetable grid: a weekday header row and one row per lesson. Tapping a lesson cell makes it the
 * current cell, and setcurrentText writes the picked subject into it. Each style grounds its header
 * row and lesson numbers in its own colour; the lesson cells stay white, so subjects print clearly.
 */
abstract class ScheduleTable extends TableLayout implements View.OnClickListener {

    private static final String[] DAYS = {"", "周一", "周二", "周三", "周四", "周五"};
    private static final int LESSONS = 8;

    private TextView currentCell;

    ScheduleTable(Context context, AttributeSet attrs, int ground) {
        super(context, attrs);
        setStretchAllColumns(true);
        for (int row = 0; row <= LESSONS; row++) {
            TableRow tableRow = new TableRow(context);
            for (int col = 0; col < DAYS.length; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setMinHeight(ConvertUtils.dp2px(36));
                if (row == 0 || col == 0) {
                    cell.setBackgroundColor(ground);
                }
                if (row == 0) {
                    cell.setText(DAYS[col]);
                } else if (col == 0) {
                    cell.setText(String.valueOf(row));
                } else {
                    cell.setOnClickListener(this);
                }
                tableRow.addView(cell);
            }
            addView(tableRow);
        }
    }

    @Override
    public void onClick(View view) {
        if (currentCell != null) {
            currentCell.setBackgroundColor(Color.TRANSPARENT);
        }
        currentCell = (TextView) view;
        currentCell.setBackgroundColor(Color.LTGRAY);
    }

    /**
     * The current cell's mark shows while the user edits; a print is captured without it.
     */
    public void setMarkShown(boolean shown) {
        if (currentCell != null) {
            currentCell.setBackgroundColor(shown ? Color.LTGRAY : Color.TRANSPARENT);
        }
    }

    /**
     * Without a current cell the text is dropped.
     */
    public void setcurrentText(String text) {
        if (currentCell != null) {
            currentCell.setText(text);
        }
    }
}

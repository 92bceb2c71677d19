package com.caldalio.views;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/**
 * Dialog that lists text options; a tap closes it and hands the position to onItemSelected.
 */
public abstract class OptionListAdapter {

    private final Context context;
    private final List<String> options;

    public OptionListAdapter(Context context, List<String> options) {
        this.context = context;
        this.options = options;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(options.toArray(new String[0]), (dialog, which) -> onItemSelected(options, which))
                .show();
    }

    public abstract void onItemSelected(List<String> options, int position);
}

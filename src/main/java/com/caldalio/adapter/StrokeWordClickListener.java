/*
 * Opens a web page for one character. It takes the character name at the given list index from
 * ResourceLists, appends it as the value parameter of a fixed page address, and starts WebActivity
 * through startWithPrint with true.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.View;

import com.caldalio.activity.WebActivity;
import com.caldalio.config.ResourceLists;

class StrokeWordClickListener implements View.OnClickListener {
    final StrokeAdapter adapter;
    final int position;

    StrokeWordClickListener(StrokeAdapter strokeAdapter, int i) {
        adapter=strokeAdapter;
        position=i;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        String value = ResourceLists.chineseCharNames.get(position);
        WebActivity.startWithPrint(context,"https://print.example/api/lang/index?flag=test&value="+value,true);
    }
}

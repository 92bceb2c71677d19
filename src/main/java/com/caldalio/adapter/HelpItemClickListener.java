/*
 * Reports a click on a HelpAdapter row to the adapter's OnHelpClickListener with the row position.
 * The listener is called directly, so setOnHelpClickListener has to run before a row can be
 * clicked.
 */
package com.caldalio.adapter;

import android.view.View;

class HelpItemClickListener implements View.OnClickListener{
        final HelpAdapter adapter;
    final int position;


    HelpItemClickListener(HelpAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onHelpClick(position);
    }
}

/*
 * Forwards taps on the custom subject page's add button to the fragment, which builds and shows a
 * new insert dialog each time.
 */
package com.caldalio.fragment.templet;

import android.view.View;

class OpenInsertDialogListener implements View.OnClickListener {
    final ScheduleSubjectFragment fragment;

    OpenInsertDialogListener(ScheduleSubjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showInsertDialog();
    }

}

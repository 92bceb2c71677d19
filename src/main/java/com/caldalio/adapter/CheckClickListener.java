/*
 * Click handler for an AdapterError row: it flips the check flag of the row's ErrorDetail and then
 * redraws the whole list.
 */
package com.caldalio.adapter;

import android.view.View;

import com.caldalio.entity.ErrorDetail;

class CheckClickListener implements View.OnClickListener{
        final AdapterError adapter;
        final boolean checked;
        final ErrorDetail detail;


    CheckClickListener(AdapterError adapter, boolean checked, ErrorDetail detail) {
        this.adapter = adapter;
        this.checked = checked;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // The test uses the checked value captured when the listener was built, not the detail's
        // current flag, so the new state is the opposite of what the row showed when it was bound.
        if (checked) {
            detail.setCHeck(false);
        } else {
            detail.setCHeck(true);
        }
        adapter.notifyDataSetChanged();
    }
}

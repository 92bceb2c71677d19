/*
 * Bottom sheet callback used by BaseBottomSheetDialog: it finishes the owner fragment's activity
 * when the sheet becomes collapsed or hidden, and it ignores sliding.
 */
package com.caldalio.activity.base;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * The owner must still be attached when the state changes, because its getActivity is used to
     * finish the activity.
     */
    final BaseBottomSheetDialog owner;

    SheetStateCallback(BaseBottomSheetDialog bottomSheetDialog) {
        this.owner = bottomSheetDialog;
    }

    @Override
    public void onSlide(View view, float offset) {
    }

    @Override
    public void onStateChanged(View view, int newState) {
        // close the host activity once the sheet is collapsed or hidden
        if (newState == 4 || newState == 5) {
            owner.getActivity().finish();
        }
    }
}

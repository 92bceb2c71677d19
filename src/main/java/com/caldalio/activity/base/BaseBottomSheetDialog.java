/*
 * Bottom sheet dialog fragment that opens fully expanded with a height of the screen height minus
 * getOffset. onCreateDialog builds the dialog with a transparent style and a slide animation, and
 * onStart then resizes the sheet and attaches the state callback. The host activity is finished
 * both when the dialog is dismissed and when SheetStateCallback sees the sheet collapse or hide.
 */
package com.caldalio.activity.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    private BottomSheetBehavior<FrameLayout> behavior;
    /**
     * With the default of 0, the sheet takes the full screen height; subclasses change it by
     * overriding getOffset.
     */
    private int offset = 0;


    @Override
    public void onStart() {
        super.onStart();
        // Keeps the soft keyboard hidden when the sheet opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
        // Dismissing the sheet closes the whole host activity as well.
        bottomSheetDialog.setOnDismissListener(dialogInterface -> getActivity().finish());
        // This looks up the material library's sheet container by its id; if the view is not
        // found, sizing and the callback are skipped.
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            ((CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams()).height = calculateHeight();
            this.behavior = BottomSheetBehavior.from(bottomSheet);
            // open fully expanded, without a peek height
            this.behavior.setState(3);
            this.behavior.setPeekHeight(0);
            // The callback finishes the host activity once the sheet ends up collapsed or hidden.
            this.behavior.addBottomSheetCallback(new SheetStateCallback(this));
        }
    }

    /**
     * Subclasses can override getOffset to shorten the sheet. With an offset of 200, the sheet is
     * 200 px shorter than ScreenUtils.getScreenHeight().
     */
    private int calculateHeight() {
        return ScreenUtils.getScreenHeight() - getOffset();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a context the styled dialog cannot be built, so the default dialog is returned
        // instead.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetStyle);
        bottomSheetDialog.getWindow().setWindowAnimations(R.style.AnimationFromButtom);
        return bottomSheetDialog;
    }

    public int getOffset() {
        return this.offset;
    }


}

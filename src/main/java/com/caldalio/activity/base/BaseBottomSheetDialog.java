package com.caldalio.activity.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.z;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Dismissing or collapsing the sheet finishes the host activity, so host it in an activity that
 * exists only to show this sheet.
 */
public class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    private BottomSheetBehavior<FrameLayout> behavior;
    private int offset = 0;


    @Override
    public void V() {
        super.V();
        ma().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) ma();
        // Dismissal by any route finishes the host activity as well.
        bottomSheetDialog.setOnDismissListener(dialogInterface -> f().finish());
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.a().a(R.id.design_bottom_sheet);
        // If the sheet container is not found, its height is left as is and behavior stays null.
        if (bottomSheet != null) {
            ((CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams()).height = calculateHeight();
            this.behavior = BottomSheetBehavior.from(bottomSheet);
            // open fully expanded, without a peek height
            this.behavior.e(3);
            this.behavior.c(0);
            this.behavior.a(new SheetStateCallback(this));
        }
    }

    /**
     * Subclasses can override getOffset to shorten the sheet. With an offset of 200, the sheet is
     * 200 px shorter than z.c().
     */
    private int calculateHeight() {
        return z.c() - getOffset();
    }

    @Override
    public Dialog n(Bundle savedInstanceState) {
        // Without a context, the default dialog is used, without the transparent style or the
        // animation.
        if (m() == null) {
            return super.n(savedInstanceState);
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(m(), R.style.TransparentBottomSheetStyle);
        bottomSheetDialog.getWindow().setWindowAnimations(R.style.AnimationFromButtom);
        return bottomSheetDialog;
    }

    public int getOffset() {
        return this.offset;
    }


}

/*
 * Binds the nine entries of FragmentToolLeft's layout to click listeners and later detaches them.
 * The constructor looks up each entry by id in the inflated source view and keeps it in a field.
 * Each entry gets its own debouncing listener that forwards to the fragment's onViewClicked.
 * unbind must run once on teardown to drop the listeners and the references to the views and the
 * fragment. A second call throws.
 */
package com.caldalio.fragment.tool;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class FragmentToolLeft_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeated call.
     */
    private FragmentToolLeft target;

    /**
     * Each view is kept only so unbind can remove the listener set on it.
     */
    private View viewPageLabel;
    private View viewPageCameraPrint;
    private View viewPageListPrint;
    private View viewPagePhotoPrint;
    private View viewPageWebPrint;
    private View viewPageSchedule;
    private View viewPageConvenientPrint;
    private View viewPageScanSearch;
    private View viewPageTagPrint;

    /**
     * Must run on the UI thread. Every id looked up below has to exist in source, or the
     * constructor throws partway through with some listeners already set.
     */
    @UiThread
    public FragmentToolLeft_ViewBinding(FragmentToolLeft target, View source) {
        this.target = target;

        View view;
        // The description string only goes into the exception message that is raised when the id
        // is missing from source.
        view = Utils.findRequiredView(source, R.id.page_label, "method 'onViewClicked'");
        viewPageLabel = view;
        // The listener holds both this binding and the fragment, so the view keeps the fragment
        // reachable until unbind clears the listener.
        view.setOnClickListener(new FragmentToolLeftLabelClick(this, target));
        view = Utils.findRequiredView(source, R.id.page_camera_print, "method 'onViewClicked'");
        viewPageCameraPrint = view;
        view.setOnClickListener(new FragmentToolLeftCameraClick(this, target));
        view = Utils.findRequiredView(source, R.id.page_photo_print, "method 'onViewClicked'");
        viewPagePhotoPrint = view;
        view.setOnClickListener(new FragmentToolLeftPhotoClick(this, target));
        view = Utils.findRequiredView(source, R.id.page_scan_search, "method 'onViewClicked'");
        viewPageScanSearch = view;
        view.setOnClickListener(new FragmentToolLeftScanClick(this, target));
        view = Utils.findRequiredView(source, R.id.page_web_print, "method 'onViewClicked'");
        viewPageWebPrint = view;
        view.setOnClickListener(new FragmentToolLeftWebClick(this, target));
        view = Utils.findRequiredView(source, R.id.page_tag_print, "method 'onViewClicked'");
        viewPageTagPrint = view;
        view.setOnClickListener(new FragmentToolLeftTagClick(this, target));
        view = Utils.findRequiredView(source, R.id.page_convient_print, "method 'onViewClicked'");
        viewPageConvenientPrint = view;
        view.setOnClickListener(new FragmentToolLeftConvenientClick(this, target));
        view = Utils.findRequiredView(source, R.id.page_schedule, "method 'onViewClicked'");
        viewPageSchedule = view;
        view.setOnClickListener(new FragmentToolLeftScheduleClick(this, target));
        view = Utils.findRequiredView(source, R.id.page_list_print, "method 'onViewClicked'");
        viewPageListPrint = view;
        view.setOnClickListener(new FragmentToolLeftListClick(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws IllegalStateException.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

        // Removing each listener drops the reference from the view back to the fragment through
        // the listener object.
        viewPageLabel.setOnClickListener(null);
        viewPageLabel = null;
        viewPageCameraPrint.setOnClickListener(null);
        viewPageCameraPrint = null;
        viewPagePhotoPrint.setOnClickListener(null);
        viewPagePhotoPrint = null;
        viewPageScanSearch.setOnClickListener(null);
        viewPageScanSearch = null;
        viewPageWebPrint.setOnClickListener(null);
        viewPageWebPrint = null;
        viewPageTagPrint.setOnClickListener(null);
        viewPageTagPrint = null;
        viewPageConvenientPrint.setOnClickListener(null);
        viewPageConvenientPrint = null;
        viewPageSchedule.setOnClickListener(null);
        viewPageSchedule = null;
        viewPageListPrint.setOnClickListener(null);
        viewPageListPrint = null;
    }
}

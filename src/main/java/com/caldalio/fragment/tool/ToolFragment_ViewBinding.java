/*
 * Wires ToolFragment to its layout by assigning seven view fields on the fragment and setting
 * debouncing click listeners on four views that forward to onViewClicked. tvManage and scanner are
 * both stored and clickable, while layoutToolTips and groupDevice are only clickable. unbind nulls
 * the fragment fields, detaches the listeners and throws if called a second time.
 */
package com.caldalio.fragment.tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ToolFragment_ViewBinding implements Unbinder {
    private ToolFragment target;

    private View viewManage;
    private View viewScanner;
    private View viewToolTips;
    private View viewGroupDevice;

    @UiThread
    public ToolFragment_ViewBinding(ToolFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so the layout must match these types.
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.ivHomeTab = Utils.findRequiredViewAsType(source, R.id.ivHomeTab, "field 'ivHomeTab'", ImageView.class);
        // Looked up once as a plain View, so the same instance can be cast into the field and also
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.tvManage, "field 'tvManage' and method 'onViewClicked'");
        target.tvManage = Utils.castView(view, R.id.tvManage, "field 'tvManage'", TextView.class);
        viewManage = view;
        view.setOnClickListener(new ToolFragmentManageClick(this, target));
        view = Utils.findRequiredView(source, R.id.scanner, "field 'scanner' and method 'onViewClicked'");
        target.scanner = Utils.castView(view, R.id.scanner, "field 'scanner'", ImageView.class);
        viewScanner = view;
        view.setOnClickListener(new ToolFragmentScannerClick(this, target));
        target.ivPrinterStatus = Utils.findRequiredViewAsType(source, R.id.ivPrinterStatus, "field 'ivPrinterStatus'", ImageView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
        target.tvConnectStatus = Utils.findRequiredViewAsType(source, R.id.tvConnectStatus, "field 'tvConnectStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutToolTips, "method 'onViewClicked'");
        viewToolTips = view;
        view.setOnClickListener(new ToolFragmentTipsClick(this, target));
        view = Utils.findRequiredView(source, R.id.groupDevice, "method 'onViewClicked'");
        viewGroupDevice = view;
        view.setOnClickListener(new ToolFragmentGroupDeviceClick(this, target));
    }

    @Override
    public void unbind() {
        // Keeps a local reference so the fragment fields can still be nulled after this.target is
        // cleared.
        ToolFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

        // The fragment's view fields stay null until a new binding is created.
        target.view_pager = null;
        target.ivHomeTab = null;
        target.tvManage = null;
        target.scanner = null;
        target.ivPrinterStatus = null;
        target.tvDeviceName = null;
        target.tvConnectStatus = null;

        viewManage.setOnClickListener(null);
        viewManage = null;
        viewScanner.setOnClickListener(null);
        viewScanner = null;
        viewToolTips.setOnClickListener(null);
        viewToolTips = null;
        viewGroupDevice.setOnClickListener(null);
        viewGroupDevice = null;
    }
}

/*
 * Wires the about layout to AboutActivity. The constructor writes three TextViews into the
 * activity's fields and gives each of the four clickable views its own listener object, each of
 * which forwards to OnClick. The findRequired lookups throw if an id is missing or has the wrong
 * type, so the layout must contain all of these views. unbind reverses the wiring and may run only
 * once.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.benyou.luckprint.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * The clickable views are held here only so that unbind can detach their listeners; the
     * activity itself receives only the TextViews.
     */
    private View imageBackView;
    private View frameWebView;
    private View frameWeiboView;
    private View frameCustomerView;

    public AboutActivity_ViewBinding(AboutActivity target, View view) {
        this.target = target;

        target.text_title = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_title, "field 'text_title'", TextView.class);
        target.text_version = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_version, "field 'text_version'", TextView.class);

        target.text_agreement = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_agreement, "field 'text_agreement'", TextView.class);

        imageBackView = butterknife.internal.Utils.findRequiredView(view, R.id.image_back, "method 'OnClick'");
        imageBackView.setOnClickListener(new AboutFirstClickListener(this, target));

        frameWebView = butterknife.internal.Utils.findRequiredView(view, R.id.frame_web, "method 'OnClick'");
        frameWebView.setOnClickListener(new AboutSecondClickListener(this, target));

        frameWeiboView = butterknife.internal.Utils.findRequiredView(view, R.id.frame_weibo, "method 'OnClick'");
        frameWeiboView.setOnClickListener(new AboutThirdClickListener(this, target));

        frameCustomerView = butterknife.internal.Utils.findRequiredView(view, R.id.frame_customer, "method 'OnClick'");
        frameCustomerView.setOnClickListener(new AboutFourthClickListener(this, target));

    }

    @Override
    public void unbind() {
        AboutActivity aboutActivity = target;
        if (aboutActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as released, so a second unbind is caught by the
        // null check above.
        target = null;

        aboutActivity.text_title = null;
        aboutActivity.text_version = null;
        aboutActivity.text_agreement = null;

        // Removing each listener drops its references to this binding and to the activity, so the
        // views no longer keep the activity reachable.
        imageBackView.setOnClickListener(null);
        imageBackView = null;

        frameWebView.setOnClickListener(null);
        frameWebView = null;

        frameWeiboView.setOnClickListener(null);
        frameWeiboView = null;

        frameCustomerView.setOnClickListener(null);
        frameCustomerView = null;

    }
}

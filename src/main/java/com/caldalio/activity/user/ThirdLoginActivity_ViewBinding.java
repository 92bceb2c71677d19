/*
 * Wires ThirdLoginActivity to its layout. The constructor fills the agreement text field and gives
 * six tappable views their own debounced listeners, each of which calls one activity method.
 * unbind undoes all of this and may run only once.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ThirdLoginActivity_ViewBinding implements Unbinder {
    private ThirdLoginActivity target;

    private View viewBackView;
    private View tvTraderModelView;
    private View qqLoginView;
    private View loginWXView;
    private View loginFBView;
    private View lineLoginView;

    /**
     * findRequiredView and findRequiredViewAsType throw with the quoted description when an id is
     * missing from the layout or has the wrong type, so a layout that drops any of these ids fails
     * here during creation.
     */
    public ThirdLoginActivity_ViewBinding(ThirdLoginActivity target, View source) {
        this.target = target;

        target.textAgreement = Utils.findRequiredViewAsType(source, R.id.text_agreement, "field 'textAgreement'", TextView.class);
        // Each view is also kept in its own field so unbind can later detach that view's listener.
        View view;
        view = Utils.findRequiredView(source, R.id.viewBack, "method 'onViewBackClicked'");
        viewBackView = view;
        view.setOnClickListener(new ThirdLoginBackListener(this,target));
        view = Utils.findRequiredView(source, R.id.tvTraderModel, "method 'onTvTraderModelClicked'");
        tvTraderModelView = view;
        view.setOnClickListener(new ThirdLoginTraderListener(this,target));
        view = Utils.findRequiredView(source, R.id.qqLogin, "method 'onQqLoginClicked'");
        qqLoginView = view;
        view.setOnClickListener(new ThirdLoginQqListener(this,target));
        view = Utils.findRequiredView(source, R.id.loginWX, "method 'onLoginWXClicked'");
        loginWXView = view;
        view.setOnClickListener(new WxLoginClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.loginFB, "method 'onLoginFBClicked'");
        loginFBView = view;
        view.setOnClickListener(new FbLoginClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.LineLogin, "method 'onLineLoginClicked'");
        lineLoginView = view;
        view.setOnClickListener(new LineLoginClickListener(this,target));
    }


    @Override
    public void unbind() {
        ThirdLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textAgreement = null;

        viewBackView.setOnClickListener(null);
        viewBackView = null;
        tvTraderModelView.setOnClickListener(null);
        tvTraderModelView = null;
        qqLoginView.setOnClickListener(null);
        qqLoginView = null;
        loginWXView.setOnClickListener(null);
        loginWXView = null;
        loginFBView.setOnClickListener(null);
        loginFBView = null;
        lineLoginView.setOnClickListener(null);
        lineLoginView = null;
    }

}

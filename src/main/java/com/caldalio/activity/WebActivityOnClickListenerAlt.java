package com.caldalio.activity;

import android.view.View;

class WebActivityOnClickListenerAlt extends butterknife.a.b_2 {

    final WebActivity_ViewBinding binding;
    final WebActivity activity;

    WebActivityOnClickListenerAlt(WebActivity_ViewBinding binding, WebActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        // Same as WebActivityOnClickListener: the clicked view goes unchanged to
        // WebActivity.OnClick.
        activity.OnClick(view);
    }
}

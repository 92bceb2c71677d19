/*
 * Binds SearchResultActivity's views: the constructor looks up each required view in source,
 * stores it in the activity's field and gives each of six clickable views its own listener object,
 * keeping those views for unbind. unbind nulls target first, so a second call throws
 * IllegalStateException, then clears the activity's view fields and removes every listener.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;
    private View viewReStartCamera;
    private View viewMark;
    private View viewReduceFont;
    private View viewAddFont;
    private View viewPrint;
    private View viewImageBack;

    public SearchResultActivity_ViewBinding( SearchResultActivity target,  View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the string names the field in that error.
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tab_layout'", TabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Views that also need a listener are fetched raw and cast separately, so the raw View can
        // be kept for unbind.
        view = Utils.findRequiredView(source, R.id.layoutReStartCamera, "field 'layoutReStartCamera' and method 'onClick'");
        target.layoutReStartCamera = Utils.castView(view, R.id.layoutReStartCamera, "field 'layoutReStartCamera'", LinearLayout.class);
        viewReStartCamera = view;
        view.setOnClickListener(new SearchResultClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutAddFont, "field 'layoutAddFont' and method 'onClick'");
        target.layoutAddFont = Utils.castView(view, R.id.layoutAddFont, "field 'layoutAddFont'", LinearLayout.class);
        viewAddFont = view;
        view.setOnClickListener(new SearchResultBindingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutReduceFont, "field 'layoutReduceFont' and method 'onClick'");
        target.layoutReduceFont = Utils.castView(view, R.id.layoutReduceFont, "field 'layoutReduceFont'", LinearLayout.class);
        viewReduceFont = view;
        view.setOnClickListener(new SearchResultAddClickListener(this, target));
        target.ivReduceFont = Utils.findRequiredViewAsType(source, R.id.ivReduceFont, "field 'ivReduceFont'", ImageView.class);
        target.ivAddFont = Utils.findRequiredViewAsType(source, R.id.ivAddFont, "field 'ivAddFont'", ImageView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_back, "field 'image_back' and method 'onClick'");
        target.image_back = Utils.castView(view, R.id.image_back, "field 'image_back'", ImageView.class);
        viewImageBack = view;
        view.setOnClickListener(new SearchResultClickHandler(this, target));
        // layoutMark and ivPrint get only listeners and no activity field, so unbind has nothing
        // to null on the activity for them.
        view = Utils.findRequiredView(source, R.id.layoutMark, "method 'onClick'");
        viewMark = view;
        view.setOnClickListener(new SearchResultViewClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.ivPrint, "method 'onClick'");
        viewPrint = view;
        view.setOnClickListener(new SearchResultOnClickHandler(this, target));
    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_layout = null;
        target.view_pager = null;
        target.tv_title = null;
        target.layoutReStartCamera = null;
        target.layoutAddFont = null;
        target.layoutReduceFont = null;
        target.ivReduceFont = null;
        target.ivAddFont = null;
        target.tv_content = null;
        target.image_back = null;

        // Detaching removes the views' references to the listeners, which were built with this
        // binding and the activity.
        viewReStartCamera.setOnClickListener(null);
        viewReStartCamera = null;
        viewAddFont.setOnClickListener(null);
        viewAddFont = null;
        viewReduceFont.setOnClickListener(null);
        viewReduceFont = null;
        viewImageBack.setOnClickListener(null);
        viewImageBack = null;
        viewMark.setOnClickListener(null);
        viewMark = null;
        viewPrint.setOnClickListener(null);
        viewPrint = null;
    }
}

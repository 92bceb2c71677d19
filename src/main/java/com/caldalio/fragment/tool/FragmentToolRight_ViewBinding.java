/*
 * Attaches a debouncing click listener to each of the four entries in FragmentToolRight's layout
 * and removes the listeners again in unbind. Each listener forwards to the fragment's
 * onViewClicked. A missing id makes the constructor throw, and calling unbind twice also throws.
 */
package com.caldalio.fragment.tool;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class FragmentToolRight_ViewBinding implements Unbinder {
    private FragmentToolRight target;

    private View viewPageTranslate;
    private View viewPageBanner;
    private View viewPageDoc;
    private View viewPageChinese;

    @UiThread
    public FragmentToolRight_ViewBinding(FragmentToolRight target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is not in source, so the
        // layout must define all four ids.
        view = Utils.findRequiredView(source, R.id.page_translate, "method 'onViewClicked'");
        viewPageTranslate = view;
        view.setOnClickListener(new FragmentToolRightTranslateClick(this, target));
        view = Utils.findRequiredView(source, R.id.page_banner, "method 'onViewClicked'");
        viewPageBanner = view;
        view.setOnClickListener(new FragmentToolRightBannerClick(this, target));
        view = Utils.findRequiredView(source, R.id.page_doc, "method 'onViewClicked'");
        viewPageDoc = view;
        view.setOnClickListener(new FragmentToolRightDocClick(this, target));
        view = Utils.findRequiredView(source, R.id.page_chinese, "method 'onViewClicked'");
        viewPageChinese = view;
        view.setOnClickListener(new FragmentToolRightChineseClick(this, target));
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so a later unbind call sees null and throws instead of detaching again.
		this.target = null;

        viewPageTranslate.setOnClickListener(null);
        viewPageTranslate = null;
        viewPageBanner.setOnClickListener(null);
        viewPageBanner = null;
        viewPageDoc.setOnClickListener(null);
        viewPageDoc = null;
        viewPageChinese.setOnClickListener(null);
        viewPageChinese = null;
    }
}

/*
 * Binds the preview and print web views, the loading spinner and the question image of
 * SearchResultFragment into its fields, and unbind clears them again. Each lookup fails if the id
 * is missing or the view has another type. unbind works once and then throws.
 */
package com.caldalio.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class SearchResultFragment_ViewBinding implements Unbinder {
    private SearchResultFragment target;

    public SearchResultFragment_ViewBinding(SearchResultFragment searchResultFragment, View view) {
        this.target = searchResultFragment;
        searchResultFragment.webView = Utils.findRequiredViewAsType(view, R.id.resultWebView, "field 'webView'", BridgeWebView.class);
        // The print copy: changeFontSize sends it a size 7 larger, and getQuestionBitmap captures
        // it.
        searchResultFragment.downWebView = Utils.findRequiredViewAsType(view, R.id.downWebView, "field 'downWebView'", BridgeWebView.class);
        searchResultFragment.webLoading = Utils.findRequiredViewAsType(view, R.id.webLoading, "field 'webLoading'", ProgressBar.class);
        searchResultFragment.ivSubject = Utils.findRequiredViewAsType(view, R.id.ivSubject, "field 'ivSubject'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchResultFragment searchResultFragment = this.target;
        if (searchResultFragment != null) {
            this.target = null;
            searchResultFragment.webView = null;
            searchResultFragment.downWebView = null;
            searchResultFragment.webLoading = null;
            searchResultFragment.ivSubject = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Maps a tapped position in the help list to a fixed web article and opens it in WebActivity with
 * the fragment's activity as host.
 */
package com.caldalio.fragment.home;

import com.caldalio.activity.WebActivity;
import com.caldalio.adapter.HelpAdapter;

class HomeArticleListener
        implements HelpAdapter.OnHelpClickListener {
    final FragmentNewHome fragment;

    HomeArticleListener(FragmentNewHome fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHelpClick(int position) {
        // Case 2 breaks out to the call after the switch, and any position other than 0–2 returns
        // without opening anything.
        switch (position) {
            default:
                return;
            case 0:
                WebActivity.startWithTitleAndPrint(this.fragment.activity, "https://mp.weixin.qq.com/s/FqPt41qRy6Je6KLmzVxbcA", false);
                return;
            case 1:
                WebActivity.startWithTitleAndPrint(this.fragment.activity, "https://mp.weixin.qq.com/s/wEnaVhiP-dywN_lOrj0jIQ", false);
                return;
            case 2:
        }
        WebActivity.startWithTitleAndPrint(this.fragment.activity, "https://mp.weixin.qq.com/s/UdNTmrYk5Snahl0rT5qEjQ", false);
    }
}

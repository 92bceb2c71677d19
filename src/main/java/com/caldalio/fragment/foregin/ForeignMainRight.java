/*
 * Right home panel with two tappable areas. ForeignMainRight_ViewBinding wires both into
 * onLayoutNoteClicked, which opens a screen chosen by the clicked view's id.
 */
package com.caldalio.fragment.foregin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.BannerPrintActivity;
import com.caldalio.activity.home.SearchActivity;

public class ForeignMainRight extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_foreign_right;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    public void onLayoutNoteClicked(View view) {
        // Ids other than the two listed are ignored.
        switch (view.getId()) {
            case R.id.layoutWebPrint:
                // The web-print area opens SearchActivity with a fixed address under KEY_URL and
                // false under KEY_TITLE.
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.putExtra("KEY_URL", "https://print.example/guideindex");
                intent.putExtra("KEY_TITLE", false);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.layoutBanner:
                ActivityUtils.startActivity(BannerPrintActivity.class);
                break;
        }
    }
}

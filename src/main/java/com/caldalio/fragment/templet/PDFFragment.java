/*
 * Inflates activity_material and holds a PhotoView bound from it. Its data and listener setup
 * steps do nothing, so it only displays the layout.
 */
package com.caldalio.fragment.templet;

import android.os.Bundle;

import com.benyou.luckprint.R;
import uk.co.senab.photoview.PhotoView;
import com.caldalio.activity.base.BaseFragment;

public class PDFFragment extends BaseFragment {

    PhotoView photoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }
}

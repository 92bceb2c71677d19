/*
 * Receives results from RegionPicker for UserDetailActivity. A failed init shows a toast, and a
 * pick joins the three area names into one region string and saves it.
 */
package com.caldalio.activity.user;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.caldalio.utils.ToastHelper;
import com.caldalio.widget.picker.RegionPicker;

class UserDetailRegionListener implements RegionPicker.OnRegionPickListener {
    final UserDetailActivity activity;
    UserDetailRegionListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitFailed() {
        ToastHelper.show(activity.activity, "数据初始化失败");
    }

    @Override
    public void onRegionPicked(Province province, City city, County county) {
        String region = province.getAreaName() + city.getAreaName() + county.getAreaName();
        // The names are joined with no separator, so areas A, B and C give "ABC". An empty
        // birthday and a timestamp of 0 are passed along with the region.
        activity.saveBirthday("", 0, region);
    }
}

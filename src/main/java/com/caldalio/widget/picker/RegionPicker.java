/*
 * Wraps the library's AddressPicker over a given province list and declares the callback
 * AreaPicker uses: onInitFailed when no region data loaded, and onRegionPicked with the chosen
 * province, city and county.
 */
package com.caldalio.widget.picker;

import android.app.Activity;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import java.util.List;

/**
 * Province, city and district picker over the loaded region data.
 */
public class RegionPicker extends AddressPicker {

    public RegionPicker(Activity activity, List<Province> provinces) {
        super(activity, provinces);
    }

    public interface OnRegionPickListener {
        void onInitFailed();

        void onRegionPicked(Province province, City city, County county);
    }
}

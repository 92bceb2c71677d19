/*
 * Runs as an AsyncTask. onPreExecute shows a progress dialog, doInBackground reads and parses the
 * region JSON from assets into provinces, and onPostExecute closes the dialog. It then either
 * reports failure or opens a RegionPicker preselected with the names passed to execute. The cancel
 * settings and listener must be set before execute, because onPreExecute and onPostExecute read
 * them.
 */
package com.caldalio.widget.picker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;

import cn.qqtheme.framework.entity.Province;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the region data (assets/city.json) off the main thread, then shows a RegionPicker with
 * the province, city and district given to execute preselected.
 */
public class AreaPicker extends AsyncTask<String, Void, List<Province>> {

    private final Activity activity;
    private ProgressDialog dialog;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private RegionPicker.OnRegionPickListener listener;
    private String selectedProvince;
    private String selectedCity;
    private String selectedCounty;

    public AreaPicker(Activity activity) {
        this.activity = activity;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setListener(RegionPicker.OnRegionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(activity);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    @Override
    protected List<Province> doInBackground(String... params) {
        // Takes up to three names in order (province, city, county); any that are missing stay
        // null.
        selectedProvince = params.length > 0 ? params[0] : null;
        selectedCity = params.length > 1 ? params[1] : null;
        selectedCounty = params.length > 2 ? params[2] : null;
        List<Province> provinces = new ArrayList<>();
        try {
            String json = ConvertUtils.inputStream2String(activity.getAssets().open("city.json"), "UTF-8");
            provinces.addAll(JSON.parseArray(json, Province.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return provinces;
    }

    @Override
    protected void onPostExecute(List<Province> provinces) {
        dialog.dismiss();
        // An empty result, from an unreadable asset or an empty array, ends here without showing
        // any picker.
        if (provinces.isEmpty()) {
            if (listener != null) listener.onInitFailed();
            return;
        }
        RegionPicker picker = new RegionPicker(activity, provinces);
        picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
        // Adapts the picker's own callback to the listener, which may be left null.
        picker.setOnAddressPickListener((province, city, county) -> {
            if (listener != null) listener.onRegionPicked(province, city, county);
        });
        picker.show();
    }
}

/*
 * Stand-in for the AndroidPicker library (gzu-liyujiang; not served by any registry): the address
 * picker, handed on to plain list dialogs: a province, then one of its cities, then one of that
 * city's counties.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import java.util.List;

public class AddressPicker {

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final List<Province> provinces;
    private OnAddressPickListener listener;
    private String selectedProvince;
    private String selectedCity;
    private String selectedCounty;

    public AddressPicker(Activity activity, List<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setSelectedItem(String province, String city, String county) {
        selectedProvince = province;
        selectedCity = city;
        selectedCounty = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    /**
     * The pick runs as up to three list dialogs in turn, unlike the library's single popup with
     * three linked wheels. Dismissing any dialog without choosing ends the pick and never calls
     * the listener.
     */
    public void show() {
        choose(provinces, selectedProvince, province -> choose(province.getCities(), selectedCity,
                city -> choose(city.getCounties(), selectedCounty, county -> {
                    if (listener != null) {
                        listener.onAddressPicked(province, city, county);
                    }
                })));
    }

    private interface Choice<T> {
        void chosen(T item);
    }

    /** One list dialog over areas, with the one named selected checked. */
    private <T extends Area> void choose(List<T> areas, String selected, Choice<T> next) {
        String[] names = new String[areas.size()];
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getAreaName();
            if (selected != null && names[i] != null && names[i].startsWith(selected)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    next.chosen(areas.get(which));
                })
                .show();
    }
}

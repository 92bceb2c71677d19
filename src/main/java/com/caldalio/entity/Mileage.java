/*
 * Wraps one list of MileageInfo entries, null until setList is called.
 */
package com.caldalio.entity;

import java.util.List;

public class Mileage {

    private List<MileageInfo> list;

    public List<MileageInfo> getList() {
        return list;
    }

    public void setList(List<MileageInfo> list) {
        this.list = list;
    }
}

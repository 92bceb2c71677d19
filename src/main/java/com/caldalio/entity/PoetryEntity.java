/*
 * Groups one category name, cate_name, with the Poetry items listed under it. getList returns the
 * stored list itself, so changes made through it show in the entity.
 */
package com.caldalio.entity;

import java.util.List;

public class PoetryEntity {

    private String cate_name;
    private List<Poetry> list;

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public List<Poetry> getList() {
        return list;
    }

    public void setList(List<Poetry> list) {
        this.list = list;
    }
}

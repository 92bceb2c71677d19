/*
 * One category with a numeric id and a display name; NewFodderCategoryCallback parses a list of
 * these from the server reply.
 */
package com.caldalio.entity.fodder;

public class Category {

    private int id;
    private String categoryName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}

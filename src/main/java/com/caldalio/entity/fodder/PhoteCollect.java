/*
 * One page of Picture items with a hasNextPage flag, built the same way as Fodder: a page list and
 * whether a further page exists.
 */
package com.caldalio.entity.fodder;

import java.util.List;

public class PhoteCollect {

    private List<Picture> list;
    private boolean hasNextPage;

    public List<Picture> getList() {
        return list;
    }

    public void setList(List<Picture> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}

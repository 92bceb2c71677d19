/*
 * One page of FodderInfo items plus hasNextPage; FodderLoadCallback and FodderItemLoadCallback
 * turn off load-more when hasNextPage is false.
 */
package com.caldalio.entity.fodder;

import java.util.List;

public class Fodder {

    private List<FodderInfo> list;
    private boolean hasNextPage;

    public List<FodderInfo> getList() {
        return list;
    }

    public void setList(List<FodderInfo> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}

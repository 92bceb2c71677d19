/*
 * Page of ErrorDetail items with a hasNextPage flag; the list stays null and the flag false until
 * the setters run.
 */
package com.caldalio.entity;

import java.util.List;

public class ErrorList {

    private List<ErrorDetail> list;
    private boolean hasNextPage;

    public List<ErrorDetail> getList() {
        return list;
    }

    public void setList(List<ErrorDetail> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}

/*
 * One page of CrossTalk entries plus a hasNextPage flag; the list stays null and the flag false
 * until set.
 */
package com.caldalio.entity;

import java.util.List;

public class CrossTalkList {

    private List<CrossTalk> list;
    private boolean hasNextPage;

    public List<CrossTalk> getList() {
        return list;
    }

    public void setList(List<CrossTalk> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}

/*
 * Carries one tab index, fixed at construction; no range is checked here.
 */
package com.caldalio.entity.event;

public class TabEvent {

    private int index;

    public TabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

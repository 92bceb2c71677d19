/*
 * Carries one int type, fixed at construction; its values are not defined here.
 */
package com.caldalio.entity.event;

public class RefreshEvent {

    private int type;

    public RefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

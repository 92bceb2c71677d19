/*
 * Carries one int type, fixed at construction; the meaning of its values is not defined here.
 */
package com.caldalio.entity.event;

public class FodderEvent {

    private int type;

    public FodderEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

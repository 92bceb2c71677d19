/*
 * Handed to the port by createPort. Each method posts event 10007 with one error state, the same
 * codes LuckPrintPort maps from status bits 2, 4, 8 and 16.
 */
package com.caldalio.print;

import com.caldalio.config.ResourceLists;
import com.caldalio.utils.EventSender;
import com.evrivia.sdk.e_2;

final class PrintStatusCallback implements e_2 {
    PrintStatusCallback() {
    }

    public void a() {
        EventSender.send(10007, ResourceLists.stateK);
    }

    public void b() {
        EventSender.send(10007, ResourceLists.stateL);
    }

    public void c() {
        EventSender.send(10007, ResourceLists.stateJ);
    }

    public void d() {
        EventSender.send(10007, ResourceLists.stateI);
    }
}

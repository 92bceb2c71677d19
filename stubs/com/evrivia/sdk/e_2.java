/*
 * Stand-in for the printer SDK's status callback (the SDK's code is not in the tree and no registry
 * serves it; its real name is not known, so it keeps the name its callers use). The port calls one
 * of these when the printer reports a fault while printing: a() for status bit 3, b() for bit 4,
 * c() for bit 2, d() for bit 1 (the bits that LuckPrintPort reads from a status reply).
 */
package com.evrivia.sdk;

public interface e_2 {
    void a();

    void b();

    void c();

    void d();
}

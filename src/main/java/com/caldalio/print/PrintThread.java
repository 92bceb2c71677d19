/*
 * A worker thread that runs a fixed six-call sequence on the shared port, passing pendingBitmap in
 * the fourth call, away from the caller's thread.
 */
package com.caldalio.print;

final class PrintThread extends Thread{
    PrintThread() {
    }

    @Override
    public void run() {
        PrinterManager.printPort.b();
        PrinterManager.printPort.k();
        PrinterManager.printPort.a(16);
        PrinterManager.printPort.a(PrinterManager.pendingBitmap, 0);
        PrinterManager.printPort.a(30);
        PrinterManager.printPort.l();
    }
}

/*
 * Extends the printer SDK port so that its callbacks become app events and shared PrinterManager
 * state. The no-argument overrides set or clear PrinterManager.connected and post event 10004.
 * a(bytes) reads PrinterManager.operation to decide what a reply means. Replies drive printing: a
 * clear status byte starts PrintThread, and a print reply during a tag batch prepares the next
 * tag.
 */
package com.caldalio.print;

import android.content.Context;
import android.util.Log;

import com.caldalio.config.ResourceLists;
import com.caldalio.utils.EventSender;
import com.caldalio.utils.LogUtil;
import com.evrivia.sdk.a_2;
import com.evrivia.sdk.e_2;

final class LuckPrintPort extends a_2 {
    LuckPrintPort(Context context, e_2 statusCallback) {
        super(context, statusCallback);

    }


    @Override
    public void f() {
        PrinterManager.connected = false;

        LogUtil.log("LuckPrintPort==onLuckdisConnected====Thread="+Thread.currentThread().getName());
        EventSender.send(10004,ResourceLists.stateG);
    }

    @Override
    public void e() {
        PrinterManager.connected = true;
        LogUtil.log("LuckPrintPort==onLuckConnected====Thread="+Thread.currentThread().getName());
        EventSender.send(10004,ResourceLists.stateF);
    }

    @Override
    public void h() {
        // Only logs, with no state change and no event.
        Log.e(PrinterManager.tag,"onsateOn");
    }

    /**
     * 蓝牙关闭
     */
    @Override
    public void g() {
        PrinterManager.connected = false;
        Log.e("bt","onsateOFF");
        LogUtil.log("LuckPrintPort==onLucksateOFF====");
        EventSender.send(10004,ResourceLists.stateG);
    }

    /**
     * 收到打印机返回的数据
     */
    @Override
    public void a(byte[] bytes) {
        // res stays true until a status bit is found, and only the OPETATE_PRINT_STATUS case uses
        // it.
        boolean res=true;
        switch (PrinterManager.operation){
            //设备信息
            case OPETATE_INFO:
                // The reply is decoded with the platform default charset and posted unparsed as
                // event 10006.
                String msg = new String(bytes);
                EventSender.send(10006,msg);
                break;
            case OPETATE_PRINT:
                // This chains a tag batch. printTags sets printing, and once prepareTag has taken
                // the last tag of the last pass, tagIndex equals the list size and the chain
                // stops.
                if (PrinterManager.printing  && PrinterManager.tagIndex < PrinterManager.tagBitmaps.size()) {
                    if(PrinterManager.context!=null){
                        LogUtil.log("==onLuckReceive==tagIndex===" + PrinterManager.tagIndex);
                        PrinterManager.prepareTag(PrinterManager.context,PrinterManager.tagCopies);

                    }
                }
                break;

            case OPETATE_PRINT_STATUS:
                // Replies of any other length are ignored, so neither printing nor an error event
                // follows.
                if(bytes.length == 1) {
                    int printErr = 0;
                    if ( (bytes[0] & 1) == 1) {
                        printErr = ResourceLists.stateH;
                        res = false;
                    }

                    // Each later check needs res still true, so the lowest set bit wins: 0x06
                    // reports stateI from bit 2, not stateJ. Bits above 16 are not checked, so
                    // 0x20 starts printing.
                    if ( (bytes[0] & 2) == 2 && res) {
                        printErr = ResourceLists.stateI;
                        res = false;
                    }

                    if ( (bytes[0] & 4) == 4 && res) {
                        printErr = ResourceLists.stateJ;
                        res = false;
                    }

                    if ( (bytes[0] & 8) == 8 && res) {
                        printErr = ResourceLists.stateK;
                        res = false;
                    }

                    if ( (bytes[0] & 16) == 16 && res) {
                        printErr = ResourceLists.stateL;
                        res = false;
                    }

                    Log.e("OPETATE_INFO", "OPETATE_INFO re : " + res);
                    if (res) {
                        PrinterManager.startPrintTask();
                    } else {
                        EventSender.send(10007,printErr);
                    }
                }

                break;


            case OPETATE_THICKNESS:
                String thicknessStus = new String(bytes);
                // thickness holds the value given to setThickness before clamping, so a request of
                // 5 sends level 2 but reports 5.
                if("OK".equalsIgnoreCase(thicknessStus)){
                    EventSender.send(10009,PrinterManager.thickness);
                }
                break;

            // Operation values without a case here drop their replies silently.
            case OPETATE_SHUTTIME:
                String shutStus = new String(bytes);
                if("OK".equalsIgnoreCase(shutStus)){
                    EventSender.send(100010,PrinterManager.shutTime);
                }

                break;


        }
    }

}

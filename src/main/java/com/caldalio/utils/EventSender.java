package com.caldalio.utils;

import android.os.Message;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts an android.os.Message on the default EventBus: what is the event code, arg1 an int value,
 * obj any other value.
 */
public class EventSender {

    public static void send(int what) {
        Message message = Message.obtain();
        message.what = what;
        EventBus.getDefault().post(message);
    }

    public static void send(int what, int arg1) {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = arg1;
        EventBus.getDefault().post(message);
    }

    public static void send(int what, Object obj) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        EventBus.getDefault().post(message);
    }

    public static void post(int what) {
        send(what);
    }

    public static void post(int what, int arg1) {
        send(what, arg1);
    }
}

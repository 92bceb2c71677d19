/*
 * Stand-in for the JsBridge library (lzyzsd; not served by any registry): handles a message that
 * the page's JavaScript sends to the app, and answers through function.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}

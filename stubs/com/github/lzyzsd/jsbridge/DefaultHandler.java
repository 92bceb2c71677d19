/*
 * Stand-in for the JsBridge library (lzyzsd; not served by any registry): the handler for messages
 * from the page that name no registered handler; it answers with the data it was sent.
 */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack(data);
        }
    }
}

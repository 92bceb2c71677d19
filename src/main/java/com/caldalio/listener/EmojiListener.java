/*
 * A single-method callback that receives a new int value.
 */
package com.caldalio.listener;

public interface EmojiListener {
    void onValueChanged(int value);
}

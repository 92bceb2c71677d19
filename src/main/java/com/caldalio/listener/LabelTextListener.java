/*
 * A single-method callback that receives a new position index.
 */
package com.caldalio.listener;

public interface LabelTextListener {
    void onIndexChanged(int position);
}

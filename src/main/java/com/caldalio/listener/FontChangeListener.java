/*
 * A single-method callback that receives the changed TextStyle.
 */
package com.caldalio.listener;

import com.caldalio.entity.TextStyle;

public interface FontChangeListener {
    void onTextStyleChanged(TextStyle style);
}

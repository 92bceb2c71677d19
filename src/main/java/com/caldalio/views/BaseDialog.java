package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's plain dialogs.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }
}

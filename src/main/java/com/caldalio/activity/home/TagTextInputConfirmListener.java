/*
 * Confirms the text input dialog for one tag canvas. Empty input shows a tip toast and leaves the
 * dialog open. Otherwise the text is written to the canvas's imageText, the canvas is redrawn, the
 * dialog closes and TagResetRunnable hides the keyboard 200 ms later.
 */
package com.caldalio.activity.home;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.benyou.luckprint.R;
import com.caldalio.entity.ImageTagCanvas;
import com.caldalio.utils.ColorUtils;
import com.caldalio.utils.ToastUtils;

class TagTextInputConfirmListener implements View.OnClickListener {
    final TagActivity activity;
    final EditText inputText;
    final ImageTagCanvas canvas;
    final Dialog dialog;

    TagTextInputConfirmListener(final TagActivity activity, final EditText inputText, final ImageTagCanvas canvas, final Dialog dialog) {
        this.activity = activity;
        this.inputText = inputText;
        this.canvas = canvas;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        final String string = this.inputText.getText().toString();
        if (TextUtils.isEmpty(string)) {
            ToastUtils.show(this.activity.activity, ColorUtils.getString(this.activity.activity, R.string.input_text_tip));
        }
        else {
            this.canvas.imageText.setmText(string);
            this.activity.invalidateCanvas();
            this.dialog.dismiss();
            // The Handler binds to the looper of the thread handling the click, so the runnable
            // runs on that thread once the delay has passed.
            new Handler().postDelayed((Runnable)new TagResetRunnable(this), 200L);
        }
    }
}

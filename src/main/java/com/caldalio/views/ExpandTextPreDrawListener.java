/*
 * Runs once before the next draw of an ExpandTextView's content text and decides whether the
 * expand toggle shows and how many lines the content may use. The expanded flag chooses between no
 * limit and the view's maxLines, and the toggle label follows that choice.
 */
package com.caldalio.views;

import android.view.View;
import android.view.ViewTreeObserver;

class ExpandTextPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ExpandTextView textView;

    ExpandTextPreDrawListener(ExpandTextView view) {
        this.textView = view;
    }

    @Override public boolean onPreDraw() {
        // Removing itself first makes this a one-shot check, and waiting for pre-draw means layout
        // has run, so getLineCount reflects the real wrapped text.
        this.textView.contentText.getViewTreeObserver().removeOnPreDrawListener(this);
        if (this.textView.contentText.getLineCount() > this.textView.maxLines) {
            if (this.textView.expanded) {
                textView.contentText.setMaxLines(Integer.MAX_VALUE);
                textView.stateText.setText("收起");
            } else {
                textView.contentText.setMaxLines(textView.maxLines);
                textView.stateText.setText("全文");
            }
            textView.stateText.setVisibility(View.VISIBLE);
        } else {
            // Text that fits within maxLines hides the toggle completely and leaves the content's
            // line limit as it was.
            textView.stateText.setVisibility(View.GONE);
        }
        // Returning true lets the current frame go ahead and draw.
        return true;
    }
}

/*
 * Compound view that shows a body of text clipped to a line limit, plus a clickable label that
 * switches between showing all lines and the clipped form. The layout is inflated into this
 * LinearLayout and the limit comes from the first styled attribute. A click updates the content's
 * line limit, the label text and the expanded flag, then notifies the optional listener.
 */
package com.caldalio.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;

public class ExpandTextView extends LinearLayout {
    TextView contentText;
    TextView stateText;
    boolean expanded;
    int maxLines;

    public ExpandTextView(Context context) {
        super(context);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs
                , R.styleable.ExpandTextView
                , 0, 0);

        try {
            // Index 0 of the ExpandTextView styleable, with a default of 3 lines. The one-argument
            // constructor skips this, so maxLines stays 0 and initView applies no limit.
            maxLines = attributes.getInt(0, 3);
        } finally {
            attributes.recycle();
        }
    }

    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.layout_expand_text, this);

        contentText = findViewById(R.id.contentText);
        if (maxLines > 0) {
            contentText.setMaxLines(maxLines);
        }
        stateText = findViewById(R.id.textState);
        stateText.setOnClickListener((v) -> {
            // The label's current text decides the direction, not the expanded flag, so calling
            // setExpand alone does not change what is shown.
            if ("全文".equals(stateText.getText().toString().trim())) {
                contentText.setMaxLines(Integer.MAX_VALUE);
                stateText.setText("收起");
                setExpand(true);
            } else {
                contentText.setMaxLines(maxLines);
                stateText.setText("全文");
                setExpand(false);
            }
            if (expandListener != null) {
                expandListener.onExpandChanged(isExpanded());
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpand(boolean expand) {
        expanded = expand;
    }

    public void setExpandStatusListener(OnExpandStatusListener expandStatusListener) {
        expandListener = expandStatusListener;
    }

    private OnExpandStatusListener expandListener;

    public void setText(CharSequence text) {
        // A new pre-draw listener is registered on every call, before the text changes, so it runs
        // on the next draw pass after the new text has been laid out.
        contentText.getViewTreeObserver().addOnPreDrawListener(new ExpandTextPreDrawListener(this));
        contentText.setText(text);
    }

    public interface OnExpandStatusListener {
        void onExpandChanged(boolean isExpand);
    }
}

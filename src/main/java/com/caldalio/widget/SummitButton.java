/*
 * Puts the view_summit_button layout inside this FrameLayout and copies the label text from the
 * first SummitButton styleable attribute onto the inner summitBtn TextView. Both constructors that
 * take attributes end up in initView, and the one-argument constructor calls it with null
 * attributes.
 */
package com.caldalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;

public class SummitButton extends FrameLayout {
    public SummitButton(Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Index 0 is the first attribute of the SummitButton styleable. The array is recycled as
        // soon as the text is read, because nothing else uses it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SummitButton);
        CharSequence text = typedArray.getText(0);
        typedArray.recycle();

        // Passing this as the root attaches the inflated layout to this view, so findViewById on
        // the returned view finds summitBtn.
        View view = LayoutInflater.from(context).inflate(R.layout.view_summit_button, this);
        TextView summitBtn = view.findViewById(R.id.summitBtn);
        summitBtn.setText(text);
    }


    public SummitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SummitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }
}

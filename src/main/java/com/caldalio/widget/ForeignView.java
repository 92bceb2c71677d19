/*
 * A FrameLayout that inflates view_foreign into itself and, once during construction, sets a
 * background, an image and a label from the ForeignView styleable attributes. It keeps no
 * references to the inflated views and has no methods to change them later.
 */
package com.caldalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.benyou.luckprint.R;

public class ForeignView extends FrameLayout {

    public ForeignView(Context context) {
        super(context);
        readAttributes(context,null);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ForeignView);
        // These are positions in R.styleable.ForeignView: 0 is the image, 1 the background of
        // frameBg and 2 the label text, as their uses below show.
        Drawable model = obtainStyledAttributes.getDrawable(0);
        Drawable bg = obtainStyledAttributes.getDrawable(1);
        CharSequence text = obtainStyledAttributes.getText(2);

        obtainStyledAttributes.recycle();

        View view = LayoutInflater.from(context).inflate(R.layout.view_foreign, this);
        FrameLayout frameBg = (FrameLayout) view.findViewById(R.id.frameBg);
        ImageView ivModel = (ImageView) view.findViewById(R.id.ivModel);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);

        tvContent.setText(text);
        // If the bg attribute is missing, this passes null and clears any background frameBg had
        // from the layout.
        frameBg.setBackground(bg);
        ivModel.setImageDrawable(model);
    }

    public ForeignView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    /**
     * defStyleAttr is not passed on; this delegates to the two-argument constructor.
     */
    public ForeignView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }
}

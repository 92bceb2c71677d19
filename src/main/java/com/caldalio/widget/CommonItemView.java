/*
 * A settings-style row that inflates include_user_bottom into this ConstraintLayout. From the
 * CommonItemView styleable attributes it sets a left icon, a label, a right-side text and a
 * divider, and it can hide the icon and the divider. Every constructor runs readAttributes once,
 * and afterwards only the right text can be changed from code, through setRightText.
 */
package com.caldalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.benyou.luckprint.R;

public class CommonItemView extends ConstraintLayout {

    private TextView rightTextView;
    private ImageView rightImageView;

    public CommonItemView(Context context) {
        super(context);
        readAttributes(context,null);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs){
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView);
        // These are positions in R.styleable.CommonItemView: 2 is the left image, 5 the label, 3
        // the right text, 1 hides the left icon and 0 hides the divider, as their uses below show.
        Drawable image= obtainStyledAttributes.getDrawable(2);
        CharSequence tips = obtainStyledAttributes.getText(5);
        CharSequence rightText = obtainStyledAttributes.getText(3);

        // Both flags default to false, so the left icon and the divider show unless the attribute
        // is set to true.
        boolean ivLeftIsHide = obtainStyledAttributes.getBoolean(1, false);
        boolean isDevideHide = obtainStyledAttributes.getBoolean(0, false);

        obtainStyledAttributes.recycle();

        // With this as the root, the inflated views attach here and the lookups search them.
        View view = LayoutInflater.from(context).inflate(R.layout.include_user_bottom, this);
        ImageView ivImage = (ImageView) view.findViewById(R.id.ivLeft);
        View divideView = view.findViewById(R.id.devideView);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        rightTextView = (TextView) view.findViewById(R.id.tvRight);
        rightImageView = (ImageView) view.findViewById(R.id.ivRight);

        tvContent.setText(tips);
        rightTextView.setText(rightText);

        ivImage.setVisibility(ivLeftIsHide ? GONE : VISIBLE);
        divideView.setVisibility(isDevideHide ?   GONE : VISIBLE );
        // If the attribute is absent, getDrawable returns null and the left image stays empty.
        ivImage.setImageDrawable(image);
    }

    /**
     * Relies on rightTextView, which readAttributes sets in every constructor.
     */
    public void setRightText(String rightText){
        rightTextView.setText(rightText);
    }


    public CommonItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    /**
     * defStyleAttr is not passed on; this delegates to the two-argument constructor.
     */
    public CommonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }
}

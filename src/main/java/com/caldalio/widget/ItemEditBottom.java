/*
 * A bottom-bar item that inflates item_edit_bottom into this FrameLayout and sets an icon, a label
 * and the background of its inner LinearLayout from the ItemEditBottom styleable attributes. The
 * inner layout is kept in a field so that setLayoutBg can replace its background after
 * construction.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.benyou.luckprint.R;

public class ItemEditBottom extends FrameLayout {

    private LinearLayout editBottomLayout;

    public ItemEditBottom(Context context) {
        super(context);
        readAttributes(context,null);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs){
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ItemEditBottom);
        // These are positions in R.styleable.ItemEditBottom: 0 is the icon, 1 the text and 2 the
        // inner layout's background, as their uses below show.
        Drawable bottomIcon = obtainStyledAttributes.getDrawable(0);
        CharSequence text = obtainStyledAttributes.getText(1);
        Drawable itemBg = obtainStyledAttributes.getDrawable(2);

        obtainStyledAttributes.recycle();

        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_bottom, this);
        editBottomLayout = (LinearLayout) view.findViewById(R.id.layoutEditBottom);
        ImageView ivBottomIcon = (ImageView) view.findViewById(R.id.image);
        TextView tvContent = (TextView) view.findViewById(R.id.text);

        tvContent.setText(text);
        // A missing itemBg attribute gives null, which clears the background the layout XML gave
        // the inner layout.
        editBottomLayout.setBackground(itemBg);
        ivBottomIcon.setImageDrawable(bottomIcon);
    }

    /**
     * Takes a resource id and replaces whatever background readAttributes set from itemBg.
     */
    public void setLayoutBg(int bgRes){
        if (editBottomLayout != null)
            editBottomLayout.setBackgroundResource(bgRes);
    }


    public ItemEditBottom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    /**
     * defStyleAttr is not passed on; this delegates to the two-argument constructor.
     */
    public ItemEditBottom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }
}

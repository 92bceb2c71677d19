/*
 * A collapsible tip row that inflates item_printer_tip into this ConstraintLayout and fills a
 * title and a content text from the ItemPrinterTip styleable attributes. Tapping the title or the
 * arrow flips arrowUp, the one piece of state the two click paths share. Each flip swaps the arrow
 * image between up and down and shows or hides the content.
 */
package com.caldalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.benyou.luckprint.R;

public class ItemPrinterTip extends ConstraintLayout {


    /**
     * Starts false, so the first tap shows the content and sets the up arrow. Until that first
     * tap, the content's visibility and the arrow image come from the layout XML, not from this
     * code.
     */
    private boolean arrowUp = false;

    public ItemPrinterTip(Context context) {
        super(context);
        readAttributes(context,null);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs){
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ItemPrinterTip);
        // These are positions in R.styleable.ItemPrinterTip: 0 is the content text, 2 the title
        // and 1 hides the divider.
        CharSequence text = obtainStyledAttributes.getText(0);
        CharSequence title = obtainStyledAttributes.getText(2);
        boolean isDivideHide = obtainStyledAttributes.getBoolean(1, false);

        obtainStyledAttributes.recycle();

        View view = LayoutInflater.from(context).inflate(R.layout.item_printer_tip, this);
        View divideView = view.findViewById(R.id.devideView);
        ImageView ivArrow = (ImageView) view.findViewById(R.id.ivArrow);
        Group groupTop = (Group) view.findViewById(R.id.groupTop);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);

        tvContent.setText(text);
        tvTitle.setText(title);

        // groupTop draws nothing and takes no taps, so the title and arrow that it groups take them.
        OnClickListener toggle = (v) -> {
            // Both listeners share this field, so a tap on the title followed by a tap on the
            // arrow returns the row to where it started.
            arrowUp = !arrowUp;
            if (arrowUp) {
                ivArrow.setBackgroundResource(R.mipmap.ic_up);
            } else {
                ivArrow.setBackgroundResource(R.mipmap.ic_down);
            }
            // GONE rather than INVISIBLE, so the collapsed row gives up the content's space.
            tvContent.setVisibility(arrowUp ? VISIBLE : GONE);
        };
        tvTitle.setOnClickListener(toggle);
        ivArrow.setOnClickListener(toggle);

        // Defaults to showing the divider unless the attribute is true.
        divideView.setVisibility(isDivideHide ?   GONE  : VISIBLE);

    }


    public ItemPrinterTip(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    /**
     * defStyleAttr is not passed on; this delegates to the two-argument constructor.
     */
    public ItemPrinterTip(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }
}

/*
 * A labelled text field that inflates view_common_edit into this ConstraintLayout. Every
 * constructor runs readAttributes, which reads the label text, the hint, a hide-divider flag and a
 * numeric-keyboard flag from the CommonEditIView styleable attributes and applies them to the
 * inflated children. getContent then returns whatever the user has typed.
 */
package com.caldalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.benyou.luckprint.R;

public class CommonEditIView extends ConstraintLayout {

    private EditText editText;
    private View divideView;

    public CommonEditIView(Context context) {
        super(context);
        readAttributes(context,null);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs){
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CommonEditIView);
        // The numbers are positions in the R.styleable.CommonEditIView array, not attribute ids.
        // Index 3 is the label, 1 the hint, 0 hides the divider and 2 picks the number keyboard,
        // as their uses below show.
        CharSequence text = obtainStyledAttributes.getText(3);
        CharSequence editHint = obtainStyledAttributes.getText(1);

        boolean isDevideHide = obtainStyledAttributes.getBoolean(0, false);

        boolean showNumberKeyboard = obtainStyledAttributes.getBoolean(2, false);

        // Recycled before inflating, because every value it holds has already been copied out
        // above.
        obtainStyledAttributes.recycle();

        // With this as the root, the layout's views are attached to this view and the returned
        // view is this, so the lookups search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_common_edit, this);
        divideView = view.findViewById(R.id.devideView);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        editText = view.findViewById(R.id.editContent);

        tvContent.setText(text);
        editText.setHint(editHint);

        // The input type set here replaces any input type given in the layout XML.
        if (showNumberKeyboard) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        divideView.setVisibility(isDevideHide ? GONE : VISIBLE);
    }


    public String getContent() {
        return editText.getText().toString();
    }

    public CommonEditIView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    /**
     * defStyleAttr is not passed on; this delegates to the two-argument constructor.
     */
    public CommonEditIView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }
}

/*
 * Connects ArithmeticDetaiNewlActivity to its layout. The constructor finds each required view in
 * source, writes it into the activity's fields, and attaches a separate listener class to each of
 * the seven clickable views. unbind reverses all of it, so the activity's fields hold views only
 * between construction and unbind.
 */
package com.caldalio.activity.home.math;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ArithmeticDetaiNewlActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks this binding as already unbound.
     */
    private ArithmeticDetaiNewlActivity target;
    /**
     * The click-target views are kept here only so unbind can detach their listeners.
     */
    private View fontsizeReduceView;
    private View imageBackView;
    private View fontsizeAddView;
    private View questionAddView;
    private View questionReduceView;
    private View exchangeView;
    private View imageRightView;

    public ArithmeticDetaiNewlActivity_ViewBinding(final ArithmeticDetaiNewlActivity target, View source) {
        this.target = target;
        // Each description string is used only in the exception message thrown when a required
        // view is missing or has the wrong type.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        // image_right is both a field and a click target. It is found as a plain View, cast to
        // ImageView for the field, and kept uncast for listener removal.
        View view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onViewClicked'");
        target.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
        this.imageRightView = view;
        view.setOnClickListener(new ArithmeticDetailNewPrintClickListener(this, target));
        // layNoData and mathScrollView are fields only, with no click handling.
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
        target.mathScrollView = Utils.findRequiredViewAsType(source, R.id.mathScrollView, "field 'mathScrollView'", ScrollView.class);
        // The two question steppers and the two font steppers follow the same find, cast, keep and
        // listen pattern as image_right.
        View view2 = Utils.findRequiredView(source, R.id.question_reduce, "field 'questionReduce' and method 'onViewClicked'");
        target.questionReduce = Utils.castView(view2, R.id.question_reduce, "field 'questionReduce'", ImageView.class);
        this.questionReduceView = view2;
        view2.setOnClickListener(new ArithmeticDetailNewQuestionReduceClickListener(this, target));
        target.questionNum = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'questionNum'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.question_add, "field 'questionAdd' and method 'onViewClicked'");
        target.questionAdd = Utils.castView(view3, R.id.question_add, "field 'questionAdd'", ImageView.class);
        this.questionAddView = view3;
        view3.setOnClickListener(new ArithmeticDetailNewQuestionAddClickListener(this, target));
        View view4 = Utils.findRequiredView(source, R.id.fontsize_reduce, "field 'fontsizeReduce' and method 'onViewClicked'");
        target.fontsizeReduce = Utils.castView(view4, R.id.fontsize_reduce, "field 'fontsizeReduce'", ImageView.class);
        this.fontsizeReduceView = view4;
        view4.setOnClickListener(new ArithmeticDetailNewFontSizeReduceClickListener(this, target));
        target.fontsizeNum = Utils.findRequiredViewAsType(source, R.id.fontsize_num, "field 'fontsizeNum'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.fontsize_add, "field 'fontsizeAdd' and method 'onViewClicked'");
        target.fontsizeAdd = Utils.castView(view5, R.id.fontsize_add, "field 'fontsizeAdd'", ImageView.class);
        this.fontsizeAddView = view5;
        view5.setOnClickListener(new ArithmeticDetailNewFontSizeAddClickListener(this, target));
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        // image_back and iv_math_exchange are click targets only; the activity has no field for
        // them.
        View view6 = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
        this.imageBackView = view6;
        view6.setOnClickListener(new ArithmeticDetailNewBackClickListener(this, target));
        View view7 = Utils.findRequiredView(source, R.id.iv_math_exchange, "method 'onViewClicked'");
        this.exchangeView = view7;
        view7.setOnClickListener(new ArithmeticDetailNewExchangeClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws IllegalStateException, because the first call leaves target
        // null.
        ArithmeticDetaiNewlActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Fields are nulled, and then every stored click view loses its listener, so no handler
        // can reach the activity after unbind.
        this.target = null;
        target.textTitle = null;
        target.imageRight = null;
        target.layNoData = null;
        target.mathScrollView = null;
        target.questionReduce = null;
        target.questionNum = null;
        target.questionAdd = null;
        target.fontsizeReduce = null;
        target.fontsizeNum = null;
        target.fontsizeAdd = null;
        target.llContent = null;
        this.imageRightView.setOnClickListener(null);
        this.imageRightView = null;
        this.questionReduceView.setOnClickListener(null);
        this.questionReduceView = null;
        this.questionAddView.setOnClickListener(null);
        this.questionAddView = null;
        this.fontsizeReduceView.setOnClickListener(null);
        this.fontsizeReduceView = null;
        this.fontsizeAddView.setOnClickListener(null);
        this.fontsizeAddView = null;
        this.imageBackView.setOnClickListener(null);
        this.imageBackView = null;
        // exchangeView is the last of the seven listeners removed, one for each listener attached
        // in the constructor.
        this.exchangeView.setOnClickListener(null);
        this.exchangeView = null;
    }
}

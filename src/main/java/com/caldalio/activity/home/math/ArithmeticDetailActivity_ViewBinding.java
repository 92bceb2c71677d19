/*
 * Wires the arithmetic detail layout to ArithmeticDetailActivity with ButterKnife. The constructor
 * looks up each required view by id, stores it on the activity's fields and attaches one debounced
 * listener per clickable control; unbind reverses all of it. The activity's fields are filled once
 * at construction and must not be read after unbind. Each clickable view is also kept in a private
 * field here, so its listener can still be removed after the activity's fields are nulled.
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

public class ArithmeticDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private ArithmeticDetailActivity target;

  /**
   * Clickable views are kept here apart from the activity fields; image_back and iv_math_exchange
   * are held only here because the activity has no field for them.
   */
  private View viewImageRight;

  private View viewQuestionReduce;

  private View viewQuestionAdd;

  private View viewFontsizeReduce;

  private View viewFontsizeAdd;

  private View viewImageBack;

  private View viewMathExchange;

  public ArithmeticDetailActivity_ViewBinding(final ArithmeticDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source or the view has the wrong
    // type, and the quoted string names the member in that error, so the layout must contain every
    // id listed.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // Clickable fields take two steps: an untyped lookup whose result gets the listener, then
    // castView of that same view to the field's type.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
    viewImageRight = view;
    // The listener holds both this binding and the activity, so the view keeps the activity
    // reachable until unbind clears it.
    view.setOnClickListener(new ArithmeticDetailPrintClickListener(this, target));
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.mathScrollView = Utils.findRequiredViewAsType(source, R.id.mathScrollView, "field 'mathScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.question_reduce, "field 'questionReduce' and method 'onViewClicked'");
    target.questionReduce = Utils.castView(view, R.id.question_reduce, "field 'questionReduce'", ImageView.class);
    viewQuestionReduce = view;
    view.setOnClickListener(new ArithmeticDetailQuestionReduceClickListener(this, target));
    target.questionNum = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'questionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_add, "field 'questionAdd' and method 'onViewClicked'");
    target.questionAdd = Utils.castView(view, R.id.question_add, "field 'questionAdd'", ImageView.class);
    viewQuestionAdd = view;
    view.setOnClickListener(new ArithmeticDetailQuestionAddClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fontsize_reduce, "field 'fontsizeReduce' and method 'onViewClicked'");
    target.fontsizeReduce = Utils.castView(view, R.id.fontsize_reduce, "field 'fontsizeReduce'", ImageView.class);
    viewFontsizeReduce = view;
    view.setOnClickListener(new ArithmeticDetailFontSizeReduceClickListener(this, target));
    target.fontsizeNum = Utils.findRequiredViewAsType(source, R.id.fontsize_num, "field 'fontsizeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fontsize_add, "field 'fontsizeAdd' and method 'onViewClicked'");
    target.fontsizeAdd = Utils.castView(view, R.id.fontsize_add, "field 'fontsizeAdd'", ImageView.class);
    viewFontsizeAdd = view;
    view.setOnClickListener(new ArithmeticDetailFontSizeAddClickListener(this, target));
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    viewImageBack = view;
    view.setOnClickListener(new ArithmeticDetailBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_math_exchange, "method 'onViewClicked'");
    viewMathExchange = view;
    view.setOnClickListener(new ArithmeticDetailExchangeClickListener(this, target));
  }

  @Override
  public void unbind() {
    ArithmeticDetailActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaching the listeners drops the views' references to this binding and the activity;
    // nulling the fields afterwards means this binding no longer holds the views either.
    viewImageRight.setOnClickListener(null);
    viewImageRight = null;
    viewQuestionReduce.setOnClickListener(null);
    viewQuestionReduce = null;
    viewQuestionAdd.setOnClickListener(null);
    viewQuestionAdd = null;
    viewFontsizeReduce.setOnClickListener(null);
    viewFontsizeReduce = null;
    viewFontsizeAdd.setOnClickListener(null);
    viewFontsizeAdd = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewMathExchange.setOnClickListener(null);
    viewMathExchange = null;
  }
}

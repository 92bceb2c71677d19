/*
 * Binds PrintActivity's views and click handlers from a source view, and later releases them. The
 * constructor looks up eleven typed views and writes them into the activity's fields. It then
 * looks up six clickable views and attaches one debouncing listener to each, and every listener
 * forwards to PrintActivity.OnClick. The clickable views are kept in this object's own fields so
 * that unbind can detach their listeners. unbind must be called at most once, after construction,
 * and it nulls every field it set.
 */
package com.caldalio.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class PrintActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the bindings as already
   * cleared.
   */
  private PrintActivity target;
  private View imageBackView;
  private View frameSettingView;
  private View printButtonView;
  private View subjectLayoutView;
  private View analysisLayoutView;
  private View answerLayoutView;

  public PrintActivity_ViewBinding(PrintActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent from
    // source or the view has a different type, so a layout missing any of these ids cannot be
    // bound.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
    target.text_type = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'text_type'", TextView.class);
    target.text_number = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'text_number'", TextView.class);
    target.layoutPrintSelect = Utils.findRequiredViewAsType(source, R.id.layoutPrintSelect, "field 'layoutPrintSelect'", RelativeLayout.class);
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.ivSubject, "field 'ivSubject'", ImageView.class);
    target.ivAnalysis = Utils.findRequiredViewAsType(source, R.id.ivAnalysis, "field 'ivAnalysis'", ImageView.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.ivAnswer, "field 'ivAnswer'", ImageView.class);
    target.tvleft = Utils.findRequiredViewAsType(source, R.id.tvleft, "field 'tvleft'", TextView.class);
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tvMiddle, "field 'tvMiddle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    View view;
    // The same local is reused for each clickable view; each view is stored in a field before its
    // listener is set, because unbind needs that field to remove the listener.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new ImageBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frame_setting, "method 'OnClick'");
    frameSettingView = view;
    view.setOnClickListener(new FrameSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_print, "method 'OnClick'");
    printButtonView = view;
    view.setOnClickListener(new PrintButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutSubject, "method 'OnClick'");
    subjectLayoutView = view;
    view.setOnClickListener(new SubjectLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutAnalysis, "method 'OnClick'");
    analysisLayoutView = view;
    view.setOnClickListener(new AnalysisLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutAnswer, "method 'OnClick'");
    answerLayoutView = view;
    view.setOnClickListener(new AnswerLayoutClickListener(this, target));
  }

  @Override
  public void unbind() {
    PrintActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the check above trips on any later call.
    this.target = null;

    target.text_title = null;
    target.image_view = null;
    target.text_type = null;
    target.text_number = null;
    target.layoutPrintSelect = null;
    target.ivSubject = null;
    target.ivAnalysis = null;
    target.ivAnswer = null;
    target.tvleft = null;
    target.tvMiddle = null;
    target.tvRight = null;

    // Removing each listener drops that listener's references to the activity and this binding
    // before the view field itself is released.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    frameSettingView.setOnClickListener(null);
    frameSettingView = null;
    printButtonView.setOnClickListener(null);
    printButtonView = null;
    subjectLayoutView.setOnClickListener(null);
    subjectLayoutView = null;
    analysisLayoutView.setOnClickListener(null);
    analysisLayoutView = null;
    answerLayoutView.setOnClickListener(null);
    answerLayoutView = null;
  }
}

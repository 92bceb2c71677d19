/*
 * Binds the header image and search field of the math screen to MathActivity and gives the back,
 * arithmetic, formula and favorites views one debounced listener each. Every listener calls the
 * same onViewClicked(View), which decides by view id. unbind nulls the two fields, detaches all
 * four listeners and throws if called again.
 */
package com.caldalio.activity.home.math;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class MathActivity_ViewBinding implements Unbinder {
  private MathActivity target;

  /**
   * Kept so that unbind can detach the listeners from views the activity has no field for.
   */
  private View viewBack;

  private View viewKouSuan;

  private View viewGongShi;

  private View viewMark;

  public MathActivity_ViewBinding(final MathActivity target, View source) {
    this.target = target;

    View view;
    target.ivStudyTop = Utils.findRequiredViewAsType(source, R.id.ivStudyTop, "field 'ivStudyTop'", ImageView.class);
    target.etStudy = Utils.findRequiredViewAsType(source, R.id.etStudy, "field 'etStudy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new MathBackClickListener(this, target));
    // Each view has its own listener class, but every class passes v through and the action
    // depends only on v's id, so the case that runs always matches the clicked view.
    view = Utils.findRequiredView(source, R.id.layoutKouSuan, "method 'onViewClicked'");
    viewKouSuan = view;
    view.setOnClickListener(new MathArithmeticClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutGongShi, "method 'onViewClicked'");
    viewGongShi = view;
    view.setOnClickListener(new MathFormulaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvMark, "method 'onViewClicked'");
    viewMark = view;
    view.setOnClickListener(new MathMarkClickListener(this, target));
  }

  @Override
  public void unbind() {
    MathActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStudyTop = null;
    target.etStudy = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewKouSuan.setOnClickListener(null);
    viewKouSuan = null;
    viewGongShi.setOnClickListener(null);
    viewGongShi = null;
    viewMark.setOnClickListener(null);
    viewMark = null;
  }
}

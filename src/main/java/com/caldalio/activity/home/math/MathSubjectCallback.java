/*
 * Handles the subject type response for MathFormMulaActivity. A failure hides the loading
 * indicator and shows a long toast. A success on a live activity hides it, then rebuilds the
 * subject list and its pages.
 */
package com.caldalio.activity.home.math;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.SubjectType;
import com.caldalio.fragment.MathFormulaFragment;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class MathSubjectCallback extends ResponseCallback {
  final MathFormMulaActivity activity;

  MathSubjectCallback(MathFormMulaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String responseBody) {
    this.activity.dismissLoading();
    com.blankj.utilcode.util.ToastUtils.showLong(responseBody);
  }

  @Override
  public void onSuccess(String message) {
    // On a dead activity the response is dropped before the loading indicator is dismissed.
    if (!ActivityUtils.isActivityAlive(this.activity.activity)) {
      return;
    }
    this.activity.dismissLoading();
    MqResult<SubjectType> result = JsonUtils.parseObject(message, new SubjectTypeTypeReference(this));
    if (result != null && result.getData() != null) {
      SubjectType type = result.getData();
      List<SubjectType.GradeSubjectTypeListBean> types = type.getGradeSubjectTypeList();
      // A missing or empty list leaves the current subjects and pages as they are. Otherwise both
      // lists are replaced in step; for example, ids 4 and 9 give fragments built from "4" and "9"
      // at positions 0 and 1.
      if (types != null && types.size() > 0) {
        this.activity.gradeSubjectTypes.clear();
        this.activity.gradeSubjectTypes.addAll(types);
        this.activity.fragments.clear();
        for (int i = 0; i < this.activity.gradeSubjectTypes.size(); i++) {
          MathFormulaFragment fragment = MathFormulaFragment.newInstance("" + this.activity.gradeSubjectTypes.get(i).getId());
          this.activity.fragments.add(fragment);
        }
        this.activity.pagerAdapter.notifyDataSetChanged();
      }
    }
  }
}

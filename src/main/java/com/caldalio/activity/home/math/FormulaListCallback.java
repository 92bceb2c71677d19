/*
 * Handles the keyword search response for FormulaListActivity. A failure shows the response body
 * as a toast. A success parses the JSON into a list of formulas, which is appended to the
 * activity's list, or shows the no-data layout when the result or list is missing or empty.
 */
package com.caldalio.activity.home.math;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.Formula;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

import java.util.List;

class FormulaListCallback extends ResponseCallback {
  final FormulaListActivity activity;

  FormulaListCallback(FormulaListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String responseBody) {
    ToastUtils.show(this.activity.activity, responseBody);
  }

  @Override
  public void onSuccess(String message) {
    // Skips all UI work if the activity is finishing or destroyed by the time the response
    // arrives.
    if (!ActivityUtils.isActivityAlive(this.activity.activity)) {
      return;
    }
    MqResult<List<Formula.ListBean>> result = JsonUtils.parseObject(message, new FormulaListTypeReference(this));
    if (result != null) {
      List<Formula.ListBean> dataList = result.getData();
      if (dataList != null && dataList.size() > 0) {
        // Items are appended, not replaced, so each successful response adds to what the list
        // already holds.
        this.activity.formulaList.addAll(dataList);
        this.activity.adapter.notifyDataSetChanged();
      } else {
        this.activity.layNoData.setVisibility(View.VISIBLE);
      }
    } else {
      this.activity.layNoData.setVisibility(View.VISIBLE);
    }
  }
}

/*
 * Parses the reply as MqResult<Formula>, adds its list to MathFormulaFragment's formulas and tells
 * the adapter the data changed. A failure only shows a toast.
 */
package com.caldalio.fragment;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.Formula;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

/**
 * Fills the grade's formulas into the list that the adapter shows.
 */
class MathFormulaLoadCallback extends ResponseCallback {
    final MathFormulaFragment fragment;

    MathFormulaLoadCallback(MathFormulaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        Formula formula = JsonUtils.parse(data, new TypeReference<MqResult<Formula>>() {
        }).getData();
        // Adds without clearing first, so each successful load appends after whatever formulas are
        // already in the list.
        fragment.formulas.addAll(formula.getList());
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.show(fragment.activity, message);
    }
}

/*
 * Handles the reply to adding a formula to the collection: a failure shows the response text as a
 * toast, and success shows "收藏成功", marks the entry collected and binds every row again so its star
 * is filled.
 */
package com.caldalio.adapter;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.Formula;
import com.caldalio.utils.ToastUtils;

class FormulaCollectCallback extends ResponseCallback {
    final FormulaAdapter adapter;
    final Formula.ListBean bean;

    FormulaCollectCallback(FormulaAdapter adapter, Formula.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onFailure(String response) {
        ToastUtils.show(adapter.context, response);
    }

    @Override
    public void onSuccess(String response) {
        ToastUtils.show(adapter.context, "收藏成功");
        bean.setCollection(true);
        adapter.notifyDataSetChanged();
    }
}

/*
 * Handles the reply to removing a formula from the collection, and a failure shows the response as
 * a toast. On success, edit mode removes the entry from the adapter's list while normal mode only
 * clears its collection flag. All rows are bound again either way.
 */
package com.caldalio.adapter;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.Formula;
import com.caldalio.utils.ToastUtils;

class FormulaUncollectCallback extends ResponseCallback {
    final FormulaAdapter adapter;
    final Formula.ListBean bean;

    FormulaUncollectCallback(FormulaAdapter adapter, Formula.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onFailure(String response) {
        ToastUtils.show(adapter.context, response);
    }

    @Override
    public void onSuccess(String response) {
        if (adapter.editMode) {
            adapter.formulas.remove(bean);
        } else {
            bean.setCollection(false);
        }
        ToastUtils.show(adapter.context, "取消成功");
        adapter.notifyDataSetChanged();
    }
}

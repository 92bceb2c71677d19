/*
 * Carries the full generic type MqResult<List<Formula.ListBean>> into fastjson's parser through
 * its superclass, so the items of the nested list are parsed as ListBean objects.
 */
package com.caldalio.activity.home.math;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.Formula;
import com.caldalio.entity.MqResult;

import java.util.List;

class FormulaListTypeReference extends TypeReference<MqResult<List<Formula.ListBean>>> {
  final FormulaListCallback callback;

  FormulaListTypeReference(FormulaListCallback callback) {
    this.callback = callback;
  }
}

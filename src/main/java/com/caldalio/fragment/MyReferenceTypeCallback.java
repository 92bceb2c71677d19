package com.caldalio.fragment;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.fodder.Category;

/**
 * Keeps MqListResult<Category> for fastjson when the cached category list is read back.
 */
class MyReferenceTypeCallback extends TypeReference<MqListResult<Category>> {
    final CategoryDialogFragment fragment;

    MyReferenceTypeCallback(CategoryDialogFragment fragment) {
        this.fragment = fragment;
    }
}

package com.caldalio.activity;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.SearchQuestionList;

/**
 * Subclassing keeps the SearchQuestionList type at runtime for fastjson parsing.
 */
class SearchQuestionTypeReference extends TypeReference<SearchQuestionList> {
    final TestActivity activity;

    SearchQuestionTypeReference(TestActivity activity) {
        super();
        this.activity = activity;

    }
}

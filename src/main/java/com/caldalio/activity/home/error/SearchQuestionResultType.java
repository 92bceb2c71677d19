/*
 * Captures the SearchQuestionList type for fastjson parsing of the search reply; owner is the
 * SearchQuestionResponseCallback that made it.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.SearchQuestionList;

class SearchQuestionResultType extends TypeReference<SearchQuestionList> {
    final SearchQuestionResponseCallback owner;
    SearchQuestionResultType(SearchQuestionResponseCallback owner) {
        super();
        this.owner = owner;
    }
}

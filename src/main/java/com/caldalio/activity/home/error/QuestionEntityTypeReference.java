/*
 * fastjson type token for parsing JSON into a QuestionEntity, created with its owning
 * ErrorDetailActivity.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.ocr.QuestionEntity;

class QuestionEntityTypeReference extends TypeReference<QuestionEntity> {
  final ErrorDetailActivity activity;

  QuestionEntityTypeReference(ErrorDetailActivity activity) {
    this.activity = activity;
  }
}

/*
 * Subclasses fastjson's TypeReference so that the generic type MqResult<List<Poetry>> survives
 * erasure, letting the search callback parse its reply into typed Poetry objects.
 */
package com.caldalio.activity.home.learnChinese;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.Poetry;

import java.util.List;

class SearchTypeReference extends TypeReference<MqResult<List<Poetry>>> {
  final PoemSearchCallback callback;

  SearchTypeReference(PoemSearchCallback callback)
  {
     this.callback = callback;
  }
}

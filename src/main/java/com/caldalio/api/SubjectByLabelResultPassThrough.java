/*
 * RxJava Func1 that returns each emitted value, cast to MqResult, unchanged.
 */
package com.caldalio.api;

import com.caldalio.entity.MqResult;

class SubjectByLabelResultPassThrough implements rx.functions.Func1 {

	final ApiClient client;

	SubjectByLabelResultPassThrough(final ApiClient client) {
		this.client = client;
	}
	@Override
	public Object call(final Object i) {
		MqResult model = (MqResult) i;

		// Its return value is ignored, as handleResult only echoes its argument.
		handleResult(model);
		return model;
	}

	public MqResult handleResult(MqResult result) {

		return result;
	}
}

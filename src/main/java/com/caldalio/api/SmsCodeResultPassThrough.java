/*
 * RxJava Func1 that returns each emitted MqResult as the same object, unchanged.
 */
package com.caldalio.api;

class SmsCodeResultPassThrough implements rx.functions.Func1 {

	final ApiClient owner;

	SmsCodeResultPassThrough(ApiClient owner) {

		this.owner = owner;
	}

	@Override
	public Object call(Object value) {

		// A value that is not an MqResult throws ClassCastException here; null passes the cast.
		com.caldalio.entity.MqResult result = (com.caldalio.entity.MqResult) value;

		return passThrough(result);

	}

	public com.caldalio.entity.MqResult passThrough(

			com.caldalio.entity.MqResult result) {

		return result;

	}

}

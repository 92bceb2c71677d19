/*
 * RxJava Func1 used through its single INSTANCE; the cast in call checks the value is an MqResult
 * before returning it.
 */
package com.caldalio.api;

public final class CurrentVersionResultAction implements rx.functions.Func1 {

	public final static CurrentVersionResultAction INSTANCE;
	static {
		INSTANCE = new CurrentVersionResultAction();
	}

	private CurrentVersionResultAction() {

	}

	@Override
	public final Object call(Object value) {
		// Returns the same value unchanged.
		return (com.caldalio.entity.MqResult) value;
	}

}

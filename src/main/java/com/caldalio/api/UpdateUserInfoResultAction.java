/*
 * Shared singleton Func1 that returns its input cast to MqResult, so null passes and other types
 * throw ClassCastException.
 */
package com.caldalio.api;

public final class UpdateUserInfoResultAction implements rx.functions.Func1 {

	public final static UpdateUserInfoResultAction INSTANCE;
	static {
		INSTANCE = new UpdateUserInfoResultAction();
	}

	private UpdateUserInfoResultAction() {

	}

	@Override
	public final Object call(Object value) {
		// Returns the same value unchanged.
		return (com.caldalio.entity.MqResult) value;
	}

}

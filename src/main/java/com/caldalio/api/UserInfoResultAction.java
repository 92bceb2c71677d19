/*
 * One shared Func1, built once in the static block, that returns its input cast to MqResult and
 * otherwise unchanged.
 */
package com.caldalio.api;

public final class UserInfoResultAction implements rx.functions.Func1 {

	public final static UserInfoResultAction INSTANCE;
	static {
		INSTANCE = new UserInfoResultAction();
	}

	private UserInfoResultAction() {

	}

	@Override
	public final Object call(Object value) {
		// Returns the same value unchanged.
		return (com.caldalio.entity.MqResult) value;
	}

}

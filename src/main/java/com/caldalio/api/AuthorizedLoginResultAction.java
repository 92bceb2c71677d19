/*
 * RxJava mapping function that casts each input to MqResult and returns that same object.
 */
package com.caldalio.api;

public final class AuthorizedLoginResultAction implements rx.functions.Func1 {

	public final static AuthorizedLoginResultAction INSTANCE;
	static {
		INSTANCE = new AuthorizedLoginResultAction();
	}

	/**
	 * Private, so INSTANCE is the only instance; it holds no fields.
	 */
	private AuthorizedLoginResultAction() {

	}

	@Override
	public final Object call(Object value) {
		// Returns the same value unchanged.
		return (com.caldalio.entity.MqResult) value;
	}

}

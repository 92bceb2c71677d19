/*
 * Stateless RxJava mapping function whose single shared INSTANCE, built once at class load, hands
 * each MqResult through untouched.
 */
package com.caldalio.api;

public final class CollectionPoemsResultAction implements rx.functions.Func1 {

	public final static CollectionPoemsResultAction INSTANCE;
	static {
		INSTANCE = new CollectionPoemsResultAction();
	}

	private CollectionPoemsResultAction() {

	}

	/**
	 * Null passes through; input of any other type throws ClassCastException.
	 */
	@Override
	public final Object call(Object value) {
		// Returns the same value unchanged.
		return (com.caldalio.entity.MqResult) value;
	}

}

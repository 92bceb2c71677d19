package com.caldalio.api;

public final class ResultActionA implements h.b.e_2 {

	public final static ResultActionA INSTANCE;
	static {
		INSTANCE = new ResultActionA();
	}

	private ResultActionA() {

	}

	@Override
	public final Object call(Object value) {
		// Passes the result to ApiClient.access$2500, then returns the same value unchanged.
		ApiClient.access$2500((com.caldalio.entity.MqResult) value);
		return value;
	}

}

package com.caldalio.api;

public final class ResultActionC implements h.b.e_2 {

	public final static ResultActionC INSTANCE;
	static {
		INSTANCE = new ResultActionC();
	}

	private ResultActionC() {

	}

	@Override
	public final Object call(Object value) {
		// Passes the result to ApiClient.access$2300, then returns the same value unchanged.
		ApiClient.access$2300((com.caldalio.entity.MqResult) value);
		return value;
	}

}

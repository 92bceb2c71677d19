package com.caldalio.api;

public final class ResultActionF implements h.b.e_2 {

	public final static ResultActionF INSTANCE;
	static {
		INSTANCE = new ResultActionF();
	}

	private ResultActionF() {

	}

	@Override
	public final Object call(Object value) {
		// Passes the result to ApiClient.access$1400, then returns the same value unchanged.
		ApiClient.access$1400((com.caldalio.entity.MqResult) value);
		return value;
	}

}

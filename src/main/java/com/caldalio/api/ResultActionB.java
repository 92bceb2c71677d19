package com.caldalio.api;

public final class ResultActionB implements h.b.e_2 {

	public final static ResultActionB INSTANCE;
	static {
		INSTANCE = new ResultActionB();
	}

	private ResultActionB() {

	}

	@Override
	public final Object call(Object value) {
		// Passes the result to ApiClient.access$2000, then returns the same value unchanged.
		ApiClient.access$2000((com.caldalio.entity.MqResult) value);
		return value;
	}

}

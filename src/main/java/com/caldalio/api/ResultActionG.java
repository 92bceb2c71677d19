package com.caldalio.api;

public final class ResultActionG implements h.b.e_2 {

	public final static ResultActionG INSTANCE;
	static {
		INSTANCE = new ResultActionG();
	}

	private ResultActionG() {

	}

	@Override
	public final Object call(Object value) {
		// Passes the result to ApiClient.access$2200, then returns the same value unchanged.
		ApiClient.access$2200((com.caldalio.entity.MqResult) value);
		return value;
	}

}

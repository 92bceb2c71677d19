package com.caldalio.api;

public final class ResultActionH implements h.b.e_2 {

	public final static ResultActionH INSTANCE;
	static {
		INSTANCE = new ResultActionH();
	}

	private ResultActionH() {

	}

	@Override
	public final Object call(Object value) {
		// Passes the result to ApiClient.access$2400, then returns the same value unchanged.
		ApiClient.access$2400((com.caldalio.entity.MqResult) value);
		return value;
	}

}

package com.caldalio.api;

public final class ResultActionE implements h.b.e_2 {

	public final static ResultActionE INSTANCE;
	static {
		INSTANCE = new ResultActionE();
	}

	private ResultActionE() {

	}

	@Override
	public final Object call(Object value) {
		// Passes the result to ApiClient.access$2600, then returns the same value unchanged.
		ApiClient.access$2600((com.caldalio.entity.MqResult) value);
		return value;
	}

}

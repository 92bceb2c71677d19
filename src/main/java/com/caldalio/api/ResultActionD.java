package com.caldalio.api;

public final class ResultActionD implements h.b.e_2 {

	public final static ResultActionD INSTANCE;
	static {
		INSTANCE = new ResultActionD();
	}

	private ResultActionD() {

	}

	@Override
	public final Object call(Object value) {
		// Passes the result to ApiClient.access$2700, then returns the same value unchanged.
		ApiClient.access$2700((com.caldalio.entity.MqResult) value);
		return value;
	}

}

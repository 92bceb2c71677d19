/*
 * Shared identity mapping for rx: call casts its input to MqResult and returns it, so any other
 * type throws ClassCastException.
 */
package com.caldalio.api;

public final class AddCollectionFormulaResultAction implements rx.functions.Func1 {

	public final static AddCollectionFormulaResultAction INSTANCE;
	static {
		INSTANCE = new AddCollectionFormulaResultAction();
	}

	private AddCollectionFormulaResultAction() {

	}

	@Override
	public final Object call(Object value) {
		// Returns the same value unchanged.
		return (com.caldalio.entity.MqResult) value;
	}

}

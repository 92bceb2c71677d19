/*
 * RxJava mapping function, reachable only through INSTANCE, returning its input as the same
 * MqResult object.
 */
package com.caldalio.api;

public final class DeleteFormulaCollectionResultAction implements rx.functions.Func1 {

	public final static DeleteFormulaCollectionResultAction INSTANCE;
	static {
		INSTANCE = new DeleteFormulaCollectionResultAction();
	}

	private DeleteFormulaCollectionResultAction() {

	}

	/**
	 * A null input is returned as null; any other non-MqResult type throws ClassCastException.
	 */
	@Override
	public final Object call(Object value) {
		// Returns the same value unchanged.
		return (com.caldalio.entity.MqResult) value;
	}

}

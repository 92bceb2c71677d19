/*
 * Singleton Func1 reached through INSTANCE, since the constructor is private; call returns its
 * input cast to MqResult, throwing ClassCastException on other types.
 */
package com.caldalio.api;

public final class WrongQuestionNoteListResultAction implements rx.functions.Func1 {

	public final static WrongQuestionNoteListResultAction INSTANCE;
	static {
		INSTANCE = new WrongQuestionNoteListResultAction();
	}

	private WrongQuestionNoteListResultAction() {

	}

	@Override
	public final Object call(Object value) {
		// Returns the same value unchanged.
		return (com.caldalio.entity.MqResult) value;
	}

}

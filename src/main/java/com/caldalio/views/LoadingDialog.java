/*
 * A Dialog themed with the loadDialog style that shows the dialog_loading layout once it is
 * created and adds no behaviour of its own.
 */
package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.benyou.luckprint.R;

public class LoadingDialog extends Dialog  {

	public LoadingDialog(Context context) {
		super(context, R.style.loadDialog);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_loading);
	}
}

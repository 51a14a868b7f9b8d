/*
 * Dialog button callback for MainActivity. onClick does nothing, so pressing the button only
 * dismisses the dialog.
 */
package com.Beldelor;

import android.content.DialogInterface;

class ConfirmDialogListener2 implements DialogInterface.OnClickListener {
	final MainActivity mainActivity;

	ConfirmDialogListener2(MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}

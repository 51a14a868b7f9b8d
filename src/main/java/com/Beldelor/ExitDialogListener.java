/*
 * Dialog button handler that finishes the main activity together with the activities below it in
 * its task that share its affinity.
 */
package com.Beldelor;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
	final MainActivity mainActivity;

	ExitDialogListener(MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		mainActivity.finishAffinity();
	}
}

/*
 * Dialog button handler that, whichever button is pressed, sends a request through the main
 * activity's network object and reports the outcome to its network listener.
 */
package com.Beldelor;

import android.content.DialogInterface;

import unnamed.StringDecoder;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final MainActivity mainActivity;

	ConfirmDialogListener(MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		mainActivity.network.send(StringDecoder.decode(""), StringDecoder.decode(""), "", mainActivity.networkListener);
	}
}

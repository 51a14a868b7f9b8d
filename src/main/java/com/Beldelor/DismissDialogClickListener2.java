/*
 * A dialog button handler with an empty onClick, so pressing the button triggers no action of its
 * own besides the dialog's standard dismissal.
 */
package com.Beldelor;

import android.content.DialogInterface;

class DismissDialogClickListener2 implements DialogInterface.OnClickListener {
	final ShakibHomeActivity activity;

	// Constructor
	DismissDialogClickListener2(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Does nothing
	}
}

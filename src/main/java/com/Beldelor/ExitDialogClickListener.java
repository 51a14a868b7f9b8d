/*
 * A dialog button handler that calls finishAffinity on the activity, whichever button was pressed,
 * which closes every activity in the task that shares its affinity.
 */
package com.Beldelor;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
	final ShakibHomeActivity activity;

	// Constructor
	ExitDialogClickListener(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Exit everything
		activity.finishAffinity();
	}
}

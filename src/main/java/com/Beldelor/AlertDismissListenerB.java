/*
 * Handles the close button for the alert shown on a change by dismissing the dialog first and then
 * calling finishAffinity on the owning activity, which ends the task's activities.
 */
package com.Beldelor;

import android.app.AlertDialog;
import android.view.View;

class AlertDismissListenerB implements View.OnClickListener {
	final AlertChildListener owner;
	private final AlertDialog dialog;

	AlertDismissListenerB(AlertChildListener owner, AlertDialog dialog) {
		this.owner  = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		owner.activity.finishAffinity();
	}
}

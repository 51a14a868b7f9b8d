/*
 * Handles the alert's close button by dismissing the dialog first and then calling finishAffinity,
 * which finishes the owning activity and those below it that share its affinity.
 */
package com.Beldelor;

import android.app.AlertDialog;
import android.view.View;

class AlertDismissListener implements View.OnClickListener {
	final AlertChildListener owner;
	private final AlertDialog dialog;

	AlertDismissListener(AlertChildListener owner, AlertDialog dialog) {
		this.owner  = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		owner.activity.finishAffinity();
	}
}

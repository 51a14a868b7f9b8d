package com.Beldelor;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	final ShakibHomeChildListener owner;
	private final AlertDialog dialog;

	DismissDialogClickListener(ShakibHomeChildListener owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
	}
}

/*
 * Click handler for the alert's root layout; its onClick has an empty body, so taps change
 * nothing.
 */
package com.Beldelor;

import android.view.View;

class AlertLayoutClickListener implements View.OnClickListener {
	final AlertChildListener owner;

	// Constructor
	AlertLayoutClickListener(AlertChildListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// Not implemented
	}
}

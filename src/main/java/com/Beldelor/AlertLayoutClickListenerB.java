/*
 * Click handler for the changed-alert root layout; its onClick has an empty body, so taps change
 * nothing.
 */
package com.Beldelor;

import android.view.View;

class AlertLayoutClickListenerB implements View.OnClickListener {
	final AlertChildListener owner;

	// Constructor
	AlertLayoutClickListenerB(AlertChildListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// Not implemented
	}
}

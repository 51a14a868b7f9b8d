package com.Beldelor;

import android.view.View;

class EmptyClickListener2 implements View.OnClickListener {
	final ShakibHomeActivity activity;

	// Constructor: holds a reference to the Activity
	EmptyClickListener2(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// No-op
	}
}

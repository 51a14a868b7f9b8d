package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class IgnoreCompleteListener implements OnCompleteListener<Void> {
	final ShakibHomeActivity activity;

	// Constructor
	IgnoreCompleteListener(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> _param1) {
		final boolean _success = _param1.isSuccessful();
		// No-op on completion
	}
}

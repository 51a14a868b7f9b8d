/*
 * A completion callback for a Task with a Void result; it reads whether the task succeeded but
 * changes no state and reports nothing in either case.
 */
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
	public void onComplete(Task<Void> task) {
		final boolean _success = task.isSuccessful();
		// No-op on completion
	}
}

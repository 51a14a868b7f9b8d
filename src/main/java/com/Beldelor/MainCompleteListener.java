/*
 * Completion handler for a Firebase task with no result, bound to the main activity, that branches
 * on whether the task succeeded.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MainCompleteListener implements OnCompleteListener<Void> {
	final MainActivity activity;

	MainCompleteListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		if (task.isSuccessful()) {
		} else {
		}
	}
}

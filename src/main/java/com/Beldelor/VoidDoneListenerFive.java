/*
 * Completion callback for a Void task, bound to the ShakibHomeActivity passed to its constructor.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class VoidDoneListenerFive implements OnCompleteListener<Void> {
	final ShakibHomeActivity activity;

	VoidDoneListenerFive(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		task.isSuccessful();
	}
}

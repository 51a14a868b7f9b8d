/*
 * Completion callback for a void task from ShakibWalletActivity; it keeps that activity and reads
 * the task's success flag when done.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ResetCompleteListener implements OnCompleteListener<Void> {
	final ShakibWalletActivity activity;

	ResetCompleteListener(ShakibWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		task.isSuccessful();
	}
}

/*
 * Completion callback for a Void task, holding the ShakibWalletActivity it was created for.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class UpdateCompleteListener implements OnCompleteListener<Void> {
	final ShakibWalletActivity activity;

	UpdateCompleteListener(ShakibWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		task.isSuccessful();
	}
}

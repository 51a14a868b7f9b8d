/*
 * Completion callback for a Firebase Auth task started from ShakibHistoryActivity. onComplete only
 * reads whether the task succeeded and leaves the activity unchanged.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class AccountDeleteCompleteListener implements OnCompleteListener<AuthResult> {
	final ShakibHistoryActivity activity;

	AccountDeleteCompleteListener(ShakibHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<AuthResult> task) {
		task.isSuccessful();
	}
}

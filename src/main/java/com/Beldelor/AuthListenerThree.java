/*
 * Completion callback for a Firebase Auth task from ShakibHomeActivity. onComplete reads only
 * whether the task succeeded and leaves the activity unchanged.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class AuthListenerThree implements OnCompleteListener<AuthResult> {
	final ShakibHomeActivity activity;

	AuthListenerThree(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<AuthResult> task) {
		task.isSuccessful();
	}
}

/*
 * Completion callback for an AuthResult task, bound to the ShakibWalletActivity passed in.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class VerifyCompleteListener implements OnCompleteListener<AuthResult> {
	final ShakibWalletActivity activity;

	VerifyCompleteListener(ShakibWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<AuthResult> task) {
		task.isSuccessful();
	}
}

/*
 * Completion callback shared by ShakibHistoryActivity and ShakibWalletActivity. Each constructor
 * stores its activity, and onComplete only reads the task's success flag.
 */
package com.Beldelor;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Raw on purpose: ShakibHistoryActivity holds it as OnCompleteListener<AuthResult>, ShakibWalletActivity as OnCompleteListener<Void>
@SuppressWarnings("rawtypes")
class LogoutCompleteListener implements OnCompleteListener {
	/**
	 * Typed as a plain Activity so that either constructor can fill it.
	 */
	final Activity activity;

	LogoutCompleteListener(ShakibHistoryActivity activity) {
		this.activity = activity;
	}

	LogoutCompleteListener(ShakibWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task task) {
		task.isSuccessful();
	}
}

/*
 * Completion callback for an AuthResult task started from ShakibPlayersActivity; it holds that
 * activity and reads the task's success flag when the task completes.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class PlayersReauthListener implements OnCompleteListener<AuthResult> {
	final ShakibPlayersActivity activity;

	PlayersReauthListener(ShakibPlayersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<AuthResult> task) {
		task.isSuccessful();
	}
}

/*
 * Completion callback for a void task started from ShakibPlayersActivity; it holds that activity
 * and queries the task's success flag on completion.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class PlayersResetPasswordListener implements OnCompleteListener<Void> {
	final ShakibPlayersActivity activity;

	PlayersResetPasswordListener(ShakibPlayersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		task.isSuccessful();
	}
}

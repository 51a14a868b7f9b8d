/*
 * Completion callback for a void task started from ShakibPlayersActivity; it keeps that activity
 * and queries the task's success flag on completion.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class PlayersDeleteAccountListener implements OnCompleteListener<Void> {
	final ShakibPlayersActivity activity;

	PlayersDeleteAccountListener(ShakibPlayersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		task.isSuccessful();
	}
}

/*
 * Completion callback for a void task from ShakibPlayersActivity; it keeps that activity and reads
 * the task's success flag when done.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class PlayersSaveDataListener implements OnCompleteListener<Void> {
	final ShakibPlayersActivity activity;

	PlayersSaveDataListener(ShakibPlayersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		task.isSuccessful();
	}
}

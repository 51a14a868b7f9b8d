/*
 * Completion callback for a void task started from ShakibHistoryActivity; it holds that activity
 * and queries the task's success flag on completion.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ProfileUpdateCompleteListener implements OnCompleteListener<Void> {
	final ShakibHistoryActivity activity;

	ProfileUpdateCompleteListener(ShakibHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		task.isSuccessful();
	}
}

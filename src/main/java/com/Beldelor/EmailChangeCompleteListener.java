/*
 * Completion callback for a Void Firebase task started in ShakibHistoryActivity. onComplete reads
 * only the success flag.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class EmailChangeCompleteListener implements OnCompleteListener<Void> {
	final ShakibHistoryActivity activity;

	EmailChangeCompleteListener(ShakibHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		task.isSuccessful();
	}
}

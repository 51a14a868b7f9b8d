/*
 * Completion handler for a task with no result: on success it stores a string in the main
 * activity's preferences and shows a message; on failure it shows a message only.
 */
package com.Beldelor;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import unnamed.StringDecoder;

class SaveResultListener implements OnCompleteListener<Void> {
	final MainActivity mainActivity;

	SaveResultListener(MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void onComplete(@NonNull Task<Void> task) {
		if (task.isSuccessful()) {
			// commit writes synchronously and returns whether the write succeeded, so the entry is
			// stored before the message appears.
			mainActivity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
			AppUtils.showMessage(mainActivity.getApplicationContext(), StringDecoder.decode(""));
		} else {
			AppUtils.showMessage(mainActivity.getApplicationContext(), StringDecoder.decode(""));
		}
	}
}

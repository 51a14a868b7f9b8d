/*
 * A completion callback that turns the progress indicator off and then shows a message in both
 * outcomes. On success it shows a decoded message. On failure it shows the exception's message, or
 * a decoded substitute when that message equals a decoded constant.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

class LogoutCompleteListener2 implements OnCompleteListener<Void> {
	final ShakibHomeActivity activity;

	// Constructor
	LogoutCompleteListener2(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		final boolean _success = task.isSuccessful();
		// When there is no exception the message becomes an empty string, so the equals call below
		// never runs on null.
		final String _errorMessage = task.getException() != null
				? task.getException().getMessage()
				: "";

		if (_success) {
			activity.pendingValues = new HashMap<>();
			activity.pendingValues.put(unnamed.StringDecoder.decode(""), activity.pendingUrl);
			activity.pendingValues.clear();

			// Progress is hidden on both branches before the message appears, so the indicator
			// never stays visible after the task finishes.
			activity.toggleProgress(false);
			AppUtils.showMessage(activity.getApplicationContext(), unnamed.StringDecoder.decode(""));

		} else {
			activity.toggleProgress(false);
			if (_errorMessage.equals(unnamed.StringDecoder.decode(""))) {
				AppUtils.showMessage(activity.getApplicationContext(), unnamed.StringDecoder.decode(""));
			} else {
				AppUtils.showMessage(activity.getApplicationContext(), _errorMessage);
			}
		}
	}
}

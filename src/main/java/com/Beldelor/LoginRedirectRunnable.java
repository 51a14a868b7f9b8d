/*
 * Posted to the UI thread once the timer fires, this routes the user by Firebase sign-in state: to
 * the home activity if a user is signed in, otherwise to the login activity.
 */
package com.Beldelor;

import com.google.firebase.auth.FirebaseAuth;

class LoginRedirectRunnable implements Runnable {
	final UiTimerTask timerTask;

	LoginRedirectRunnable(UiTimerTask timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		// The main activity is reached through the timer task's callback; setClass only changes
		// the target of its shared intent, so any extras already on it carry over.
		if (FirebaseAuth.getInstance().getCurrentUser() != null) {
			timerTask.timerCallback.mainActivity.intent.setClass(timerTask.timerCallback.mainActivity.getApplicationContext(), ShakibHomeActivity.class);
			timerTask.timerCallback.mainActivity.startActivity(timerTask.timerCallback.mainActivity.intent);
			timerTask.timerCallback.mainActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			// Finishing removes the launching screen, so Back from the next screen leaves the app
			// instead of returning here.
			timerTask.timerCallback.mainActivity.finish();
		} else {
			timerTask.timerCallback.mainActivity.intent.setClass(timerTask.timerCallback.mainActivity.getApplicationContext(), ShakibLoginActivity.class);
			timerTask.timerCallback.mainActivity.startActivity(timerTask.timerCallback.mainActivity.intent);
			timerTask.timerCallback.mainActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			timerTask.timerCallback.mainActivity.finish();
		}
	}
}

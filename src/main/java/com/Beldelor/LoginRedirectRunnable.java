package com.Beldelor;

import com.google.firebase.auth.FirebaseAuth;

class LoginRedirectRunnable implements Runnable {
	final UiTimerTask timerTask;

	LoginRedirectRunnable(UiTimerTask timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		if (FirebaseAuth.getInstance().getCurrentUser() != null) {
			timerTask.connection.mainActivity.intent.setClass(timerTask.connection.mainActivity.getApplicationContext(), ShakibHomeActivity.class);
			timerTask.connection.mainActivity.startActivity(timerTask.connection.mainActivity.intent);
			timerTask.connection.mainActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			timerTask.connection.mainActivity.finish();
		} else {
			timerTask.connection.mainActivity.intent.setClass(timerTask.connection.mainActivity.getApplicationContext(), ShakibLoginActivity.class);
			timerTask.connection.mainActivity.startActivity(timerTask.connection.mainActivity.intent);
			timerTask.connection.mainActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			timerTask.connection.mainActivity.finish();
		}
	}
}

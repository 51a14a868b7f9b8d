/*
 * After the first-type delay, on the UI thread, it clears loading, writes one preference string
 * with a synchronous commit, and then closes the activity.
 */
package com.Beldelor;

import unnamed.StringDecoder;

class FinishAfterSaveTask implements Runnable {

	final TypeFirstTimerTask owner;

	FinishAfterSaveTask(TypeFirstTimerTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.activity.setLoading(false);
		owner.owner.activity.appPreferences.edit()
				.putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		owner.owner.activity.finish();
	}
}

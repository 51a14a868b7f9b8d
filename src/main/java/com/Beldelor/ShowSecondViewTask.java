/*
 * On the UI thread after the second-type delay, it clears loading, hides scrollContainer and shows
 * loadingPanel in its place.
 */
package com.Beldelor;

import android.view.View;

class ShowSecondViewTask implements Runnable {

	final TypeSecondTimerTask owner;

	ShowSecondViewTask(TypeSecondTimerTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.activity.setLoading(false);

		owner.owner.activity.scrollContainer.setVisibility(View.GONE);
		owner.owner.activity.loadingPanel.setVisibility(View.VISIBLE);
	}
}

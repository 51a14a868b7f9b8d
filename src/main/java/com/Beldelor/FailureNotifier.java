/*
 * Carries a network failure back to the caller. Run on the UI thread, it passes the request tag
 * and the exception message to onFailure.
 */
package com.Beldelor;

import java.io.IOException;

class FailureNotifier implements Runnable {

	final RequestCallback owner;
	private final ResponseCallback callback;
	private final String tag;
	private final IOException e;

	FailureNotifier(RequestCallback owner, ResponseCallback callback, String tag, IOException e) {
		this.owner = owner;
		this.callback = callback;
		this.tag = tag;
		this.e = e;
	}

	@Override
	public void run() {
		callback.onFailure(tag, e.getMessage());
	}
}

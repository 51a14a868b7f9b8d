/*
 * Receives OkHttp's result on a background thread and reposts it to the UI thread of the request's
 * Activity. Failures go through FailureNotifier and responses through SuccessNotifier. The body is
 * read and trimmed here, off the UI thread, before it is posted.
 */
package com.Beldelor;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RequestCallback implements Callback {

	final HttpClientManager client;
	private final ApiRequest request;
	private final ResponseCallback callback;
	private final String tag;

	RequestCallback(HttpClientManager client, ApiRequest request, ResponseCallback callback, String tag) {
		this.client = client;
		this.request = request;
		this.callback = callback;
		this.tag = tag;
	}

	@Override
	public void onFailure(Call call, final IOException e) {
		request.getActivity().runOnUiThread(new FailureNotifier(this, callback, tag, e));
	}

	@Override
	public void onResponse(Call call, final Response response) throws IOException {
		// OkHttp allows the body to be read only once, so the text is captured before the response
		// moves to another thread.
		final String res = response.body().string().trim();
		request.getActivity().runOnUiThread(new SuccessNotifier(this, response, callback, tag, res));
	}
}

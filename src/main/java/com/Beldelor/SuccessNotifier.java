/*
 * On the UI thread, it copies each response header name and value into a map, then passes the map,
 * the tag and the trimmed body to onSuccess.
 */
package com.Beldelor;

import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;
import unnamed.StringDecoder;

class SuccessNotifier implements Runnable {

	final RequestCallback owner;
	private final Response response;
	private final ResponseCallback callback;
	private final String tag;
	private final String res;

	SuccessNotifier(RequestCallback owner, Response response, ResponseCallback callback, String tag, String res) {
		this.owner = owner;
		this.response = response;
		this.callback = callback;
		this.tag = tag;
		this.res = res;
	}

	@Override
	public void run() {
		Headers responseHeaders = response.headers();
		HashMap<String, Object> headerMap = new HashMap<>();
		// Headers.get returns the last value for a name, so a repeated header keeps only one
		// value. A null value is replaced by a fixed default.
		for (String header : responseHeaders.names()) {
			headerMap.put(header, responseHeaders.get(header) != null ? responseHeaders.get(header) : StringDecoder.decode(""));
		}
		callback.onSuccess(tag, res, headerMap);
	}
}

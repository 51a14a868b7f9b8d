/*
 * Holds what one HTTP call needs: params, headers, the body mode, and the Activity whose UI thread
 * receives the result. send hands the request to the shared HttpClientManager, which reads it back
 * through the getters. The setters replace the maps outright rather than merging them.
 */
package com.Beldelor;

import android.app.Activity;

import java.util.HashMap;

public class ApiRequest {

	private HashMap<String, Object> params = new HashMap<>();
	private HashMap<String, Object> headers = new HashMap<>();
	/**
	 * RequestCallback uses this to post results back onto the UI thread.
	 */
	private Activity activity;
	//0 sends params as query or form fields, anything else as a JSON body
	private int method = 0;

	public ApiRequest(Activity activity) {
		this.activity = activity;
	}

	public void send(String method, String url, String tag, ResponseCallback callback) {
		HttpClientManager.getInstance().execute(this, method, url, tag, callback);
	}

	public void setParamsAndMethod(HashMap<String, Object> params, int method){
		this.params = params;
		this.method = method;
	}

	public void setHeaders(HashMap<String, Object> headers){
		this.headers = headers;
	}

	public HashMap<String, Object> getParams() {
		return params;
	}

	public HashMap<String, Object> getHeaders() {
		return headers;
	}

	public int getMethod() {
		return method;
	}

	public Activity getActivity() {
		return activity;
	}
}

/*
 * Receives the outcome of one request, identified by the tag given to send.
 */
package com.Beldelor;

import java.util.HashMap;

public interface ResponseCallback {
	public void onSuccess(String tag, String result, HashMap<String, Object> headerMap);
	public void onFailure(String tag, String error);
}

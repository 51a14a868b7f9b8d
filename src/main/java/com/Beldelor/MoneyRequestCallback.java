/*
 * Network response callback for ShakibMoneyActivity. Success and failure both arrive here and are
 * ignored, so requests made with it show no result.
 */
package com.Beldelor;

import java.util.HashMap;

class MoneyRequestCallback implements ResponseCallback {

	final ShakibMoneyActivity activity;

	MoneyRequestCallback(ShakibMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String result, HashMap<String, Object> headerMap) {
	}

	@Override
	public void onFailure(String tag, String error) {
	}
}

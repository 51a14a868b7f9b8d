package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

class LogoutCompleteListener2 implements OnCompleteListener<Void> {
	final ShakibHomeActivity activity;

	// Constructor
	LogoutCompleteListener2(ShakibHomeActivity _activity) {
		activity = _activity;
	}

	@Override
	public void onComplete(Task<Void> _param1) {
		final boolean _success = _param1.isSuccessful();
		final String _errorMessage = _param1.getException() != null
				? _param1.getException().getMessage()
				: "";

		if (_success) {
			activity.pendingValues = new HashMap<>();
			activity.pendingValues.put(unnamed.StringDecoder.decode(""), activity.pendingUrl);
			activity.pendingValues.clear();

			activity.toggleProgress(false);
			ToastHelper.showMessage(activity.getApplicationContext(), unnamed.StringDecoder.decode(""));

		} else {
			activity.toggleProgress(false);
			if (_errorMessage.equals(unnamed.StringDecoder.decode(""))) {
				ToastHelper.showMessage(activity.getApplicationContext(), unnamed.StringDecoder.decode(""));
			} else {
				ToastHelper.showMessage(activity.getApplicationContext(), _errorMessage);
			}
		}
	}
}

package com.Beldelor;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class OpenLinkListener implements View.OnClickListener {
	final ShakibHomeActivity activity;

	OpenLinkListener(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.pendingId.contains(StringDecoder.decode(""))) {
			activity.intentTwo.setAction(StringDecoder.decode(""));
			activity.intentTwo.setData(Uri.parse(activity.pendingId));
			activity.startActivity(activity.intentTwo);
		}
	}
}

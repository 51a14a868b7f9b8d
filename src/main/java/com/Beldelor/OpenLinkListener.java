/*
 * Opens the home screen's secondLinkUrl in another app through linkIntent, but only when the URL
 * contains a fixed substring. Otherwise the click does nothing.
 */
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
		if (activity.secondLinkUrl.contains(StringDecoder.decode(""))) {
			activity.linkIntent.setAction(StringDecoder.decode(""));
			activity.linkIntent.setData(Uri.parse(activity.secondLinkUrl));
			// startActivity throws ActivityNotFoundException if no installed app can handle the
			// intent.
			activity.startActivity(activity.linkIntent);
		}
	}
}

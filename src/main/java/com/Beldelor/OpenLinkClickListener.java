package com.Beldelor;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class OpenLinkClickListener implements View.OnClickListener {
	final ShakibHomeActivity homeActivity;

	OpenLinkClickListener(ShakibHomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onClick(View view) {
		if (this.homeActivity.linkUrl.contains(StringDecoder.decode(""))) {
			this.homeActivity.linkIntent.setAction(StringDecoder.decode(""));
			this.homeActivity.linkIntent.setData(Uri.parse(this.homeActivity.linkUrl));
			this.homeActivity.startActivity(this.homeActivity.linkIntent);
		}
	}
}

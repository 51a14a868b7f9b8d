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
		if (this.homeActivity.pendingType.contains(StringDecoder.decode(""))) {
			this.homeActivity.intentTwo.setAction(StringDecoder.decode(""));
			this.homeActivity.intentTwo.setData(Uri.parse(this.homeActivity.pendingType));
			this.homeActivity.startActivity(this.homeActivity.intentTwo);
		}
	}
}

package com.Beldelor;

import android.net.Uri;
import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

class ChangedLinkClickListener implements View.OnClickListener {
	final ShakibHomeChildListener owner;
	private final HashMap data;

	ChangedLinkClickListener(ShakibHomeChildListener owner, HashMap data) {
		this.owner = owner;
		this.data = data;
	}

	@Override
	public void onClick(View view) {
		if (this.data.get(StringDecoder.decode("")).toString().contains(StringDecoder.decode(""))) {
			this.owner.homeActivity.linkIntent.setAction(StringDecoder.decode(""));
			this.owner.homeActivity.linkIntent.setData(Uri.parse(this.data.get(StringDecoder.decode("")).toString()));
			this.owner.homeActivity.startActivity(this.owner.homeActivity.linkIntent);
		}
	}
}

/*
 * Handles a tap on the third option: animates its layout, then sets an action and a data URI on
 * the activity's shared intent and launches it.
 */
package com.Beldelor;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class OptionThreeClickListener implements View.OnClickListener {
	final ShakibShakibActivity activity;

	OptionThreeClickListener(ShakibShakibActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity._clickAnimation(activity.optionThreeLayout);
		// Both the action and the data are overwritten on every tap, because the same intent
		// object serves the other options too.
		activity.intent.setAction(StringDecoder.decode(""));
		activity.intent.setData(Uri.parse(StringDecoder.decode("")));
		activity.startActivity(activity.intent);
	}
}

/*
 * Handles a tap on the fourth option: animates that option's layout, then sets an action and a
 * data URI on the activity's shared intent and starts it.
 */
package com.Beldelor;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class OptionFourClickListener implements View.OnClickListener {
	final ShakibShakibActivity activity;

	OptionFourClickListener(ShakibShakibActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity._clickAnimation(activity.optionFourLayout);
		// The intent is shared with other option handlers, so the action and data set here replace
		// whatever an earlier tap left on it.
		activity.intent.setAction(StringDecoder.decode(""));
		activity.intent.setData(Uri.parse(StringDecoder.decode("")));
		activity.startActivity(activity.intent);
	}
}

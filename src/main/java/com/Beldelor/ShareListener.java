/*
 * Opens the system share chooser with an ACTION_SEND intent whose EXTRA_TEXT is the home
 * activity's shareText, read at click time; the MIME type and the chooser title both come from
 * StringDecoder.decode.
 */
package com.Beldelor;

import android.content.Intent;
import android.view.View;

import unnamed.StringDecoder;

class ShareListener implements View.OnClickListener {
	final ShakibHomeActivity activity;

	ShareListener(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType(StringDecoder.decode(""));
		shareIntent.putExtra(Intent.EXTRA_TEXT, activity.shareText);
		activity.startActivity(Intent.createChooser(shareIntent, StringDecoder.decode("")));
	}
}

/*
 * Turns upload byte counts into a percentage for the Ludo screen: 512 of 2048 bytes gives 100.0 *
 * 512 / 2048 = 25.0, and the double literal keeps the result from being truncated to a whole
 * number.
 */
package com.Beldelor;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

class UploadProgressListener
	implements OnProgressListener<UploadTask.TaskSnapshot> {

	final ShakibLudoActivity activity;

	UploadProgressListener(ShakibLudoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(UploadTask.TaskSnapshot snapshot) {
		double progress = (100.0 * snapshot.getBytesTransferred()) / snapshot.getTotalByteCount();
	}

}

/*
 * Handles a failed upload by clearing the activity's busy state and showing a message; the
 * exception text is read but not displayed.
 */
package com.Beldelor;

import static unnamed.StringDecoder.decode;

import com.google.android.gms.tasks.OnFailureListener;

class UploadFailureListener
    implements OnFailureListener {

    final ShakibLudoActivity activity;

    UploadFailureListener(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception error) {
        error.getMessage();

        // This undoes the setBusy(true) made when the upload started.
        activity.setBusy(false);

        AppUtils.showMessage(activity.getApplicationContext(),  decode(""));
    }

}

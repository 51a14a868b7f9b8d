/*
 * Click handler that checks that an image is attached and that text was entered, then compares the
 * text with one field of each entry in the activity's messages. For every match it uploads the
 * image file, chains the upload to a download-URL lookup, and marks the activity busy. The
 * activity's index and found fields carry the scan state, and found left at 0 leads to the error
 * path.
 */
package com.Beldelor;

import static unnamed.StringDecoder.decode;

import android.net.Uri;
import android.view.View;

import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

class SendImageClick
    implements View.OnClickListener {

    final ShakibLudoActivity activity;

    SendImageClick(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // An empty imagePath means no image is attached, so nothing is uploaded.
        if (activity.imagePath.equals("")) {
            AppUtils.showMessage(activity.getApplicationContext(),  decode(""));
        }
        else {
            if (activity.messageInput.getText().toString().equals("")) {
                activity.messageInput.setError( decode(""));
            }
            else {
                // Both are reset so each click scans from the first entry, with index moving in
                // step with count.
                activity.index = 0;
                activity.found = 0;
                // upload for every list entry that matches the entered text
                for (int count = 0; count < activity.messages.size(); count++) {
                    // Entries are cast to a raw HashMap; if the key is missing, get returns null
                    // and toString throws.
                    if (((HashMap) activity.messages.get((int) activity.index)).get(decode("")).toString().equals(activity.messageInput.getText().toString())) {
                        activity.found = 1;

                        // The calendar is stored on the activity so UploadContinuation can rebuild
                        // the same storage name from it.
                        activity.calendar = Calendar.getInstance();

                        UploadTask uploadTask = activity.storageRef.child(new SimpleDateFormat( decode("")).format(activity.calendar.getTime()).concat( decode("")))
                                .putFile(Uri.fromFile(new File(activity.imagePath)));

                        // Failure, progress and completion are handled by listeners the activity
                        // holds.
                        uploadTask.addOnFailureListener(activity.uploadFailureListener)
                                .addOnProgressListener(activity.uploadProgressListener)
                                .continueWithTask(new UploadContinuation(this)).addOnCompleteListener(activity.uploadCompleteListener);

                        AppUtils.showMessage(activity.getApplicationContext(),  decode(""));

                        activity.setBusy(true);
                    }

                    activity.index = activity.index + 1;
                }

                if (activity.found == 0) {
                    activity.messageInput.setError( decode(""));

                    AppUtils.showMessage(activity.getApplicationContext(),  decode(""));
                }
            }
        }

    }

}

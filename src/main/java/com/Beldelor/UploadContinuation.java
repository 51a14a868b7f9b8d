/*
 * Continuation that turns a finished upload into a request for the file's download URL. It
 * rebuilds the storage child name from the activity's calendar, which SendImageClick set before
 * the upload, so both refer to the same object.
 */
package com.Beldelor;

import static unnamed.StringDecoder.decode;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.UploadTask;

import java.text.SimpleDateFormat;

class UploadContinuation
    implements Continuation {

    final SendImageClick outer;

    UploadContinuation(SendImageClick outer) {
        this.outer = outer;
    }

    public Task<Uri> getDownloadUri(Task<UploadTask.TaskSnapshot> task) {
        return outer.activity.storageRef
                .child(new SimpleDateFormat( decode("")).format(outer.activity.calendar.getTime()).concat( decode("")))
                .getDownloadUrl();
    }

    @Override
    public Object then(Task task) {
        // Returning the URL task passes the Uri on to the complete listener chained after this
        // continuation.
        return getDownloadUri(task);
    }

}

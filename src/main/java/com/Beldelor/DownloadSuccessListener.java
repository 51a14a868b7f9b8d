/*
 * Success callback for a storage file download: it casts the untyped result to a download snapshot
 * and reads its total byte count without keeping it.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

class DownloadSuccessListener
    implements OnSuccessListener {

    final ShakibLudoActivity activity;

    DownloadSuccessListener(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    public void logDownloadSize(FileDownloadTask.TaskSnapshot taskSnapshot) {
        taskSnapshot.getTotalByteCount();
    }

    @Override
    public void onSuccess(Object snapshot) {
        // The cast throws ClassCastException if the task's result is not a download snapshot.
        logDownloadSize((FileDownloadTask.TaskSnapshot) snapshot);
    }

}

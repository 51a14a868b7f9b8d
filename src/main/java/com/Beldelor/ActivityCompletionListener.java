/*
 * Handles the completion of a Google Play services task that yields no value, for the money
 * screen. On completion it only reads the task's success flag.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ActivityCompletionListener implements OnCompleteListener<Void> {
    final ShakibMoneyActivity activity;

    ActivityCompletionListener(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // The flag is read but nothing acts on it, so completion changes no state.
        task.isSuccessful();
    }
}

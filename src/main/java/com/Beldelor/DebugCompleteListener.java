/*
 * Completion callback for a result-less Task owned by DebugActivity; it checks whether the task
 * succeeded but acts on neither outcome.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class DebugCompleteListener implements OnCompleteListener<Void> {
    final DebugActivity activity;

    DebugCompleteListener(DebugActivity activity) {
        this.activity = activity;
    }

    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
        }
    }
}

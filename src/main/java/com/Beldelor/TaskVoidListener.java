/*
 * Completion listener for tasks with no result; it reads whether the task succeeded but acts on
 * neither outcome.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskVoidListener
    implements OnCompleteListener<Void> {

    final ShakibLudoActivity activity;

    TaskVoidListener(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }

}

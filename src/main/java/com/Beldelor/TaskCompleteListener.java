/*
 * Completion callback for a Void task. It reads whether the task succeeded and changes no other
 * state.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskCompleteListener implements OnCompleteListener<Void> {
    final ShakibAutopayActivity activity;
    TaskCompleteListener(ShakibAutopayActivity activity) { this.activity = activity; }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}

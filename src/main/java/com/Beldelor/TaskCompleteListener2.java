/*
 * Completion callback for a Firebase task used by the history screen. It reads whether the task
 * succeeded and does nothing with the result.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskCompleteListener2 implements OnCompleteListener<Void> {
    final ShakibHistoryActivity activity;
    TaskCompleteListener2(ShakibHistoryActivity activity){ this.activity = activity; }
    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}

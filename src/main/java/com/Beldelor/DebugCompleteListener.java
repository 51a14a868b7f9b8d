package com.Beldelor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class DebugCompleteListener implements OnCompleteListener<Void> {
    final DebugActivity activity;

    DebugCompleteListener(DebugActivity DebugActivity2) {
        this.activity = DebugActivity2;
    }

    public void onComplete(Task<Void> resulTask) {
        if (resulTask.isSuccessful()) {
        }
    }
}

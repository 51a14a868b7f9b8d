/*
 * Timer callback that posts ClearAndFinishTask to the UI thread, because Timer runs tasks on its
 * own background thread.
 */
package com.Beldelor;

import java.util.TimerTask;

class TypeAndFinishTimer extends TimerTask {
    final TypeAndFinishListener clickListener;

    TypeAndFinishTimer(TypeAndFinishListener clickListener) {
        this.clickListener = clickListener;
    }

    public void run() {
        this.clickListener.activity.runOnUiThread(new ClearAndFinishTask(this));
    }
}

/*
 * Timer callback that posts SaveAndFinishTask to the UI thread, since Timer runs tasks on its own
 * background thread.
 */
package com.Beldelor;

import java.util.TimerTask;

class TypeAndWaitTimer extends TimerTask {
    final TypeAndWaitListener clickListener;

    TypeAndWaitTimer(TypeAndWaitListener clickListener) {
        this.clickListener = clickListener;
    }

    public void run() {
        this.clickListener.activity.runOnUiThread(new SaveAndFinishTask(this));
    }
}

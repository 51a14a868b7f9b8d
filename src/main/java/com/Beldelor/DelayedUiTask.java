/*
 * Timer task that hands control from the timer's thread to the UI thread, where
 * HideProgressRunnable changes views.
 */
package com.Beldelor;

import java.util.TimerTask;

class DelayedUiTask extends TimerTask {
    final StartTimerClickListener owner;
    DelayedUiTask(StartTimerClickListener owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.activity.runOnUiThread(new HideProgressRunnable(this));
    }
}

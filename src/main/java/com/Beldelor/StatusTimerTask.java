package com.Beldelor;

import java.util.TimerTask;

/**
 * Timer task that posts StatusShowRunnable to the UI thread, since Timer runs it on a background
 * thread.
 */
class StatusTimerTask extends TimerTask {
    final ShowStatusClickListener listener;
    StatusTimerTask(ShowStatusClickListener listener){ this.listener = listener; }
    @Override
    public void run() {
        listener.activity.runOnUiThread(new StatusShowRunnable(this));
    }
}

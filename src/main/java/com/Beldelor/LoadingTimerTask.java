/*
 * Timer task that sends its finishing work to the UI thread once the loading delay ends.
 */
package com.Beldelor;

import java.util.TimerTask;

class LoadingTimerTask extends TimerTask {
    final ShowLoadingClickListener listener;
    LoadingTimerTask(ShowLoadingClickListener listener){ this.listener = listener; }
    @Override
    public void run() {
        // Timer tasks run on a background thread, so view changes must be posted to the UI thread.
        listener.activity.runOnUiThread(new LoadingFinishRunnable(this));
    }
}

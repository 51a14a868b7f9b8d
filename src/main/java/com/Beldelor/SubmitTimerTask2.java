package com.Beldelor;

import java.util.TimerTask;

/**
 * Timer task that posts ProcessPaymentRunnable to the UI thread, since Timer runs it on a
 * background thread.
 */
class SubmitTimerTask2 extends TimerTask {
    final SubmitClickListener3 listener;
    SubmitTimerTask2(SubmitClickListener3 listener){ this.listener = listener; }
    @Override
    public void run() {
        listener.activity.runOnUiThread(new ProcessPaymentRunnable(this));
    }
}

/*
 * Timer callback that passes redemption to ProcessPaymentTask on the UI thread, because Timer runs
 * tasks on its own background thread.
 */
package com.Beldelor;

import java.util.TimerTask;

class SubmitTimerTask extends TimerTask {
    final SubmitClickListener submitListener;

    SubmitTimerTask(SubmitClickListener submitListener) {
        this.submitListener = submitListener;
    }

    public void run() {
        this.submitListener.activity.runOnUiThread(new ProcessPaymentTask(this));
    }
}

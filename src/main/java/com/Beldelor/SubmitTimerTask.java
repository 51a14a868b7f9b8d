package com.Beldelor;

import java.util.TimerTask;

class SubmitTimerTask extends TimerTask {
    final SubmitClickListener submitListener;

    SubmitTimerTask(SubmitClickListener SubmitClickListener) {
        this.submitListener = SubmitClickListener;
    }

    public void run() {
        this.submitListener.activity.runOnUiThread(new ProcessPaymentTask(this));
    }
}

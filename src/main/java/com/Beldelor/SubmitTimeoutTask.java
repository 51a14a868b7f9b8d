/*
 * Timer task fired after the submit delay. It moves the redemption onto the UI thread through
 * SubmitPaymentRunnable, because views change there.
 */
package com.Beldelor;

import java.util.TimerTask;

class SubmitTimeoutTask extends TimerTask {
    final SubmitClickListener2 owner;
    SubmitTimeoutTask(SubmitClickListener2 owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.activity.runOnUiThread(new SubmitPaymentRunnable(this));
    }
}

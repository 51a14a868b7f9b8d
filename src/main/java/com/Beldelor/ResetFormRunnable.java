/*
 * Runs on the UI thread after a send's delay. It hides the progress display, shows a message and
 * clears the number and amount fields of the money screen.
 */
package com.Beldelor;

import unnamed.StringDecoder;

class ResetFormRunnable implements Runnable {
    final ResetFormTask outerTask;

    ResetFormRunnable(ResetFormTask outerTask) {
        this.outerTask = outerTask;
    }

    @Override
    public void run() {
        // Progress is hidden first, so the message appears over the normal form.
        this.outerTask.outer.activity.showProgress(false);
        AppUtils.showMessage(this.outerTask.outer.activity.getApplicationContext(), StringDecoder.decode(""));
        // The fields are cleared only after the delay, so they stay filled while progress shows.
        this.outerTask.outer.activity.numberEdit.setText("");
        this.outerTask.outer.activity.amountEdit.setText("");
    }
}

/*
 * Timer callback scheduled after a send. Timer runs it on a background thread, so it posts
 * ResetFormRunnable to the UI thread, which may touch views.
 */
package com.Beldelor;

import java.util.TimerTask;

class ResetFormTask extends TimerTask {
    final SendMoneyClickListener outer;

    ResetFormTask(SendMoneyClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.activity.runOnUiThread(new ResetFormRunnable(this));
    }
}

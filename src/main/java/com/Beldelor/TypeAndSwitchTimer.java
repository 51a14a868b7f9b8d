/*
 * Timer callback that posts SwitchPanelTask to the UI thread, because Timer runs tasks on its own
 * background thread.
 */
package com.Beldelor;

import java.util.TimerTask;

class TypeAndSwitchTimer extends TimerTask {
    final TypeAndSwitchListener clickListener;

    TypeAndSwitchTimer(TypeAndSwitchListener clickListener) {
        this.clickListener = clickListener;
    }

    public void run() {
        this.clickListener.activity.runOnUiThread(new SwitchPanelTask(this));
    }
}

package com.Beldelor;

import java.util.TimerTask;

class TypeAndSwitchTimer extends TimerTask {
    final TypeAndSwitchListener clickListener;

    TypeAndSwitchTimer(TypeAndSwitchListener TypeAndSwitchListener2) {
        this.clickListener = TypeAndSwitchListener2;
    }

    public void run() {
        this.clickListener.activity.runOnUiThread(new SwitchPanelTask(this));
    }
}

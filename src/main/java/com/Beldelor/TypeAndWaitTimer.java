package com.Beldelor;

import java.util.TimerTask;

class TypeAndWaitTimer extends TimerTask {
    final TypeAndWaitListener clickListener;

    TypeAndWaitTimer(TypeAndWaitListener TypeAndWaitListener2) {
        this.clickListener = TypeAndWaitListener2;
    }

    public void run() {
        this.clickListener.activity.runOnUiThread(new SaveAndFinishTask(this));
    }
}

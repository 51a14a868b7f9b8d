package com.Beldelor;

import java.util.TimerTask;

class TypeAndFinishTimer extends TimerTask {
    final TypeAndFinishListener clickListener;

    TypeAndFinishTimer(TypeAndFinishListener TypeAndFinishListener2) {
        this.clickListener = TypeAndFinishListener2;
    }

    public void run() {
        this.clickListener.activity.runOnUiThread(new ClearAndFinishTask(this));
    }
}

package com.Beldelor;

import android.view.View;

class SwitchPanelTask implements Runnable {
    final TypeAndSwitchTimer timerTask;

    SwitchPanelTask(TypeAndSwitchTimer TypeAndSwitchTimer2) {
        this.timerTask = TypeAndSwitchTimer2;
    }

    public void run() {
        this.timerTask.clickListener.activity.setLoading(false);
        this.timerTask.clickListener.activity.scrollContainer.setVisibility(View.GONE);
        this.timerTask.clickListener.activity.loadingPanel.setVisibility(View.VISIBLE);
    }
}

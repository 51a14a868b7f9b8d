/*
 * Runs on the UI thread after TypeAndSwitchTimer fires: it clears the loading state, hides
 * scrollContainer with GONE so it takes no layout space, and shows loadingPanel.
 */
package com.Beldelor;

import android.view.View;

class SwitchPanelTask implements Runnable {
    final TypeAndSwitchTimer timerTask;

    SwitchPanelTask(TypeAndSwitchTimer timerTask) {
        this.timerTask = timerTask;
    }

    public void run() {
        this.timerTask.clickListener.activity.setLoading(false);
        this.timerTask.clickListener.activity.scrollContainer.setVisibility(View.GONE);
        this.timerTask.clickListener.activity.loadingPanel.setVisibility(View.VISIBLE);
    }
}

package com.Beldelor;

import android.view.View;

/**
 * Runs on the UI thread when the status delay ends. It hides the loading state and the scroll
 * content, then shows the loading panel.
 */
class StatusShowRunnable implements Runnable {
    final StatusTimerTask timerTask;
    StatusShowRunnable(StatusTimerTask timerTask){ this.timerTask = timerTask; }
    @Override
    public void run() {
        timerTask.listener.activity.setLoading(false);
        timerTask.listener.activity.scrollContainer.setVisibility(View.GONE);
        timerTask.listener.activity.loadingPanel.setVisibility(View.VISIBLE);
    }
}

/*
 * Runs on the UI thread after the start-timer delay. It turns loading off, hides the scroll
 * container and shows the loading panel.
 */
package com.Beldelor;

import android.view.View;

class HideProgressRunnable implements Runnable {
    final DelayedUiTask owner;
    HideProgressRunnable(DelayedUiTask owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.owner.activity.setLoading(false);
        owner.owner.activity.scrollContainer.setVisibility(View.GONE);
        owner.owner.activity.loadingPanel.setVisibility(View.VISIBLE);
    }
}

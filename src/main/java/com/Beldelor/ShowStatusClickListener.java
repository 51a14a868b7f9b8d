package com.Beldelor;

import android.view.View;

/**
 * Click handler for the close icon. It plays the click animation, shows loading and schedules a
 * StatusTimerTask that swaps the visible panels.
 */
class ShowStatusClickListener implements View.OnClickListener {
    final ShakibAutopayActivity activity;
    ShowStatusClickListener(ShakibAutopayActivity activity){ this.activity = activity; }
    @Override
    public void onClick(View view) {
        activity._clickAnimation(activity.closeIcon);
        activity.setLoading(true);
        // The new task replaces refreshTask, so only the latest scheduled task can be cancelled
        // through that field.
        activity.refreshTask = new StatusTimerTask(this);
        activity.clockTimer.schedule(activity.refreshTask, AppUtils.getRandom(1000, 2000));
    }
}

/*
 * Click handler that animates the menu close icon and turns loading on. It then schedules a
 * DelayedUiTask on the activity's timer after AppUtils.getRandom(1000, 2000) milliseconds.
 */
package com.Beldelor;

import android.view.View;

class StartTimerClickListener implements View.OnClickListener {
    final ShakibAutopayActivity activity;
    StartTimerClickListener(ShakibAutopayActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity._clickAnimation(activity.menuCloseIcon);
        activity.setLoading(true);
        activity.refreshTask = new DelayedUiTask(this);
        activity.clockTimer.schedule(activity.refreshTask, AppUtils.getRandom(1000, 2000));
    }
}

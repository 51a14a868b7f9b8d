/*
 * Click handler for the pay icon. It plays the click animation, shows loading and schedules a
 * LoadingTimerTask on the activity's shared timer.
 */
package com.Beldelor;

import android.view.View;

class ShowLoadingClickListener implements View.OnClickListener {
    final ShakibAutopayActivity activity;
    ShowLoadingClickListener(ShakibAutopayActivity activity){ this.activity = activity; }
    @Override
    public void onClick(View view) {
        activity._clickAnimation(activity.payButtonIcon);
        activity.setLoading(true);
        // Keeping the task in refreshTask lets other code cancel it before it fires.
        activity.refreshTask = new LoadingTimerTask(this);
        // Timer.schedule takes milliseconds, so the delay is whatever AppUtils.getRandom returns
        // for the range 1000 to 2000.
        activity.clockTimer.schedule(activity.refreshTask, AppUtils.getRandom(1000,2000));
    }
}

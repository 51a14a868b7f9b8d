/*
 * Click handler that animates continueButton and turns loading on. It then schedules
 * TypeAndSwitchTimer on the shared clockTimer after AppUtils.getRandom(1000, 2000) milliseconds,
 * keeping the task in refreshTask.
 */
package com.Beldelor;

import android.view.View;

class TypeAndSwitchListener implements View.OnClickListener {
    final ShakibAutopayActivity activity;

    TypeAndSwitchListener(ShakibAutopayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View _view) {
        this.activity._clickAnimation(this.activity.continueButton);
        this.activity.setLoading(true);
        this.activity.refreshTask = new TypeAndSwitchTimer(this);
        this.activity.clockTimer.schedule(this.activity.refreshTask, AppUtils.getRandom(1000, 2000));
    }
}

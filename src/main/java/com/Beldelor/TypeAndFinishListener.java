/*
 * Click handler that animates exitButton and turns loading on. It then schedules
 * TypeAndFinishTimer on the shared clockTimer after AppUtils.getRandom(1000, 2000) milliseconds,
 * keeping the task in refreshTask.
 */
package com.Beldelor;

import android.view.View;

class TypeAndFinishListener implements View.OnClickListener {
    final ShakibAutopayActivity activity;

    TypeAndFinishListener(ShakibAutopayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View _view) {
        this.activity._clickAnimation(this.activity.exitButton);
        this.activity.setLoading(true);
        this.activity.refreshTask = new TypeAndFinishTimer(this);
        this.activity.clockTimer.schedule(this.activity.refreshTask, AppUtils.getRandom(1000, 2000));
    }
}

/*
 * Click handler that animates closeButton and turns loading on. It then schedules TypeAndWaitTimer
 * on the shared clockTimer after AppUtils.getRandom(1000, 2000) milliseconds, keeping the task in
 * refreshTask.
 */
package com.Beldelor;

import android.view.View;

class TypeAndWaitListener implements View.OnClickListener {
    final ShakibAutopayActivity activity;

    TypeAndWaitListener(ShakibAutopayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View _view) {
        this.activity._clickAnimation(this.activity.closeButton);
        this.activity.setLoading(true);
        this.activity.refreshTask = new TypeAndWaitTimer(this);
        this.activity.clockTimer.schedule(this.activity.refreshTask, AppUtils.getRandom(1000, 2000));
    }
}

package com.Beldelor;

import android.view.View;

class TypeAndSwitchListener implements View.OnClickListener {
    final ShakibAutopayActivity activity;

    TypeAndSwitchListener(ShakibAutopayActivity ShakibAutopayActivity2) {
        this.activity = ShakibAutopayActivity2;
    }

    public void onClick(View _setView) {
        this.activity._TypeAnyView(this.activity.continueButton);
        this.activity.setLoading(true);
        this.activity.refreshTask = new TypeAndSwitchTimer(this);
        this.activity.clockTimer.schedule(this.activity.refreshTask, ToastHelper.getRandom(1000, 2000));
    }
}

/*
 * Click handler that opens the privacy screen from the home screen, using a fade transition.
 */
package com.Beldelor;

import android.view.View;

class HomePrivacyClickListener implements View.OnClickListener {
    final ShakibHomeActivity activity;
    HomePrivacyClickListener(ShakibHomeActivity activity){ this.activity = activity; }
    @Override
    public void onClick(View view) {
        // The activity's shared intentOne is retargeted before each start, so any extras already
        // on it are carried along.
        activity.intentOne.setClass(activity.getApplicationContext(), ShakibPrivacyActivity.class);
        activity.startActivity(activity.intentOne);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}

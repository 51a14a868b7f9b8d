/*
 * Click handler that animates homeButton and reuses the activity's shared launchIntent to open
 * ShakibHomeActivity with a right-to-left slide. It then finishes the current screen.
 */
package com.Beldelor;

import android.view.View;

class NavigateHomeListener implements View.OnClickListener {
    final ShakibAutopayActivity activity;

    NavigateHomeListener(ShakibAutopayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity._clickAnimation(this.activity.homeButton);
        this.activity.launchIntent.setClass(this.activity.getApplicationContext(), ShakibHomeActivity.class);
        this.activity.startActivity(this.activity.launchIntent);
        // overridePendingTransition only takes effect when called right after startActivity.
        this.activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_exit);
        this.activity.finish();
    }
}

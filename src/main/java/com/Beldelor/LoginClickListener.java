/*
 * On click, animates socialRow with 250 as the argument, removes loadingRow from the layout with
 * GONE, and shows menuPanel.
 */
package com.Beldelor;

import android.view.View;

class LoginClickListener implements View.OnClickListener {

    final ShakibLoginActivity activity;

    LoginClickListener(ShakibLoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {

        activity.animateLayout(activity.socialRow, 250);

        activity.loadingRow.setVisibility(View.GONE);
        activity.menuPanel.setVisibility(View.VISIBLE);
    }
}

/*
 * Opens a link on the second option's click: it animates that option and then starts an intent
 * built from a decoded action and URI.
 */
package com.Beldelor;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class OpenSecondLinkClickListener implements View.OnClickListener {
    final ShakibShakibActivity activity;

    OpenSecondLinkClickListener(ShakibShakibActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity._clickAnimation(activity.optionTwoLayout);
        activity.intent.setAction(StringDecoder.decode(""));
        activity.intent.setData(Uri.parse(StringDecoder.decode("")));
        // The intent object belongs to the activity and is reused, so it carries the action and
        // data set just above.
        activity.startActivity(activity.intent);
    }
}

/*
 * Opens a link on the first option's click: it plays the click animation on that option and then
 * launches a view intent.
 */
package com.Beldelor;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class OpenLinkClickListener3 implements View.OnClickListener {
    final ShakibShakibActivity activity;

    OpenLinkClickListener3(ShakibShakibActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity._clickAnimation(activity.optionOneLayout);
        activity.intent.setAction(StringDecoder.decode(""));
        activity.intent.setData(Uri.parse(StringDecoder.decode("")));
        // The activity's shared intent is overwritten on every click, so its action and data are
        // always those of the latest click.
        activity.startActivity(activity.intent);
    }
}
